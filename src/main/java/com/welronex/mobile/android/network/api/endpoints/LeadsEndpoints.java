/*
 * Declares the Retrofit calls for leads: listing, saved views, map and nearby searches, detail,
 * notes, events, touchpoint data, statuses, contacts, creating and editing leads, and a
 * travel-time lookup. Each method returns a Call that runs when executed or enqueued. getLeads,
 * getLeadNearMe, getLeadsWithPhone and getLeadsByMap all hit GET /users/{userID}/leads and differ
 * on the wire only by their query parameters.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.leads.AddLeadCheckRequestBodyModel;
import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadContactsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.data.model.leads.LeadTouchpointModel;
import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getLeadsByView and getLeadNearMe take their coordinates as Strings, so a null value is left out
 * of the URL. The map searches take primitive doubles that are always sent. The notes and events
 * lookups are POST requests with no body, carrying only the two path ids. getTime uses an absolute
 * URL, so Retrofit sends it to that host instead of the base URL, with the key as a query
 * parameter.
 */
public interface LeadsEndpoints {



    /**
     * Status goes in q and is omitted when null. Page, size and emailOnly are primitives and
     * always sent, in declaration order: q "open", page 0, size 25 and emailOnly false yield
     * ?q=open&page=0&size=25&emailOnly=false.
     */
    @GET("/users/{userID}/leads")
    Call<ApiArray<LeadModel>> getLeads(@HeaderMap HashMap<String ,String > args,
                                       @Path("userID") int user,
                                      @Query(value = "q") String status,
                                      @Query("page") int page,
                                      @Query("size") int size,
                                      @Query("emailOnly") boolean emailOnly);

    /**
     * Lists lead views; getLeadsByView addresses one of them by a filter string under the same
     * /views/lead path.
     */
    @GET("/users/{userID}/views/lead")
    Call<ApiArray<LeadsFiltersModel>> getFilters(@HeaderMap HashMap<String ,String > args, @Path("userID") int user);

    //GetLeadsByView
    @GET("/users/{userID}/views/lead/{filter}")
    Call<ApiArray<LeadModel>> getLeadsByView(@HeaderMap HashMap<String ,String > args,
                                             @Path("userID") int user,
                                             @Path("filter") String filter,
                                             @Query(value = "q") String status,
                                             @Query("lat") String lat,
                                             @Query("lng") String lng,
                                             @Query("page") int page,
                                             @Query("size") int size);


    //GetListOfLeads
    @GET("/users/{userID}/leads")
    Call<ApiArray<LeadModel>> getLeadNearMe(@HeaderMap HashMap<String ,String > args,
                                            @Path("userID") int user,
                                            @Query(value = "q") String status,
                                            @Query("clat") String clat,
                                            @Query("clng") String clng,
                                            @Query("page") int page,
                                            @Query("size") int size
    );

    //GetLeadDetailInfo
    @GET("/users/{userID}/leads/{touchID}")
    Call<DetailLeadModel> getLeadDetailInfo(@HeaderMap HashMap<String ,String > args,
                                            @Path("userID") int user,
                                            @Path("touchID") Long touchID);


    //GetListOfLeadNotes
    @POST("/users/{userID}/leads/{touchID}/notes")
    Call<ApiArray<TaskModel>> getLeadsActivities(@HeaderMap HashMap<String ,String > args,
                                                 @Path("userID") int user,
                                                 @Path("touchID") Long touchID
    );

    //GetTouchpointInfo
    @GET("/users/{userID}/leads/{touchID}/touchpoint")
    Call<LeadTouchpointModel> getTouchpoint(@HeaderMap HashMap<String ,String > args,
                                            @Path("userID") int user,
                                            @Path("touchID") Long touchID);

    //GetActivityEntries
    @POST("/users/{userID}/leads/{touchID}/events")
    Call<ApiArray<EventsModel>> getLeadsEvents(@HeaderMap HashMap<String ,String > args,
                                               @Path("userID") int user,
                                               @Path("touchID") Long touchID
    );

    //GetListOfLeads
    @GET("/users/{userID}/leads")
    Call<ApiArray<LeadModel>> getLeadsWithPhone(@HeaderMap HashMap<String ,String > args,
                                                @Path("userID") int user,
                                                @Query("hasPhone") boolean hasPhone
    );

    /**
     * All four bounding doubles are primitives, so the caller must supply every one. This manager
     * variant has no paging, unlike getLeadsByMap.
     */
    @GET("/users/{userId}/manager/leads")
    Call<ApiArray<LeadModel>> getManagerLeadsByMap(@HeaderMap HashMap<String ,String > args,
                                                   @Path("userId") int user,
                                                  @Query(value = "q") String value,
                                                  @Query("tllat") double tllat,
                                                  @Query("tllng") double tllng,
                                                  @Query("brlat") double brlat,
                                                  @Query("brlng") double brlng
                                                        );

    /**
     * Takes the same four bounding values as getManagerLeadsByMap but queries the user's own leads
     * path, adds page and size, and sends all of them on every request.
     */
    @GET("/users/{userID}/leads")
    Call<ApiArray<LeadModel>> getLeadsByMap(@HeaderMap HashMap<String ,String > args,
                                         @Path("userID") int user,
                                        @Query(value = "q") String value,
                                        @Query("tllat") double tllat,
                                        @Query("tllng") double tllng,
                                        @Query("brlat") double brlat,
                                        @Query("brlng") double brlng,
                                         @Query("page") int page,
                                         @Query("size") int size);

    /**
     * Contacts are fetched with no query options. The check call below posts the same NewLeadModel
     * to /leads/check that addNewLead posts to /leads. Nothing in this interface makes one run
     * before the other.
     */
    @GET("/users/{userID}/leadsContacts")
    Call<ApiArray<LeadContactsModel>> getLeadsContacts(@HeaderMap HashMap<String ,String > args ,
                                                    @Path("userID") int user);



    //GetLeadStatuses
    @GET("/users/{userId}/leadstatuses")
    Call<ApiArray<LeadStatus>> getStatuses(@HeaderMap HashMap<String ,String > args,
                                                   @Path("userId") int user
    );

    //CheckNewLeadEnable
    @POST("/users/{userID}/leads/check")
    Call<AddLeadCheckRequestBodyModel> check(@HeaderMap HashMap<String ,String > args,
                                             @Path("userID") int user,
                                             @Body NewLeadModel newLeadModel);

    //AddLead
    @POST("/users/{userID}/leads")
    Call<AddLeadResponseModel> addNewLead(@HeaderMap HashMap<String ,String > args,
                                          @Path("userID") int user,
                                          @Body NewLeadModel newLeadModel);



    /**
     * PATCH sends only what EditLeadModel serializes, and the reply uses the same
     * AddLeadResponseModel type as addNewLead. touchID is a boxed Long here, as in the detail,
     * notes, events and touchpoint calls.
     */
    @PATCH("/users/{userID}/leads/{touchID}")
    Call<AddLeadResponseModel> setLeadsEdits(@HeaderMap HashMap<String ,String > args,
                                             @Path("userID") int user,
                                             @Path("touchID") Long touchID,
                                             @Body EditLeadModel editLead);

    //GetTime
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    Call<DestinationApiModel> getTime(@HeaderMap HashMap<String ,String > args,
                                       @Query("origin") String currentPoint,
                                       @Query("destination") String destinationPoint,
                                       @Query("key") String apiKey
    );


}
