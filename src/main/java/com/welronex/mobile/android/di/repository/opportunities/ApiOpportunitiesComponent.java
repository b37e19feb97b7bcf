/*
 * Wraps an ApiOpportunities and forwards each public method to the same-named method on it,
 * passing every argument through in order and returning nothing. No argument is checked, converted
 * or cached along the way. The listener, observer or callback the caller supplies is the one
 * handed to the wrapped implementation. The wrapped instance is fixed at construction, so whoever
 * builds the component decides which implementation answers, for example ApiOpportunitiesImpl.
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

public class ApiOpportunitiesComponent {

    /**
     * Assigned once by the constructor and never reassigned in this class, and every method reads
     * it, so all calls go to the same implementation.
     */
    private ApiOpportunities opportunitiesApi;

    /**
     * A null api is accepted here and fails with a NullPointerException only when the first
     * forwarding method runs.
     */
    public ApiOpportunitiesComponent(ApiOpportunities api) {
        this.opportunitiesApi = api;
    }

    public void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityFieldMapping(leadId, responseListener);
    }

    /**
     * Arguments are handed on in their declared order. Because teamsSegment and search are both
     * Strings, swapping them at a call site still compiles and sends each value in the other's
     * place.
     */
    public void getOpportunitiesForQuarter(int userId, String teamsSegment, String search, long dateFrom, long dateTo, int inProgress,
                                           ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesForQuarter(userId, teamsSegment, search, dateFrom, dateTo, inProgress, responseListener);
    }

    public void getEventDetails(String userId, String eventId,
                                ProcessResponse responseListener) {
        opportunitiesApi.getEventDetails(userId, eventId, responseListener);
    }

    /**
     * Both processResponse and observer are passed on unchanged, and the wrapped implementation
     * decides which of them hears back.
     */
    public void getOpportunityTouchpoint(String userId, String opportunityId,
                                         ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer) {
        opportunitiesApi.getOpportunityTouchpoint(userId, opportunityId, processResponse, observer);
    }

    /**
     * teamId stays a boxed Long, so a null is forwarded rather than unboxed.
     */
    public void getTeamOppTouchpoint(String userId, Long teamId, String opportunityId, ProcessResponse processResponse) {
        opportunitiesApi.getTeamOppTouchpoint(userId, teamId, opportunityId, processResponse);
    }

    /**
     * The observer is handed on as given. The caller keeps its own reference and can dispose it to
     * stop receiving results.
     */
    public void getOpportunityTouchpointRx(String userId, String opportunityId,
                                           DisposableObserver<OpportunitiesTouchpointModel> observer) {
        opportunitiesApi.getOpportunityTouchpointRx(userId, opportunityId, observer);
    }

    /**
     * The caller's RetrofitCallback is passed through untouched, unlike the ProcessResponse
     * listeners used by the surrounding methods.
     */
    public void getOpportunityCustomFields(String userId, String opportunityId,
                                           RetrofitCallback<JsonObject> callback) {
        opportunitiesApi.getOpportunityCustomFields(userId, opportunityId, callback);
    }

    public void getOpportunityDetails(String userId, String opportunityId,
                                      ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityDetails(userId, opportunityId, responseListener);
    }

    /**
     * The same list object is passed on, not a copy.
     */
    public void postActivity(String userId, List<AddActivityModel> addActivityModel, ProcessResponse responseListener) {
        opportunitiesApi.postActivity(userId,addActivityModel, responseListener);
    }

    public void postRemainder(String userId, List<AddRemainderModel> addRemainderModel, ProcessResponse responseListener) {
        opportunitiesApi.postRemainder(userId, addRemainderModel, responseListener);
    }

    public void postEvent(String userId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesApi.postEvent(userId, addEventModel, responseListener);
    }

    /**
     * userId and opportunityId are primitive longs here. A caller holding String ids, as used by
     * getOpportunityContacts, must parse them first, and null cannot be passed.
     */
    public void getOpportunityTasks(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityTasks(userId, opportunityId, responseListener);
    }

    public void getOpportunityNotifications(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityNotifications(userId, opportunityId, responseListener);
    }

    public void getOpportunityContacts(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityContacts(userId, opportunityId, responseListener);
    }

    public void getOpportunityEmails(long userId, long opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityEmails(userId, opportunityId, responseListener);
    }

    public void getOpportunityEvents(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityEvents(userId, opportunityId, responseListener);
    }

    /**
     * latitude and longitude are forwarded as given with no range check, so a value outside
     * -90..90 or -180..180 reaches the wrapped api.
     */
    public void getOpportunitiesByFilters(String userId, String viewId, String search, double latitude, double longitude, int size, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesByFilters(userId, viewId,search,latitude, longitude, size, responseListener);
    }

    public void editEvent(String userId, String eventId, AddEventModel addEventModel, ProcessResponse responseListener) {
        opportunitiesApi.editEvent(userId, eventId, addEventModel,responseListener);
    }

    /**
     * The four corner doubles must stay in the order top-left lat, top-left lng, bottom-right lat,
     * bottom-right lng. All of them are doubles, so passing bottomRightLat where topLeftLat
     * belongs still compiles and flips the box vertically.
     */
    public void getOpportunitiesByMap(String userId, String search, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, int page, int size, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunitiesByMap(userId, search,topLeftLat, topLeftLng, bottomRightLat, bottomRightLng, page, size, responseListener);
    }

    public void getManagerOpportunitiesByMap(String userId, String search, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunitiesByMap(userId, search,topLeftLat, topLeftLng, bottomRightLat, bottomRightLng, responseListener);
    }

    /**
     * The parameter is named remId here but remainderId in the interface, and only its position
     * matters to the call.
     */
    public void editRemainder(String userId, long remId, AddRemainderModel addRemainderModel, ProcessResponse responseListener) {
        opportunitiesApi.editRemainder(userId, remId, addRemainderModel, responseListener);
    }

    public void editActivity(String userId, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener) {
        opportunitiesApi.editActivity(userId, activityId, addActivityModel, responseListener);
    }

    public void postOpportunityDetailEdit(int userId, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener) {
        opportunitiesApi.postOpportunityDetailEdit(userId,opportunityEditModel,responseListener);
    }

    public void getOpportunityNotes(String userId, String opportunityId, ProcessResponse responseListener) {
        opportunitiesApi.getOpportunityNotes(userId,opportunityId,responseListener);
    }

    public void getLostTypes(int userId, ProcessResponse responseListener) {
        opportunitiesApi.getLostTypes(userId,responseListener);
    }

    /**
     * managerId is a primitive long here, unlike the boxed Long of the detail methods below, so
     * this method cannot receive a null manager.
     */
    public void getManagerOpps(int userId, long managerId, String search, long startDate, long endDate, int inProgress, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpps(userId, managerId, search, startDate, endDate, inProgress, responseListener);
    }

    /**
     * The Long ids pass through without unboxing, so a null managerId or oppId reaches the wrapped
     * api.
     */
    public void getManagerOpportunityDetails(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetails(userId, managerId,oppId, responseListener);
    }

    public void getManagerOpportunityDetailsTasks(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsTasks(userId, managerId, oppId, responseListener);
    }

    public void getManagerOpportunityDetailsEvents(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsEvents(userId, managerId, oppId, responseListener);
    }

    public void getManagerOpportunityDetailsSummary(String userId, Long managerId, Long oppId, ProcessResponse responseListener) {
        opportunitiesApi.getManagerOpportunityDetailsSummary(userId, managerId, oppId, responseListener);
    }

    /**
     * Forwards only the short link and the listener, and no user id is involved.
     */
    public void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse) {
        opportunitiesApi.getOpportunitiesByLink(shortLink, processResponse);
    }

    /**
     * The parameter is named callLog here but call in the interface, and it is forwarded as the
     * same object.
     */
    public void setCallLog(CallLog callLog, ProcessResponse responseListener) {
        opportunitiesApi.setCallLog(callLog, responseListener);
    }
}
