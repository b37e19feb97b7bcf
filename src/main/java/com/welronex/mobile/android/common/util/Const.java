/*
 * Shared string and number constants: keys and labels, email footers, and HTML and URL templates
 * filled with String.format. Most fields are public static but not final, so any code can reassign
 * them at runtime. Only LEAD_DETAILS, LOCATION, OPPORTUNITY_ID, LEAD_ID, SUBJECT_EMAIL and
 * TYPE_EMAIL are final.
 */
package com.welronex.mobile.android.common.util;

public class Const {
    public static String LIST = "list";
    public static String SELF = "self";
    public static String LEAD_MODEL = "lead model";
    public static String ADDRESS_MODEL = "Address model";
    public static String OPPLIST = "opplist";
    public static String TASK_MODEL = "task model";
    public static String USERS = "users";
    public static String EMAIL_TEMPLATE = "email template";
    public static String MORE = "more";
    public static String TYPE = "Type";
    public static String REMINDER = "reminder";
    public static String CALL_ITEM = "call item";
    public static String HELLO = "HELLO";
    public static String RESULT_TYPE = "resultType";
    public static String PLACE_DATA = "place data";
    public static String AUTOFILL_LEAD = "autofill lead";
    public static String AUTOFILL_ACCOUNT = "autofill account";
    public static String AUTOFILL_PLACE_TYPE = "autofill place type";
    /**
     * CallLog uses this value as the object type for contact records.
     */
    public static String CONTACT = "contact";
    public static String COMPLETED = "Completed";
    public static String NOT_STARTED = "Not Started";
    public static String OK = "OK";
    public static String IDLE = "IDLE";
    public static String SUBJECT = "Subject";
    public static String NAME = "Name";
    public static String BODY = "Body";
    /**
     * The three leading newlines put the footer below the plain-text body; WAS_SENT_HTML is the
     * same footer as an HTML paragraph.
     */
    public static String WAS_SENT = "\n\n\nWas sent from Android Device";
    public static String WAS_SENT_FROM_WELRONEX = "Email message was sent using Trailmark App";
    public static String WAS_SENT_HTML = "<p style=\"margin: 0px; line-height: normal;\">Was sent from Android Device</p>";
    public static String EMAILS = "emails";
    public static String EVENT = "event";
    public static String TASK_TYPE = "task_type";
    public static String LEADS_FROM_MAP = "leads from map";
    public static String PREVIOUS_TAG = "previous tag";
    public static String ACCOUNT_LIST = "account list";
    public static String SEND_EMAIL_RESULT = "send email result";
    public static String SEND_EMAIL_RESULT_OPPORTUNITY = "send email result opportunity";
    public static String SEND_EMAIL_RESULT_OPP_DETAILS = "send email result opp details";
    public static String SEND_EMAIL_RESULT_LEAD = "send email result lead";
    public static String SEND_EMAIL_RESULT_CONTACT = "send email result contact";
    public static String SEND_EMAIL_RESULT_ACCOUNT = "send email result account";
    public static String CONTACT_LIST = "contact list";
    public static String CALL_WAS_SHOW = "call was show";
    public static String NOTIFICATION_ID = "notification id";
    public static String ACCOUNT_INFO = "account info model";
    public static final String LEAD_DETAILS = "lead details";
    public static String OPPORTUNITY_DETAILS = "OpportunityDetailsModel";
    public static String IS_ACTIVITY = "is activity";
    public static String IS_LOG_SALESFORCE = "is log salesforce";
    public static String PLACE_DETAILS = "full place details";
    public static String ACCOUNT_EMAILS = "account_emails";
    public static final String LOCATION = "location";
    public static String SMS_TEXT = "sms";
    public static String EMAIL_DETAILS = "email details model";
    public static String IS_BULK = "is bulk";
    public static String IS_MOBILE = "is mobile phone";
    public static String RESULT_EMAILS = "result_emails";
    public static String ACTIVITY = "activity";
    public static String RESULT = "result";
    public static String PUSH_MODEL = "PUSH_MODEL";
    public static String SALESFORCE = "salesforce";
    public static final String OPPORTUNITY_ID = "opportunity id";
    public static final String LEAD_ID ="lead id";
    public static String EMAIL_SUPPORT = "support@trailmark.example";
    /**
     * MIME type for an RFC 822 email message.
     */
    public static String SUPPORT_TYPE = "message/rfc822";
    public static String SUPPORT_SUBJECT = "Trailmark App";
    public static String HAVE_AUTODIAL = "is have autodial";
    public static String SMS_BODY = "sms_body";
    public static String PLACE_ID = "place id";
    public static String CONTACT_DETAILS = "contact details";
    public static String EMAIL_SENT = "Email Sent";
    public static String GET_TRACKING_URL = "https://api.trailmark.example/emt/base";
    /**
     * Takes three positional arguments in order: token, uid and request id.
     */
    public static String SEND_URL_PARAMS = "?token=%1$s&uid=%2$s&request_id=%3$s";
    /**
     * Wraps the single %1$s argument as the body of a minimal HTML document.
     */
    public static String HEAD_BODY = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "</head>\n" +
            "<body>%1$s</body>\n" +
            "</html>";

    /**
     * Builds a 1 by 1 image tag with no border, whose source is the %1$s argument.
     */
    public static String SEND_TAG = "<img src='%1$s' border='0' width='1' height='1'>";
    /**
     * Wraps %1$s in a paragraph with the p1 and s1 classes that ADDING_HTML_TEXT styles.
     */
    public static String HTML_SPAN = "<p class=\"p1\"><span class=\"s1\">%1$s</span></p>";
    /**
     * An empty p2 paragraph with a line break; p2 adds a minimum height so the blank line keeps
     * its size.
     */
    public static String FINISH_HTML_SPAN = "<p class=\"p2\"><span class=\"s1\"></span><br></p>";
    /**
     * Full HTML page whose stylesheet defines p.p1, p.p2 and span.s1. Its body is %1$s followed
     * directly by %2$s with no separator, so both arguments must be given.
     */
    public static String ADDING_HTML_TEXT = "<html>\n" +
            "<head>\n" +
            "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
            "<meta http-equiv=\"Content-Style-Type\" content=\"text/css\">\n" +
            "<title></title>\n" +
            "<meta edtTemplateName=\"Generator\" content=\"Cocoa HTML Writer\">\n" +
            "<style type=\"text/css\">" +
            "p.p1 {margin: 0.0px 0.0px 0.0px 0.0px; line-height: 28.1px; font: 12.0px 'Times New Roman'; color: #000000; -webkit-text-stroke: #000000}" +
            "p.p2 {margin: 0.0px 0.0px 0.0px 0.0px; line-height: 28.1px; font: 12.0px 'Times New Roman'; color: #000000; -webkit-text-stroke: #000000; min-height: 13.8px}" +
            "span.s1 {font-family: 'Times New Roman'; font-weight: normal; font-style: normal; font-size: 12.00pt; vertical-align: 6.5px; font-kerning: none}\n" +
            "</style>\n" +
            "</head>\n" +
            "<body>\n" +
            "%1$s%2$s\n" +
            "</body>\n" +
            "</html>";
    /**
     * The %s placeholder takes the recipient text through String.format, as in
     * CallUtil.SUBJECT_CALL.
     */
    public static final String SUBJECT_EMAIL = "From Trailmark: Email to %s";
    public static final String TYPE_EMAIL = "Email";
    public static int REQUEST_LIST_ACTIVITY = 54;
    /**
     * Takes five positional arguments: date received, sender, recipient, subject and then the
     * message body.
     */
    public static String LOG_TO_SF = "<p>Date Received: %1$s<br>From: %2$s<br>To: %3$s<br>Subject: %4$s</p><p>%5$s</p><p></p>";
}
