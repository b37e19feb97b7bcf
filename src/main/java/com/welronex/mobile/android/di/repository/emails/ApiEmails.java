/*
 * Declares the email operations as RxJava Singles. They cover template management, email detail,
 * lists and search, and posting to a task. They also cover the tracking calls for tokens, sending,
 * sync, updates, removal, analytics and profile subscription. ApiEmailsImpl implements each one by
 * forwarding to the email endpoints on io, with results on the main thread.
 */
package com.welronex.mobile.android.di.repository.emails;

import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.data.model.email.EmailRelatedOpp;
import com.welronex.mobile.android.data.model.email.EmailTaskModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.data.model.email.UpdateTrackingModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public interface ApiEmails {

    /**
     * Template and tracking calls take an int userId, while detail, list and send calls take a
     * long one. Callers holding a long must narrow it for the int calls.
     */
    Single<ArrayList<EmailTemplateItemModel>> getEmailTemplates(int userId);

    Single<ResponseBody> deleteEmailTemplate(int userId, long templateId);

    Single<EmailTemplateItemModel> createNewEmailTemplate(int userId, EmailTemplateItemModel model);

    Single<EmailTemplateItemModel> shareEmailTemplate(int userId, int templateId);

    Single<EmailTemplateItemModel> editEmailTemplate(int userId, int templateId, EmailTemplateItemModel model);

    Single<EmailDetailModel> getEmailDetail(long userId, long emailId);

    /**
     * Takes boxed Long ids, unlike every other id parameter here.
     */
    Single<EmailRelatedOpp> getEmailRelatedOpps(Long userId, Long emailId);

    Single<ArrayList<EmailDetailModel>> getEmails(long userId, String entityId, int page, int amountOfItems);

    Single<ArrayList<EmailDetailModel>> getEmailsByOpportunity(long userId, long opportunityId, int page, int amountOfItems);

    Single<EmailTaskModel> postEmailToSf(long userId, long taskId, EmailTaskModel emailTaskModel);

    Single<ArrayList<EmailDetailModel>> searchEmail(long userId, String search, int page, int amountOfItems);

    /**
     * Several tracking calls take a requestId string, which the implementation passes through
     * unchanged after the user id.
     */
    Single<String> getTrackingToken(long userId, String requestId);

    Single<SendEmailModel> sendEmailWithTracking(long userId, SendEmailModel emailModel);

    Single<String> starSync(long userId, String requestId);

    Single<UpdateTrackingModel> updateEmail(String token, int userId, String requestId, UpdateTrackingModel updateTrackingModel);

    Single<String> removeEmail(int userId, String trackingCode, String requestId);

    Single<ArrayList<EmailAnalyticsModel>> getEmailAnalytics(int userId, String trackingCode, String requestId);

    Single<List<EmailAnalyticsModel>> getEmailsTracked(int userId, String status, int minOpenCount, int page, int size);

    Single<EmailTrackingInfoModel> getEmailsTrackingInfo(int userId, String email, String requestId);

    Single<EmailProfileSubscr> getEmailProfileSubscr(int userId);

    Single<EmailProfileSubscr> changeEmailProfile(int userId, EmailProfileSubscr emailProfileSubscr);

    /**
     * The only call without a user id. It takes a url string and returns the raw response body.
     */
    Single<ResponseBody> getTrackingUrl(String url);

}
