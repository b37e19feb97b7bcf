/*
 * Declares the opportunity network operations as callback-style methods. Every method returns
 * void, and its result reaches the caller later through the ProcessResponse, RxJava
 * DisposableObserver or RetrofitCallback the caller passes in. ApiOpportunitiesComponent forwards
 * each call to an instance of this interface, and ApiOpportunitiesImpl turns each call into an
 * endpoint request. Ids come as int, long, boxed Long or String depending on the method, so a
 * caller converts its id to whatever type each method declares.
 */
package com.welronex.mobile.android.di.repository.opportunities;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEditModel;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface ApiOpportunities {
    void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener);

    void getOpportunitiesForQuarter(int userId, String teamsSegment, String search,
                                    long dateFrom, long dateTo, int inProgress, ProcessResponse responseListener);

    /**
     * Of the two touchpoint reads, this one is answered through processResponse in
     * ApiOpportunitiesImpl, while getOpportunityTouchpointRx delivers its result to a
     * DisposableObserver.
     */
    void getOpportunityTouchpoint(String userId, String opportunityId,
                                  ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer);

    /**
     * teamId is a boxed Long that is forwarded unchanged, so a null team id reaches the endpoint
     * call instead of failing at this point.
     */
    void getTeamOppTouchpoint(String userId, Long teamId, String opportunityId, ProcessResponse processResponse);

    void getOpportunityTouchpointRx(String userId, String opportunityId,
                                    DisposableObserver<OpportunitiesTouchpointModel> observer);

    /**
     * This is the only method that takes a RetrofitCallback typed to a Gson JsonObject, so the
     * caller reads the raw JSON instead of receiving a result through ProcessResponse.
     */
    void getOpportunityCustomFields(String userId, String opportunityId,
                                    RetrofitCallback<JsonObject> callback);

    void getOpportunityDetails(String userId, String opportunityId,
                               ProcessResponse responseListener);

    /**
     * postActivity and postRemainder each send a list of models in one call, while postEvent sends
     * a single AddEventModel.
     */
    void postActivity(String userId, List<AddActivityModel> addActivityModels, ProcessResponse responseListener);

    void postRemainder(String userId, final List<AddRemainderModel> addRemainderModel, ProcessResponse responseListener);

    void postEvent(String userId, final AddEventModel addEventModel, ProcessResponse responseListener);

    /**
     * Tasks, notifications and emails are keyed by primitive long ids, while contacts, events,
     * notes and details take String ids for the same user and opportunity.
     */
    void getOpportunityTasks(long userId, long opportunityId,
                             ProcessResponse responseListener);

    void getOpportunityNotifications(long userId, long opportunityId,
                                     ProcessResponse responseListener);

    void getOpportunityContacts(String userId, String opportunityId, ProcessResponse responseListener);

    void getOpportunityEmails(long userId, long opportunityId,
                              ProcessResponse responseListener);

    void getOpportunityEvents(String userId, String opportunityId, ProcessResponse responseListener);

    void getEventDetails(String userId, String eventId, ProcessResponse responseListener);

    /**
     * Search text plus a centre point and an integer size, with the view id and user id passed
     * alongside.
     */
    void getOpportunitiesByFilters(String userId, String viewId, String search, double latitude, double longitude, int size, ProcessResponse responseListener);

    void editEvent(String userId, String eventId, AddEventModel addEventModel, ProcessResponse responseListener);

    /**
     * The two corner points bound the map area to search, and page and size page through the
     * opportunities inside it.
     */
    void getOpportunitiesByMap(String userId, String search, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, int page, int size, ProcessResponse responseListener);

    /**
     * Same area query but with no paging arguments.
     */
    void getManagerOpportunitiesByMap(String userId, String search, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, ProcessResponse responseListener);

    /**
     * The record id is a long but the user id is a String, and the same split applies to
     * editActivity.
     */
    void editRemainder(String userId, long remainderId, AddRemainderModel addRemainderModel, ProcessResponse responseListener);

    void editActivity(String userId, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener);

    void postOpportunityDetailEdit(int userId, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener);

    void getOpportunityNotes(String userId, String opportunityId, ProcessResponse responseListener);

    void getLostTypes(int userId, ProcessResponse responseListener);

    /**
     * Takes the same date range and inProgress arguments as getOpportunitiesForQuarter, but has a
     * long manager id where that method has the teams segment string.
     */
    void getManagerOpps(int userId, long managerId, String search, long startDate, long endDate, int inProgress, ProcessResponse responseListener);

    /**
     * The four manager detail calls take the same user id, manager id and opportunity id. The ids are
     * boxed Longs, so null can be passed.
     */
    void getManagerOpportunityDetails(String userId, Long managerId, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsTasks(String userId, Long managerId, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsEvents(String userId, Long managerId, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsSummary(String userId, Long managerId, Long oppId, ProcessResponse responseListener);

    /**
     * This is the only read that carries no user id, so the short link alone selects what comes
     * back.
     */
    void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse);

    /**
     * Takes only the log and the listener, and the caller does not choose the user the log is
     * filed under.
     */
    void setCallLog(CallLog call, ProcessResponse responseListener);
}
