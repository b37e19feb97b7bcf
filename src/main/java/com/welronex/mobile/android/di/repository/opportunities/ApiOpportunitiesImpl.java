/*
 * Implements ApiOpportunities by turning each call into a request on the OpportunitiesEndpoints
 * instance given to the constructor. Nearly every method builds a fresh query map with
 * JsonUtils.createQueryMap(), places it at the position that endpoint declares, and enqueues the
 * returned call with a new ApiCallback wrapping the caller's listener. Each request therefore runs
 * asynchronously and reports back through that listener. getOpportunityCustomFields instead
 * enqueues the caller's RetrofitCallback directly, and getOpportunityTouchpointRx subscribes the
 * caller's RxJava observer rather than enqueuing. No state is kept between calls apart from the
 * endpoints reference.
 */
package com.welronex.mobile.android.di.repository.opportunities;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEditModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.api.endpoints.OpportunitiesEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ApiOpportunitiesImpl implements ApiOpportunities {
    /**
     * This is the only field. Every method reads it, and none writes it after construction.
     */
    private OpportunitiesEndpoints opportunitiesEndpoints;

    public ApiOpportunitiesImpl(OpportunitiesEndpoints endpoints) {
        opportunitiesEndpoints = endpoints;
    }

    @Override
    public void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener) {
        // The query map is created on each call rather than held in a field, so every request gets
        // its own map. Here it follows leadId, matching the endpoint's parameter order.
        opportunitiesEndpoints.getOpportunitiesFieldMapping(leadId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunitiesForQuarter(int userId, String teamsSegment, String search,
                                           long dateFrom, long dateTo, int inProgress, ProcessResponse responseListener) {
        // The endpoint's order differs from this method's, with the query map placed between
        // teamsSegment and search. With two Strings and two longs next to each other, a reordering
        // mistake still compiles, and swapping dateFrom and dateTo would send the range backwards.
        opportunitiesEndpoints.getOpportunitiesForQuarter(userId, teamsSegment, JsonUtils.createQueryMap(), search, dateFrom, dateTo, inProgress).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityTouchpoint(String userId, String opportunityId,
                                         ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer) {
        // Uses the enqueue path rather than the Rx path of getOpportunityTouchpointRx, so the
        // result arrives through processResponse.
        opportunitiesEndpoints.getOpportunityTouchpoint(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    @Override
    public void getTeamOppTouchpoint(String userId, Long teamId, String opportunityId, ProcessResponse processResponse) {
        opportunitiesEndpoints.getTeamOppTouchpoint(userId, teamId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    @Override
    public void getOpportunityDetails(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityDetails(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void postActivity(String userId, List<AddActivityModel> addActivityModel, ProcessResponse responseListener) {
        // The whole list is sent in one request, with the query map placed between the user id and
        // the list body.
        opportunitiesEndpoints.postActivity(userId,JsonUtils.createQueryMap(), addActivityModel).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void postRemainder(String userId, List<AddRemainderModel> addRemainderModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.postRemainder(userId, JsonUtils.createQueryMap(), addRemainderModel).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void postEvent(String userId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.postEvent(userId, JsonUtils.createQueryMap(), addEventModel).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityTasks(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityTasks(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunityNotifications(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityNotifications(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunityTouchpointRx(String userId, String opportunityId,
                                           DisposableObserver<OpportunitiesTouchpointModel> observer) {
        // subscribeOn(Schedulers.newThread()) starts a new thread for each call to run the
        // subscription, and no observeOn follows, so the observer is not switched to the Android
        // main thread here. subscribeWith returns the observer itself and the result is not kept,
        // so cancelling means disposing the caller's own observer.
        opportunitiesEndpoints.getOpportunityTouchpointRx(userId, opportunityId, JsonUtils.createQueryMap()).subscribeOn(Schedulers.newThread()).subscribeWith(observer);
    }

    @Override
    public void getOpportunityCustomFields(String userId, String opportunityId,
                                           RetrofitCallback<JsonObject> callback) {
        // There is no ApiCallback wrapper here, so the caller's RetrofitCallback receives the
        // outcome of the request directly.
        opportunitiesEndpoints.getOpportunityCustomFields(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(callback);
    }

    @Override
    public void getOpportunityContacts(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityContacts(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityEmails(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityEmails(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityEvents(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityEvents(userId, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getEventDetails(String userId, String eventId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getEventDetails(userId, eventId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunitiesByFilters(String userId, String viewId,String search, double latitude,
                                          double longitude, int size, ProcessResponse responseListener) {
        // The query map sits after viewId and before search, latitude, longitude and size.
        opportunitiesEndpoints.getOpportunitiesByFilters(userId,viewId,JsonUtils.createQueryMap(),search, latitude,
                longitude, size).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void editEvent(String userId, String eventId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.editEvent(userId,eventId, JsonUtils.createQueryMap(), addEventModel).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunitiesByMap(String userId, String search, double topLeftLat,
                                      double topLeftLng, double bottomRightLat, double bottomRightLng,
                                      int page, int size, ProcessResponse responseListener) {
        // Here the query map comes right after userId, and page and size go last, after the four
        // corner values.
        opportunitiesEndpoints.getOpportunitiesByMap(userId, JsonUtils.createQueryMap(), search, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng,
                page, size).enqueue(new ApiCallback<>(responseListener));


    }

    @Override
    public void getManagerOpportunitiesByMap(String userId, String search, double topLeftLat,
                                             double topLeftLng, double bottomRightLat, double bottomRightLng,
                                             ProcessResponse responseListener) {
        // Unlike the paged map query, the manager variant takes the query map first and sends no
        // page or size.
        opportunitiesEndpoints.getManagerOpportunitiesByMap(JsonUtils.createQueryMap(),userId, search, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng
        ).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void editRemainder(String userId, long remId, AddRemainderModel addRemainderModel, ProcessResponse responseListener) {
        // As in editActivity below, the record id comes before the query map and the model is
        // passed last.
        opportunitiesEndpoints.editRemainder(userId,remId, JsonUtils.createQueryMap(), addRemainderModel).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void editActivity(String userId, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.editActivity(userId,activityId, JsonUtils.createQueryMap(), addActivityModel).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void postOpportunityDetailEdit(int userId, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener) {
        // Raw ApiCallback: a Void call has no BaseRequest body, so the caller always gets null.
        opportunitiesEndpoints.postOpportunityDetailEdit(userId, JsonUtils.createQueryMap(), opportunityEditModel).enqueue(new ApiCallback(responseListener));
    }

    @Override
    public void getOpportunityNotes(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityNotes(userId, opportunityId,JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getLostTypes(int userId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getLostTypes(userId,JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpps(int userId, long managerId, String search, long startDate, long endDate, int inProgress, ProcessResponse responseListener) {
        // Manager endpoints take the query map first. userId is an int and managerId a long here,
        // and because startDate and endDate are both longs, their order must match the endpoint's.
        opportunitiesEndpoints.getManagerOpps(JsonUtils.createQueryMap(),userId, managerId, search, startDate,
                endDate, inProgress).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getManagerOpportunityDetails(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        // The boxed managerId and oppId are handed to the endpoint unchanged, so null ids are not
        // filtered out here.
        opportunitiesEndpoints.getManagerOpportunityDetails(JsonUtils.createQueryMap(),userId, managerId,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsTasks(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        // The endpoint methods are named getManagerOppTasks, getManagerOppEvents and
        // getManagerOppSummary, while the interface methods end in DetailsTasks, DetailsEvents and
        // DetailsSummary. Each pair has to be kept matched when either side is renamed.
        opportunitiesEndpoints.getManagerOppTasks(JsonUtils.createQueryMap(),userId, managerId,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsEvents(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOppEvents(JsonUtils.createQueryMap(),userId, managerId,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsSummary(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOppSummary(JsonUtils.createQueryMap(),userId, managerId,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse) {
        // Calls the endpoint method named getOpporunitiesByLink, passing the short link before the
        // query map.
        opportunitiesEndpoints.getOpporunitiesByLink(shortLink, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    /**
     * The query map goes first, then the user id string, then callLog, in the order the endpoint
     * declares.
     */
    @Override
    public void setCallLog(CallLog callLog, ProcessResponse responseListener) {
        // The user id is read from WelronexSharedPreference when the call is made, not passed in.
        // The log is therefore filed under whoever is signed in at that moment, and String.valueOf
        // sends an id of 42 as "42".
        opportunitiesEndpoints.setCallLog(JsonUtils.createQueryMap(), String.valueOf(WelronexSharedPreference.getInstance().getUserID()), callLog).enqueue(new ApiCallback<>(responseListener));
    }
}
