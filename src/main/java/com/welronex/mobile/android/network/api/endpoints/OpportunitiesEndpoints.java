/*
 * Declares the Retrofit calls for opportunities and the data attached to them. It covers listing
 * by saved view, coordinates, time window or link; details, summaries, touchpoints, notes, tasks,
 * events, emails, contacts and custom fields; creating and editing tasks and events; and a
 * call-log upload. Every method takes a header map that the caller builds. Manager variants nest a
 * second user id under /manager/users/ and differ in which argument fills which segment. Every
 * method but one returns a Call that runs once; getOpportunityTouchpointRx returns an RxJava
 * Observable instead.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddEventResponseModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.AddRemainderResponseModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.data.model.notifications.NotificationDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.CurrencyCodeModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEditModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEmailModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitySummaryModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.ApiArray;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OpportunitiesEndpoints {

    /**
     * userID is a primitive int, so it is always present in the path. The reply is parsed as an
     * ApiArray of plain strings.
     */
    @GET("/users/{userID}/closedlosttypes")
    Call<ApiArray<String>> getLostTypes(@Path("userID") int userID,
                                     @HeaderMap HashMap<String, String> noCacheHeaders);

    /**
     * A list is sent even when only one opportunity is edited. Call<Void> ignores any reply body,
     * so success shows only in the HTTP status.
     */
    @POST("/users/{userID}/opportunities")
    Call<Void> postOpportunityDetailEdit(
            @Path("userID") int userId,
            @HeaderMap HashMap<String, String> headers,
            @Body List<OpportunityEditModel> opportunities);


    /**
     * latitude, longitude and limit are primitives and are always sent; only a null q is dropped.
     * For example, code x, q null, 1.5, 2.5 and 10 give
     * /users/{userID}/views/opportunity/x?lat=1.5&lng=2.5&size=10.
     */
    @GET("/users/{userID}/views/opportunity/{code}")
    Call<ApiArray<OpportunityModel>> getOpportunitiesByFilters(
            @Path("userID") String userID,
            @Path("code") String filterCode,
            @HeaderMap HashMap<String, String> noCacheHeaders,
            @Query("q") String searchRequest,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("size") int limit);

    /**
     * The four coordinates and both paging values are primitives, so they are always written as
     * decimal text. A null q is omitted.
     */
    @GET("/users/{userID}/opportunities")
    Call<ApiArray<OpportunityModel>> getOpportunitiesByMap(
            @Path("userID") String userId,
            @HeaderMap HashMap<String, String> headers,
            @Query("q") String line,
            @Query("tllat") double tlLat,
            @Query("tllng") double tlLng,
            @Query("brlat") double brLat,
            @Query("brlng") double brLng,
            @Query("page") int page,
            @Query("size") int pageSize);

    @GET
    Call<ApiArray<OpportunityModel>> getOpporunitiesByLink(
            @Url String url,
            @HeaderMap HashMap<String, String> headers);

    /**
     * teams is inserted with encoded = true, so it is not percent-encoded and any slash in it
     * stays a path separator. For example, teams "x/" with userId 5 gives
     * /users/5/x/opportunities. df and dt are sent as decimal longs, and inp carries teamId.
     */
    @GET("/users/{userID}/{teams}opportunities")
    Call<ApiArray<OpportunityModel>> getOpportunitiesForQuarter(
            @Path("userID") int userId,
            @Path(value = "teams", encoded = true) String teams,
            @HeaderMap HashMap<String, String> headers,
            @Query("q") String key,
            @Query("df") long from,
            @Query("dt") long to,
            @Query("inp") int teamId);

    /**
     * Unlike most calls here, the reply is a single object rather than an ApiArray.
     */
    @GET("/users/{userID}/opportunityFieldMapping")
    Call<CurrencyCodeModel> getOpportunitiesFieldMapping(
            @Path("userID") int userId,
            @HeaderMap HashMap<String, String> noCacheHeaders);

    /**
     * managerId fills the first users segment and userId fills the nested one. A null oppId makes
     * Retrofit throw before sending.
     */
    @GET("users/{managerId}/manager/users/{userId}/opportunities/{oppId}/events")
    Call<ApiArray<EventsModel>> getManagerOppEvents(
            @HeaderMap HashMap<String, String> headers,
            @Path("userId") String userId,
            @Path("managerId") long managerId,
            @Path("oppId") Long oppId);

    /**
     * The path layout and null rule are the same as in getManagerOppEvents.
     */
    @GET("users/{managerId}/manager/users/{userId}/opportunities/{oppId}/opportunitysummary")
    Call<OpportunitySummaryModel> getManagerOppSummary(
            @HeaderMap HashMap<String, String> headers,
            @Path("userId") String userId,
            @Path("managerId") long managerId,
            @Path("oppId") Long oppId);

    /**
     * The path layout and null rule are the same as in getManagerOppEvents.
     */
    @GET("users/{managerId}/manager/users/{userId}/opportunities/{oppId}/tasks")
    Call<ApiArray<TaskModel>> getManagerOppTasks(
            @HeaderMap HashMap<String, String> headers,
            @Path("userId") String userId,
            @Path("managerId") long managerId,
            @Path("oppId") Long oppId);

    /**
     * Here userId fills the first segment and teamId the nested one, so the caller's own id comes
     * first.
     */
    @GET("/users/{userId}/manager/users/{teamId}/opportunities/{oppId}/touchpoint")
    Call<OpportunitiesTouchpointModel> getTeamOppTouchpoint(@Path("userId") String userId,
                                                            @Path("teamId") Long teamId,
                                                            @Path("oppId") String oppId,
                                                            @HeaderMap HashMap<String, String> headers);

    /**
     * postActivity and postRemainder use the same POST path. Only the body type and the reply
     * differ: an ApiArray here, and a single object for postRemainder.
     */
    @POST("/users/{userID}/tasks")
    Call<ApiArray<AddActivityResponseModel>> postActivity(@Path("userID") String userId,
                                                          @HeaderMap HashMap<String, String> headers,
                                                          @Body List<AddActivityModel> model);

    @POST("/users/{userID}/tasks")
    Call<AddRemainderResponseModel> postRemainder(@Path("userID") String userId,
                                                  @HeaderMap HashMap<String, String> headers,
                                                  @Body List<AddRemainderModel> model);

    /**
     * A single AddEventModel is posted rather than a list, and the same type is expected back.
     */
    @POST("/users/{userID}/notifications")
    Call<AddEventModel> postEvent(@Path("userID") String userId,
                                  @HeaderMap HashMap<String, String> headers,
                                  @Body AddEventModel request);

    /**
     * The argument named opportunityId fills the {id} segment that follows tasks/.
     */
    @PUT("/users/{userID}/tasks/{id}")
    Call<AddActivityResponseModel> editActivity(@Path("userID") String userId,@Path("id") long opportunityId,
                                  @HeaderMap HashMap<String, String> headers,
                                  @Body AddActivityModel request);

    /**
     * This uses the same PUT path as editActivity and differs only in its body and reply types.
     */
    @PUT("/users/{userID}/tasks/{id}")
    Call<AddRemainderResponseModel> editRemainder(@Path("userID") String userId,@Path("id") long opportunityId,
                                                  @HeaderMap HashMap<String, String> headers,
                                                  @Body AddRemainderModel request);

    /**
     * Uses PATCH on the notifications path, with a String id filling the segment after
     * notifications/.
     */
    @PATCH("/users/{userID}/notifications/{id}")
    Call<AddEventResponseModel> editEvent(@Path("userID") String userId,@Path("id") String opportunityId,
                                                  @HeaderMap HashMap<String, String> headers,
                                                  @Body AddEventModel request);


    /**
     * Reads one entry from the same notifications path that editEvent patches.
     */
    @GET("/users/{userID}/notifications/{id}")
    Call<NotificationDetailsModel> getEventDetails(@Path("userID") String userId,@Path("id") String opportunityId,
                                                  @HeaderMap HashMap<String, String> headers);

    /**
     * The reply comes back as a raw Gson JsonObject, so callers read the custom fields by key
     * themselves.
     */
    @GET("/users/{userID}/opportunities/{opportunityID}/customFields")
    Call<JsonObject> getOpportunityCustomFields(@Path("userID") String userId,
                                                @Path("opportunityID") String opportunityID,
                                                @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/opportunities/{opportunityID}/touchpoint")
    Call<OpportunitiesTouchpointModel> getOpportunityTouchpoint(@Path("userID") String userId,
                                                                @Path("opportunityID")
                                                                String opportunityID,
                                                                @HeaderMap HashMap<String, String> headers);

    /**
     * This uses the same path as getOpportunityTouchpoint. Returning an Observable needs an RxJava
     * call adapter registered with Retrofit, and the request is sent when the Observable is
     * subscribed.
     */
    @GET("/users/{userID}/opportunities/{opportunityID}/touchpoint")
    Observable<OpportunitiesTouchpointModel> getOpportunityTouchpointRx(@Path("userID") String userId,
                                                                @Path("opportunityID")
                                                                String opportunityID,
                                                                @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/opportunities/{opportunityID}/opportunitysummary")
    Call<OpportunitySummaryModel> getOpportunitySummary(@Path("userID") String userId,
                                                        @Path("opportunityID") String opportunityID,
                                                        @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/opportunities/{opportunityID}")
    Call<OpportunityDetailsModel> getOpportunityDetails(@Path("userID") String userId,
                                                        @Path("opportunityID")
                                                        String opportunityID,
                                                        @HeaderMap HashMap<String, String> headers);

    /**
     * Notes are parsed into TaskModel items, the same type that getOpportunityTasks uses.
     */
    @GET("/users/{userID}/opportunities/{opportunityID}/notes")
    Call<ApiArray<TaskModel>> getOpportunityNotes(@Path("userID") String userId,
                                                  @Path("opportunityID") String opportunityID,
                                                  @HeaderMap HashMap<String, String> headers);

    /**
     * The ids are primitive longs here, and Retrofit writes them into the path as decimal text.
     */
    @GET("/users/{userID}/opportunities/{opportunityID}/tasks")
    Call<ApiArray<TaskModel>> getOpportunityTasks(@Path("userID") long userId,
                                                  @Path("opportunityID") long opportunityID,
                                                  @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/opportunities/{opportunityID}/events")
    Call<ApiArray<EventsModel>> getOpportunityEvents(@Path("userID") String userId,
                                                     @Path("opportunityID") String opportunityID,
                                                     @HeaderMap HashMap<String, String> headers);


    /**
     * Items are parsed as MeetingModel, not the EventsModel used by getOpportunityEvents.
     */
    @GET("/users/{userID}/opportunities/{opportunityID}/notifications")
    Call<ApiArray<MeetingModel>> getOpportunityNotifications(@Path("userID") long userId,
                                                            @Path("opportunityID") long opportunityID,
                                                            @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/opportunities/{opportunityID}/contacts")
    Call<ApiArray<ContactsDetailsModel>> getOpportunityContacts(@Path("userID") String userId,
                                                                @Path("opportunityID") String
                                                                        opportunityID,
                                                                @HeaderMap HashMap<String, String
                                                                        > headers);

    @GET("/users/{userID}/opportunities/{opportunityID}/emails")
    Call<ApiArray<OpportunityEmailModel>> getOpportunityEmails(@Path("userID") long userId,
                                                               @Path("opportunityID") long opportunityID,
                                                               @HeaderMap HashMap<String, String
                                                                       > headers);

    /**
     * There are no paging parameters. The four coordinates are always sent, and q is dropped when
     * it is null.
     */
    @GET("/users/{userId}/manager/opportunities")
    Call<ApiArray<OpportunityModel>> getManagerOpportunitiesByMap(@HeaderMap HashMap<String, String>
                                      headers,
                              @Path("userId") String userId,
                              @Query("q") String searchRequest,
                              @Query("tllat") double tllat,
                              @Query("tllng") double tllng,
                              @Query("brlat") double brlat,
                              @Query("brlng") double brlng);

    /**
     * userId fills the first users segment and managerId the nested one. This is the reverse of
     * getManagerOppEvents and getManagerOpportunityDetails.
     */
    @GET("/users/{userId}/manager/users/{managerId}/opportunities")
    Call<ApiArray<OpportunityModel>> getManagerOpps(@HeaderMap HashMap<String, String>
                                                                      headers,
                                                              @Path("userId") int userId,
                                                              @Path("managerId") long managerId,
                                                              @Query("q") String searchRequest,
                                                              @Query("df") long from,
                                                              @Query("dt") long to,
                                                              @Query("inp") int teamId);

    /**
     * managerId fills the first segment. Both boxed ids must be non-null, or Retrofit throws
     * before sending.
     */
    @GET("/users/{managerId}/manager/users/{userId}/opportunities/{oppId}")
    Call<OpportunityDetailsModel> getManagerOpportunityDetails(@HeaderMap HashMap<String, String> headers,
                                                               @Path("userId") String userId,
                                                               @Path("managerId") Long managerId,
                                                               @Path("oppId") Long oppId);



    /**
     * This path has no leading slash, so it resolves under the base URL's path, unlike the
     * slash-prefixed paths in this interface.
     */
    @POST("users/{userId}/callLogs")
    Call<CallLog> setCallLog(
            @HeaderMap HashMap<String, String> headers,
            @Path("userId") String userId,
            @Body CallLog callLogModel);

}
