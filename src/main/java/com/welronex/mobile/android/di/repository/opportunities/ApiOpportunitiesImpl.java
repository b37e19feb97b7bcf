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

/**
 * Each method builds a call from OpportunitiesEndpoints, adds JsonUtils.createQueryMap(), and
 * enqueues it. Every method therefore returns before the response arrives, and results reach the
 * caller only through its listener.
 */
public class ApiOpportunitiesImpl implements ApiOpportunities {
    private OpportunitiesEndpoints opportunitiesEndpoints;

    public ApiOpportunitiesImpl(OpportunitiesEndpoints endpoints) {
        opportunitiesEndpoints = endpoints;
    }

    @Override
    public void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener) {
        // ApiCallback adapts the endpoint response to the caller's ProcessResponse. enqueue runs
        // the request asynchronously.
        opportunitiesEndpoints.getOpportunitiesFieldMapping(leadId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunitiesForQuarter(int page, String type, String token,
                                           long userId, long sortBy, int pageType, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunitiesForQuarter(page, type, JsonUtils.createQueryMap(), token, userId, sortBy, pageType).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityTouchpoint(String opportunityId, String token,
                                         ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer) {
        opportunitiesEndpoints.getOpportunityTouchpoint(opportunityId, token, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    @Override
    public void getTeamOppTouchpoint(String id, Long userId, String token, ProcessResponse processResponse) {
        opportunitiesEndpoints.getTeamOppTouchpoint(id, userId, token, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    @Override
    public void getOpportunityDetails(String opportunityId, String token, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityDetails(opportunityId, token, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void postActivity(String token, List<AddActivityModel> addActivityModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.postActivity(token,JsonUtils.createQueryMap(), addActivityModel).enqueue(new ApiCallback<>(responseListener));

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
    public void getOpportunityTasks(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityTasks(userId, assignedTo, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunityNotifications(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityNotifications(userId, assignedTo, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunityTouchpointRx(String opportunityId, String token,
                                           DisposableObserver<OpportunitiesTouchpointModel> observer) {
        // subscribeOn(Schedulers.newThread()) starts a fresh thread for each subscription. Without
        // observeOn, the observer is not moved back to the main thread, so UI work inside it needs
        // its own switch. subscribeWith returns the same observer, so the caller keeps it and
        // disposes it to cancel.
        opportunitiesEndpoints.getOpportunityTouchpointRx(opportunityId, token, JsonUtils.createQueryMap()).subscribeOn(Schedulers.newThread()).subscribeWith(observer);
    }

    @Override
    public void getOpportunityCustomFields(String opportunityId, String token,
                                           RetrofitCallback<JsonObject> callback) {
        // The caller's RetrofitCallback is enqueued directly, without ApiCallback, so it handles
        // success and failure itself.
        opportunitiesEndpoints.getOpportunityCustomFields(opportunityId, token, JsonUtils.createQueryMap()).enqueue(callback);
    }

    @Override
    public void getOpportunityContacts(String token, String contactId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityContacts(token, contactId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityEmails(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityEmails(userId, assignedTo, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunityEvents(String token, String opportunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityEvents(token, opportunityId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getEventDetails(String token, String eventId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getEventDetails(token, eventId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getOpportunitiesByFilters(String query, String token,String userId, double latitude,
                                          double longitude, int radius, ProcessResponse responseListener) {
        // The query map sits third in this endpoint's argument list. Its position follows the
        // OpportunitiesEndpoints signature, not a shared rule.
        opportunitiesEndpoints.getOpportunitiesByFilters(query,token,JsonUtils.createQueryMap(),userId, latitude,
                longitude, radius).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void editEvent(String token, String eventId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.editEvent(token,eventId, JsonUtils.createQueryMap(), addEventModel).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunitiesByMap(String longitude, String type, double leftLattitude,
                                      double leftLongitude, double rightLattitude, double rightLongitude,
                                      int limit, int skip, ProcessResponse responseListener) {
        // Here the query map goes second, after the first string. Any reordering must match the
        // endpoint signature exactly, because several adjacent arguments share a type and would
        // still compile if swapped.
        opportunitiesEndpoints.getOpportunitiesByMap(longitude, JsonUtils.createQueryMap(), type, leftLattitude, leftLongitude, rightLattitude, rightLongitude,
                limit, skip).enqueue(new ApiCallback<>(responseListener));


    }

    @Override
    public void getManagerOpportunitiesByMap(String longitude, String type, double leftLattitude,
                                             double leftLongitude, double rightLattitude, double rightLongitude,
                                             ProcessResponse responseListener) {
        // Unlike the paged map query, the manager variant takes the query map first and sends no
        // limit or skip.
        opportunitiesEndpoints.getManagerOpportunitiesByMap(JsonUtils.createQueryMap(),longitude, type, leftLattitude, leftLongitude, rightLattitude, rightLongitude
        ).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void editRemainder(String token, long remId, AddRemainderModel addRemainderModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.editRemainder(token,remId, JsonUtils.createQueryMap(), addRemainderModel).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void editActivity(String token, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener) {
        opportunitiesEndpoints.editActivity(token,activityId, JsonUtils.createQueryMap(), addActivityModel).enqueue(new ApiCallback<>(responseListener));
    }
    @Override
    public void postOpportunityDetailEdit(int oppId, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener) {
        // Raw ApiCallback: a Void call has no BaseRequest body, so the caller always gets null.
        opportunitiesEndpoints.postOpportunityDetailEdit(oppId, JsonUtils.createQueryMap(), opportunityEditModel).enqueue(new ApiCallback(responseListener));
    }

    @Override
    public void getOpportunityNotes(String oppId, String token, ProcessResponse responseListener) {
        opportunitiesEndpoints.getOpportunityNotes(oppId, token,JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getLostTypes(int oppurtunityId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getLostTypes(oppurtunityId,JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpps(int viewBy, long userId, String viewType, long startDate, long endDate, int currentFilter, ProcessResponse responseListener) {
        // Manager endpoints take the query map as their first argument, ahead of the view, user
        // and date values.
        opportunitiesEndpoints.getManagerOpps(JsonUtils.createQueryMap(),viewBy, userId, viewType, startDate,
                endDate, currentFilter).enqueue(new ApiCallback<>(responseListener));
    }

    @Override
    public void getManagerOpportunityDetails(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOpportunityDetails(JsonUtils.createQueryMap(),token, userid,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsTasks(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOppTasks(JsonUtils.createQueryMap(),token, userid,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsEvents(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOppEvents(JsonUtils.createQueryMap(),token, userid,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getManagerOpportunityDetailsSummary(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesEndpoints.getManagerOppSummary(JsonUtils.createQueryMap(),token, userid,oppId).enqueue(new ApiCallback<>(responseListener));

    }

    @Override
    public void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse) {
        opportunitiesEndpoints.getOpporunitiesByLink(shortLink, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(processResponse));
    }

    @Override
    public void setCallLog(CallLog callLog, ProcessResponse responseListener) {
        // The user id is read from WelronexSharedPreference when the call is made, not passed in.
        // The log is therefore filed under whoever is signed in at that moment, and String.valueOf
        // sends an id of 42 as "42".
        opportunitiesEndpoints.setCallLog(JsonUtils.createQueryMap(), String.valueOf(WelronexSharedPreference.getInstance().getUserID()), callLog).enqueue(new ApiCallback<>(responseListener));
    }
}
