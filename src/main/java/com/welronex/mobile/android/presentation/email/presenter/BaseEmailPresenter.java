/*
 * Drives composing and sending email for views based on BaseEmailView, and leaves the logged
 * activity record to subclasses. init starts three independent loads: the tracking URL, the email
 * profile that supplies the footer and unsubscribe link, and a tracking token. searchEmail merges
 * contacts and leads into a sorted suggestion list. sendEmail appends the settings footer and
 * posts the message. With tracking on, sync and then update run before postEmailActivity logs the
 * send; with tracking off it logs at once.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import android.os.CountDownTimer;

import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.SecurityUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.ContactEmail;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.data.model.email.UpdateTrackingModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.BaseEmailView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public abstract class BaseEmailPresenter<V extends BaseEmailView> extends BasePresenter<V> {

    @Inject
    ApiLeadsComponent apiLeadsComponent;

    @Inject
    ApiEmails apiEmails;

    @Inject
    ApiContacts apiContacts;

    @Inject
    ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * Body of the tracking-URL response, read as a string in init; stays null until that response
     * arrives with a body.
     */
    protected String trackUrl;

    /**
     * Token from getToken, passed to updateEmail in update; null until that response arrives.
     */
    private String trackingCode;

    /**
     * Footer switches read by settingsEmail: index 0 for the signature, 1 for the address, 2 to
     * keep the unsubscribe link. Must hold at least three entries before a send once the profile
     * has loaded.
     */
    protected boolean[] settingsChecked;

    /**
     * True sends a successful email through sync and update before logging; false logs straight
     * away.
     */
    protected boolean isTracking = true;

    /**
     * Profile from getData, stored only for a non-null response; supplies the address and
     * signature for the footer.
     */
    private EmailProfileSubscr emailData;

    public BaseEmailPresenter(V view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();
        // The URL request, getData and getToken are started one after another without chaining, so
        // their responses may arrive in any order.
        request(apiEmails.getTrackingUrl(Const.GET_TRACKING_URL)
            .subscribe((ResponseBody body) -> {
                try {
                    if(!view.isAlive()) return;
                    view.stopHud();
                    if (body != null)
                        trackUrl = body.string();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }, e -> stopHud()));
        getData();
        getToken();
    }


    /**
     * Requests a token for the current user with a newly generated security token; a failure
     * leaves trackingCode unchanged.
     */
    private void getToken() {
        request(apiEmails.getTrackingToken(WelronexSharedPreference.getInstance().getUserID(), SecurityUtil.generateToken())
            .subscribe((String tokenCode) -> {
                if(!view.isAlive()) return;
                trackingCode = tokenCode;
            }, (Throwable e) -> {
            }));
    }


    /**
     * Requests contacts matching email and turns them into name/email pairs for searchLeads, which
     * adds leads and publishes the list. If the contact request fails, leads are still searched
     * starting from an empty list.
     */
    public void searchEmail(String email) {
        view.showLoadEmails();
        request(apiContacts
            .getContacts(WelronexSharedPreference.getInstance().getUserID(), email, 0, 10, true)
            .subscribe((List<ContactsDetailsModel> models) -> {
                List<ContactEmail> listContacts = new ArrayList<>();
                if (models.size() != 0)
                    for (ContactsDetailsModel contact : models)
                        listContacts.add(new ContactEmail(contact.getName(), contact.getEmail()));
                searchLeads(email, listContacts);
                stopHud();
            }, (Throwable throwable) -> {
                searchLeads(email, new ArrayList<>());
                stopHud();
            })
        );
    }

    public String getTrackingCode() {
        return trackingCode;
    }

    /**
     * Both the joined and spaced spellings are filled, so {{first name}} and {{firstname}} both
     * become the contact's first name; {{address}} has one spelling. Matching is literal and
     * case-sensitive, and every argument must be non-null because String.replace rejects a null
     * replacement.
     */
    public String replaceMyData(String replceMessage, String first_name_from_contact, String my_name, String contactCompany, String unsubscribelink, String address) {
        return replceMessage.replace("{{firstname}}", first_name_from_contact)
            .replace("{{first name}}", first_name_from_contact)
            .replace("{{myname}}", my_name)
            .replace("{{my name}}", my_name)
            .replace("{{companyname}}", contactCompany)
            .replace("{{company name}}", contactCompany)
            .replace("{{unsubscribelink}}", unsubscribelink)
            .replace("{{unsubscribe link}}", unsubscribelink)
            .replace("{{address}}", address);
    }


    public void setSettingsChecked(boolean[] settingsChecked) {
        this.settingsChecked = settingsChecked;
    }

    public void setTracking(boolean isTracking) {
        this.isTracking = isTracking;
    }

    /**
     * Replaces emailModel.content in place, so the caller's model holds the footer afterwards. On
     * failure only the HUD stops.
     */
    public void sendEmail(SendEmailModel emailModel) {
        startHud();
        emailModel.content = settingsEmail(emailModel.content, settingsChecked);
        request(apiEmails.sendEmailWithTracking(WelronexSharedPreference.getInstance().getUserID(), emailModel)
            .subscribe(responseBody -> {
                if (isTracking) sync(emailModel, trackingCode, true);
                else postEmailActivity();
            }, (Throwable throwable) -> stopHud()));
    }

    /**
     * With isUpdate true, a successful sync leads on to update; with false, it only fires the
     * sync. If the first sync fails, the send is still logged while the view is alive.
     */
    private void sync(final SendEmailModel emailModel, String trackingCode, boolean isUpdate) {
        request(apiEmails.starSync(WelronexSharedPreference.getInstance().getUserID(), SecurityUtil.generateToken())
            .subscribe(responseBody -> {
                if (isUpdate) {
                    update(emailModel, trackingCode);
                }
            }, (Throwable throwable) -> {
                stopHud();
                if (isUpdate && view.isAlive()) postEmailActivity();
            }));
    }

    /**
     * Sends the subject and recipients under trackingCode with counter 0. On success it fires a
     * second sync with isUpdate false, so the chain ends there instead of re-entering update.
     */
    private void update(final SendEmailModel emailModel, String trackingCode) {
        UpdateTrackingModel updateTrackingModel = new UpdateTrackingModel();
        updateTrackingModel.subject = emailModel.subject;
        updateTrackingModel.counter = 0;
        updateTrackingModel.recipients = emailModel.to;
        request(apiEmails
            .updateEmail(trackingCode, WelronexSharedPreference.getInstance().getUserID(), SecurityUtil.generateToken(), updateTrackingModel)
            .subscribe(responseBody -> {
                sync(emailModel, trackingCode, false);
                // The second sync runs whether or not the view is alive; only logging and the HUD
                // depend on it.
                if (view.isAlive()) {
                    view.stopHud();
                    postEmailActivity();
                }
            }, (Throwable throwable) -> {
                stopHud();
            }));
    }


    /**
     * Takes the subclass's record and overwrites its date with the current time, its description,
     * subject and type, then posts it as a one-item list.
     */
    private void postEmailActivity() {
        view.startHud();
        AddActivityModel activityEmail = getActivityModel();
        activityEmail.setActivityDate(System.currentTimeMillis());
        activityEmail.setDesc(Const.EMAIL_SENT);
        activityEmail.setSubject(Const.WAS_SENT_FROM_WELRONEX);
        activityEmail.setType("Email");
        List<AddActivityModel> listActivity = new ArrayList<>();
        listActivity.add(activityEmail);
        // The callback does not inspect the response; a one-second CountDownTimer whose tick does
        // nothing delays emailSent(true) and stopping the HUD.
        opportunitiesComponent.postActivity(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), listActivity, jGenericResponse ->
            new CountDownTimer(1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    view.emailSent(true);
                    view.stopHud();
                }
            }.start());
    }


    /**
     * Adds matching leads that are not already in the list, using ContactEmail's equals, then
     * sorts by name ignoring case and hands the list to the view. Leads are read only when the
     * response is not an error model, the array is non-empty and its first element is a LeadModel.
     */
    private void searchLeads(String email, List<ContactEmail> listContacts) {
        apiLeadsComponent.getLeads(WelronexSharedPreference.getInstance().getUserID(), email, 0, 10, true, jGenericResponse -> {
                if (!JsonUtils.checkBody(jGenericResponse, ApiErrorModel.class)) {
                    ApiArray apiArray = (ApiArray) jGenericResponse;
                    if (apiArray.size() != 0)
                        if (apiArray.get(0).getClass() == LeadModel.class)
                            for (LeadModel leadModel : ((ApiArray<LeadModel>) apiArray)) {
                                ContactEmail contact = new ContactEmail(leadModel.getName(), leadModel.getEmail());
                                if (!listContacts.contains(contact))
                                    listContacts.add(contact);
                            }
                }
                // Runs even after an error response, so contacts alone are still shown sorted: for
                // example, bob, Alice, carol becomes Alice, bob, carol.
                Collections.sort(listContacts, (o1, o2) -> o1.getName().compareToIgnoreCase(o2.getName()));
                view.setEmails(listContacts);
                view.hideLoadEmails();
            }
        );
    }

    /**
     * Supplies the record that postEmailActivity fills in and posts after each send.
     */
    protected abstract AddActivityModel getActivityModel();

    /**
     * Acts only when the profile has loaded; otherwise the text is returned unchanged. It fills
     * in the unsubscribe link that the composer left as a placeholder, and strips the unsubscribe
     * URL unless setting 2 is checked. It then adds the address (setting 1) ahead of the
     * signature (setting 0, if present) at the end of the body.
     */
    private String settingsEmail(String textForSend, boolean[] settingsChecked) {

        if (emailData != null) {
            String fullData;
            // Example: with settings {true, true, false}, address A and signature S, fullData
            // becomes "<br>A<br>S"; with only setting 0 on, it is "<br>S".
            if (settingsChecked[1]) {
                fullData = "<br>" + emailData.getFullAddress();
            } else {
                fullData = "";
            }

            if (settingsChecked[0] && emailData.getEmailSignature() != null) {
                fullData = fullData + "<br>" + emailData.getEmailSignature();
            }

            // The placeholder is filled first, so when setting 2 is off the removal below also
            // strips the link just inserted.
            textForSend = textForSend.replace("{{unsubscribe link}}", EmailModelSingleton.getInstance().getUnsubscribeUrl());
            if (!settingsChecked[2]) {
                textForSend = textForSend
                    .replace(EmailModelSingleton.getInstance().getUnsubscribeUrl(), "");
            }

            // Example: "<body>Hi</body>" becomes "<body>Hi<br>A</body>"; without a closing tag,
            // the footer goes at the very end.
            int bodyEnd = textForSend.lastIndexOf("</body>");
            bodyEnd = bodyEnd < 0 ? textForSend.length() : bodyEnd;
            textForSend = textForSend.substring(0, bodyEnd) + fullData + textForSend.substring(bodyEnd);
        }

        return textForSend;
    }

    /**
     * Loads the current user's profile and, if it has links, stores the first link's href in
     * EmailModelSingleton as the unsubscribe URL that settingsEmail inserts.
     */
    private void getData() {
        startHud();
        request(apiEmails.getEmailProfileSubscr(WelronexSharedPreference.getInstance().getUserID())
            .subscribe((EmailProfileSubscr emailProfileSubscr) -> {
                // Once the view is gone, the profile is dropped and the HUD is left alone.
                if(!view.isAlive()) return;
                if (emailProfileSubscr != null) {
                    emailData = emailProfileSubscr;
                    if (!emailData.getLinks().isEmpty()) {
                        EmailModelSingleton.getInstance().setUnsubscribeUrl(((LinkModel) emailData.getLinks().get(0)).getHref());
                    }
                }
                view.stopHud();
            }, (Throwable throwable) -> {
                stopHud();
            }));
    }
}
