/*
 * Declares the Retrofit contract for email features: listing, searching and reading messages,
 * sending mail, tracking records and tokens, templates, the email profile and a sync trigger.
 * Every method returns an RxJava Single that sends its request on subscription and emits one
 * converted body or an error. Every method also takes a header map whose entries are added to the
 * request. All paths but one sit under /users/{userId}, with the user id typed long, Long or int
 * depending on the method.
 */
package com.welronex.mobile.android.network.api.endpoints;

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
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface EmailEndpoints {

    /**
     * Page and size are primitives, so both are always sent. The email query is a String, and
     * Retrofit leaves it out of the URL when null, e.g. getEmails(h, 7, null, 0, 20) requests
     * /users/7/emails?page=0&size=20.
     */
    @GET("/users/{userId}/emails")
    Single<ArrayList<EmailDetailModel>> getEmails(@HeaderMap HashMap<String, String> args,
                                                  @Path("userId") long userId,
                                                  @Query("email") String email,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

    @GET("/users/{userId}/opportunities/{oppId}/emails")
    Single<ArrayList<EmailDetailModel>> getEmailsByOpportunity(@HeaderMap HashMap<String, String> args,
                                                               @Path("userId") long userId,
                                                               @Path("oppId") long oppId,
                                                               @Query("page") int page,
                                                               @Query("size") int size);

    @GET("/users/{userId}/emails/search")
    Single<ArrayList<EmailDetailModel>> searchEmails(@HeaderMap HashMap<String, String> args,
                                                     @Path("userId") long userId,
                                                     @Query("q") String q,
                                                     @Query("page") int page,
                                                     @Query("size") int size);


    @GET("/users/{userId}/emails/{emailId}")
    Single<EmailDetailModel> getEmailDetail(@HeaderMap HashMap<String, String> args, @Path("userId") long userId, @Path("emailId") long emailId);

    /**
     * The SendEmailModel is serialized as the request body by the configured converter, and the
     * reply is read back into the same model type.
     */
    @POST("/users/{userId}/emails/send")
    Single< SendEmailModel > sendEmailWi(@HeaderMap HashMap<String, String> args , @Path("userId") long userId , @Body SendEmailModel sendEmailModel);


    /**
     * Here the ids are boxed Longs. The email id travels as a query parameter rather than a path
     * segment, and a null emailId drops it from the URL.
     */
    @GET("/users/{userId}/emails/msg")
    Single<EmailRelatedOpp> getEmailRelatedOpps(@HeaderMap HashMap<String, String> args, @Path("userId")Long userId, @Query("emailId") Long emailId);

    @POST("/users/{userId}/emails/{emailId}/tasks")
    Single< EmailTaskModel > postEmailToSf(@HeaderMap HashMap<String, String> args, @Path("userId") long userId, @Path("emailId") long emailId, @Body EmailTaskModel emailTaskModel);

    /**
     * The argument named device is sent under the request_id query name. getEmailAnalytics,
     * getTrackingToken, updateEmail, removeEmail and starSync do the same with their last String
     * argument, whatever it is called.
     */
    @GET("/users/{userId}/emailTrackingStats")
    Single< EmailTrackingInfoModel > getEmailsTrackingInfo(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Query("email") String q, @Query("request_id") String device);

    @GET("/users/{userId}/emailtracking")
    Single< List<EmailAnalyticsModel> > getEmailsTracked(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Query("q") String status, @Query("countergt") int countergt, @Query("page") int page, @Query("size") int size);

    @GET("/users/{userId}/emailtracking/{token}")
    Single<ArrayList<EmailAnalyticsModel>> getEmailAnalytics(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Path("token") String token, @Query("request_id") String device);

    @GET("/users/{userId}/trackingcode")
    Single< String > getTrackingToken(@HeaderMap HashMap<String, String> args, @Path("userId") long userId, @Query("request_id") String deviceId);

    @PUT("/users/{userId}/emailtracking/{token}")
    Single< UpdateTrackingModel > updateEmail(@HeaderMap HashMap<String, String> args, @Path("token") String token, @Path("userId") int userId, @Query("request_id") String attachId, @Body UpdateTrackingModel updateTrackingModel);

    @DELETE("/users/{userId}/emailtracking/{token}")
    Single< String > removeEmail(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Path("token") String token, @Query("request_id") String attachId);

    @GET
    Single<ResponseBody> getTrackingUrl(@HeaderMap HashMap<String, String> args, @Url String url);

    @POST("/users/{userId}/startsync")
    Single< String > starSync(@HeaderMap HashMap<String, String> args, @Path("userId") long userId, @Query("request_id") String ntfCount);

    @GET("/users/{userId}/emailtemplates")
    Single<ArrayList<EmailTemplateItemModel>> getEmailTemplates(@HeaderMap HashMap<String, String> args, @Path("userId") int userId);

    @POST("/users/{userId}/emailtemplates")
    Single< EmailTemplateItemModel > createNewEmailTemplate(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Body EmailTemplateItemModel userModel);

    @POST("/users/{userId}/emailtemplates/{template_id}/share")
    Single<EmailTemplateItemModel> shareEmailTemplate(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Path("template_id") int template_id);

    /**
     * The int named token fills {templateId}, and newTemplate is sent as the PATCH body.
     */
    @PATCH("/users/{userId}/emailtemplates/{templateId}")
    Single<EmailTemplateItemModel> editEmailTemplate(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Path("templateId") int token, @Body EmailTemplateItemModel newTemplate);

    /**
     * The template id is a long here, while the other template methods use int. Success is judged
     * from the raw ResponseBody rather than a parsed model.
     */
    @DELETE("/users/{userId}/emailtemplates/{templateId}")
    Single<ResponseBody> deleteEmailTemplate(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Path("templateId") long templateId);

    @GET("/users/{userId}/emailProfile")
    Single< EmailProfileSubscr > getEmailProfileSubscr(@HeaderMap HashMap<String, String> args, @Path("userId") int userId);

    @PUT("/users/{userId}/emailProfile")
    Single< EmailProfileSubscr > changeEmailProfile(@HeaderMap HashMap<String, String> args, @Path("userId") int userId, @Body EmailProfileSubscr model);

}
