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

/**
 * Thin wrapper that forwards each call unchanged to the ApiOpportunities it was built with. It
 * adds no checks, caching or threading, so all behaviour lives in that api.
 */
public class ApiOpportunitiesComponent {

    private ApiOpportunities opportunitiesApi;

    /**
     * The api is stored without a null check. A null here only shows up as a NullPointerException
     * on the first forwarded call.
     */
    public ApiOpportunitiesComponent(ApiOpportunities api) {
        this.opportunitiesApi = api;
    }

    public void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityFieldMapping(leadId, responseListener);
    }

    public void getOpportunitiesForQuarter(int page, String type, String token, long userId, long sortBy, int pageType,
                                           ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesForQuarter(page, type, token, userId, sortBy, pageType, responseListener);
    }

    public void getEventDetails(String token, String eventId,
                                ProcessResponse responseListener) {
        opportunitiesApi.getEventDetails(token, eventId, responseListener);
    }

    public void getOpportunityTouchpoint(String opportunityId, String token,
                                         ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer) {
        opportunitiesApi.getOpportunityTouchpoint(opportunityId, token, processResponse, observer);
    }

    public void getTeamOppTouchpoint(String id, Long userId, String token, ProcessResponse processResponse) {
        opportunitiesApi.getTeamOppTouchpoint(id, userId, token, processResponse);
    }

    /**
     * Nothing is scheduled here; the observer runs on whatever threads the wrapped api uses.
     */
    public void getOpportunityTouchpointRx(String opportunityId, String token,
                                           DisposableObserver<OpportunitiesTouchpointModel> observer) {
        opportunitiesApi.getOpportunityTouchpointRx(opportunityId, token, observer);
    }

    /**
     * The callback goes through untouched, so the caller's RetrofitCallback sees the raw
     * JsonObject result.
     */
    public void getOpportunityCustomFields(String opportunityId, String token,
                                           RetrofitCallback<JsonObject> callback) {
        opportunitiesApi.getOpportunityCustomFields(opportunityId, token, callback);
    }

    public void getOpportunityDetails(String opportunityId, String token,
                                      ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityDetails(opportunityId, token, responseListener);
    }

    public void postActivity(String token, List<AddActivityModel> addActivityModel, ProcessResponse responseListener) {
        opportunitiesApi.postActivity(token,addActivityModel, responseListener);
    }

    public void postRemainder(String userId, List<AddRemainderModel> addRemainderModel, ProcessResponse responseListener) {
        opportunitiesApi.postRemainder(userId, addRemainderModel, responseListener);
    }

    public void postEvent(String userId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesApi.postEvent(userId, addEventModel, responseListener);
    }

    public void getOpportunityTasks(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityTasks(userId, assignedTo, responseListener);
    }

    public void getOpportunityNotifications(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityNotifications(userId, assignedTo, responseListener);
    }

    public void getOpportunityContacts(String token, String contactId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityContacts(token, contactId, responseListener);
    }

    public void getOpportunityEmails(long userId, long assignedTo, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityEmails(userId, assignedTo, responseListener);
    }

    public void getOpportunityEvents(String token, String opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityEvents(token, opportunityId, responseListener);
    }

    public void getOpportunitiesByFilters(String query, String token, String userId, double latitude, double longitude, int radius, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesByFilters(query, token,userId,latitude, longitude, radius, responseListener);
    }

    public void editEvent(String token, String eventId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesApi.editEvent(token, eventId, addEventModel,responseListener);
    }

    /**
     * Arguments are forwarded by position in the interface's order. The interface's parameter
     * names, not the local ones, describe what each slot carries.
     */
    public void getOpportunitiesByMap(String llongitude, String type, double leftLattitude, double leftLongitude, double rightLattitude, double rightLongitude, int limit, int skip, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesByMap(llongitude, type,leftLattitude, leftLongitude, rightLattitude, rightLongitude, limit, skip, responseListener);
    }

    public void getManagerOpportunitiesByMap(String llongitude, String type, double leftLattitude, double leftLongitude, double rightLattitude, double rightLongitude, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunitiesByMap(llongitude, type,leftLattitude, leftLongitude, rightLattitude, rightLongitude, responseListener);
    }

    public void editRemainder(String token, long remId, AddRemainderModel addRemainderModel, ProcessResponse responseListener) {
        opportunitiesApi.editRemainder(token, remId, addRemainderModel, responseListener);
    }

    public void editActivity(String token, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener) {
        opportunitiesApi.editActivity(token, activityId, addActivityModel, responseListener);
    }

    public void postOpportunityDetailEdit(int id, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener) {
        opportunitiesApi.postOpportunityDetailEdit(id,opportunityEditModel,responseListener);
    }

    public void getOpportunityNotes(String oppId, String token, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityNotes(oppId,token,responseListener);
    }

    public void getLostTypes(int oppurtunityId, ProcessResponse responseListener) {
        opportunitiesApi.getLostTypes(oppurtunityId,responseListener);
    }

    public void getManagerOpps(int viewBy, long userId, String viewType, long startDate, long endDate, int currentFilter, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpps(viewBy, userId, viewType, startDate, endDate, currentFilter, responseListener);
    }

    /**
     * The Long ids are passed on without unboxing, so a null is not rejected at this layer.
     */
    public void getManagerOpportunityDetails(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetails(token, userid,oppId, responseListener);
    }

    public void getManagerOpportunityDetailsTasks(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsTasks(token, userid, oppId, responseListener);
    }

    public void getManagerOpportunityDetailsEvents(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsEvents(token, userid, oppId, responseListener);
    }

    public void getManagerOpportunityDetailsSummary(String token, Long userid, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsSummary(token, userid, oppId, responseListener);
    }

    public void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse) {
        opportunitiesApi.getOpportunitiesByLink(shortLink, processResponse);
    }

    /**
     * The call log is forwarded as given. The user id it is filed under is added by the
     * implementation, not by the caller.
     */
    public void setCallLog(CallLog callLog, ProcessResponse responseListener) {
        opportunitiesApi.setCallLog(callLog, responseListener);
    }
}
