/*
 * Implements ApiEmails as a thin pass-through to EmailEndpoints. Each method builds a fresh query
 * map with JsonUtils.createQueryMap and hands it, with its arguments, to the matching endpoint
 * method. The result is wrapped so it subscribes on the provider's io scheduler and delivers on
 * the main-thread scheduler. No state is kept beyond the two collaborators set in the constructor,
 * so calls are independent and need no order. Arguments are forwarded without checks.
 */
package com.welronex.mobile.android.di.repository.emails;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.data.model.email.EmailRelatedOpp;
import com.welronex.mobile.android.data.model.email.EmailTaskModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.email.SendEmailModel;
import com.welronex.mobile.android.data.model.email.UpdateTrackingModel;
import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.network.api.endpoints.EmailEndpoints;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class ApiEmailsImpl implements ApiEmails {

    /**
     * Supplies the io and main-thread schedulers used by every method below.
     */
    private BaseSchedulersProvider scheduler;
    private EmailEndpoints emailEndpoints;

    /**
     * Both collaborators are stored as given. A null one fails only later, when a method uses it.
     */
    public ApiEmailsImpl(EmailEndpoints endpoints, BaseSchedulersProvider provider) {
        emailEndpoints = endpoints;
        scheduler = provider;
    }

    @Override
    public Single<ArrayList<EmailTemplateItemModel>> getEmailTemplates(int userId) {
        // The query map is built anew on each call, when the Single is created rather than on
        // subscription. The int userId is forwarded as is.
        return emailEndpoints.getEmailTemplates(JsonUtils.createQueryMap(), userId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ResponseBody> deleteEmailTemplate(int userId, long templateId) {
        // templateId is a long here but an int in share and edit. Ids above Integer.MAX_VALUE can
        // therefore be deleted but not shared or edited through this class.
        return emailEndpoints.deleteEmailTemplate(JsonUtils.createQueryMap(), userId, templateId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailTemplateItemModel> createNewEmailTemplate(int userId, EmailTemplateItemModel model) {
        return emailEndpoints.createNewEmailTemplate(JsonUtils.createQueryMap(), userId, model)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailTemplateItemModel> shareEmailTemplate(int userId, int templateId) {
        return emailEndpoints.shareEmailTemplate(JsonUtils.createQueryMap(), userId, templateId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailTemplateItemModel> editEmailTemplate(int userId, int templateId, EmailTemplateItemModel model) {
        // The template id goes in as its own argument alongside the model, so the model's own id,
        // if it has one, is not read here.
        return emailEndpoints.editEmailTemplate(JsonUtils.createQueryMap(), userId, templateId, model)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailDetailModel> getEmailDetail(long userId, long emailId) {
        return emailEndpoints.getEmailDetail(JsonUtils.createQueryMap(), userId, emailId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ArrayList<EmailDetailModel>> getEmails(long userId, String entityId, int page, int amountOfItems) {
        // entityId is a string, unlike the numeric opportunityId in getEmailsByOpportunity. page
        // and amountOfItems are passed through for the endpoint's paging.
        return emailEndpoints.getEmails(JsonUtils.createQueryMap(), userId, entityId, page, amountOfItems)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ArrayList<EmailDetailModel>> getEmailsByOpportunity(long userId, long opportunityId, int page, int amountOfItems) {
        return emailEndpoints.getEmailsByOpportunity(JsonUtils.createQueryMap(), userId, opportunityId, page, amountOfItems)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailTaskModel> postEmailToSf(long userId, long taskId, EmailTaskModel emailTaskModel) {
        // taskId and the model are forwarded together, and nothing here checks that they refer to
        // the same task.
        return emailEndpoints.postEmailToSf(JsonUtils.createQueryMap(), userId, taskId, emailTaskModel)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ArrayList<EmailDetailModel>> searchEmail(long userId, String search, int page, int
            amountOfItems) {
        // The interface name searchEmail maps to the endpoint's searchEmails.
        return emailEndpoints.searchEmails(JsonUtils.createQueryMap(), userId, search, page, amountOfItems)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<String> getTrackingToken(long userId, String requestId) {
        return emailEndpoints.getTrackingToken(JsonUtils.createQueryMap(), userId, requestId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<SendEmailModel> sendEmailWithTracking(long userId, SendEmailModel model) {
        // Forwards to the endpoint method sendEmailWi. The model is sent as given, and the
        // returned Single emits the SendEmailModel the endpoint yields.
        return emailEndpoints.sendEmailWi(JsonUtils.createQueryMap(), userId, model)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<String> starSync(long userId, String requestId) {
        // requestId is passed straight through. Unlike updateEmail, no tracking token is needed
        // here.
        return emailEndpoints.starSync(JsonUtils.createQueryMap(), userId, requestId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<UpdateTrackingModel> updateEmail(String token, int userId, String requestId, UpdateTrackingModel model) {
        // The token comes first in this interface's signature. In the endpoint call it is placed
        // after the query map and ahead of userId.
        return emailEndpoints.updateEmail(JsonUtils.createQueryMap(), token, userId, requestId, model)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<String> removeEmail(int userId, String trackingCode, String requestId) {
        // Both strings are forwarded in the order received: tracking code first, then requestId.
        return emailEndpoints.removeEmail(JsonUtils.createQueryMap(), userId, trackingCode, requestId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ArrayList<EmailAnalyticsModel>> getEmailAnalytics(int userId, String trackingCode, String requestId) {
        // Takes the same trackingCode and requestId pair as removeEmail and emits a list of
        // analytics entries.
        return emailEndpoints.getEmailAnalytics(JsonUtils.createQueryMap(), userId, trackingCode, requestId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<List<EmailAnalyticsModel>> getEmailsTracked(int userId, String status, int minOpenCount, int page, int size) {
        // Typed as List rather than ArrayList like the other list calls, so callers get only the
        // List interface. minOpenCount and page are forwarded unchecked.
        return emailEndpoints.getEmailsTracked(JsonUtils.createQueryMap(), userId, status, minOpenCount, page, size)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailTrackingInfoModel> getEmailsTrackingInfo(int userId, String email, String requestId) {
        // email is any string the caller supplies; it is not validated before the call.
        return emailEndpoints.getEmailsTrackingInfo(JsonUtils.createQueryMap(), userId, email, requestId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailProfileSubscr> getEmailProfileSubscr(int userId) {
        return emailEndpoints.getEmailProfileSubscr(JsonUtils.createQueryMap(), userId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailProfileSubscr> changeEmailProfile(int userId, EmailProfileSubscr emailProfileSubscr) {
        // The whole subscription model is sent, and the Single emits the profile as the endpoint
        // returns it.
        return emailEndpoints.changeEmailProfile(JsonUtils.createQueryMap(), userId, emailProfileSubscr)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<ResponseBody> getTrackingUrl(String url) {
        // The only call without a user id. The url string is forwarded with the query map, and
        // this class emits the ResponseBody without decoding it.
        return emailEndpoints.getTrackingUrl(JsonUtils.createQueryMap(), url)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    @Override
    public Single<EmailRelatedOpp> getEmailRelatedOpps(Long userId, Long emailId) {
        // The boxed ids are passed straight on, so how a null id is handled depends on the
        // endpoint method's signature.
        return emailEndpoints.getEmailRelatedOpps(JsonUtils.createQueryMap(), userId, emailId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

}
