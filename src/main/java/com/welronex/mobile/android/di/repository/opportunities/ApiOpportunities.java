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
 * Every method returns void and reports its result only through the listener, observer or callback
 * passed to it.
 */
public interface ApiOpportunities {
    void getOpportunityFieldMapping(int leadId, ProcessResponse responseListener);

    void getOpportunitiesForQuarter(int page, String type, String token,
                                    long userId, long sortBy, int pageType, ProcessResponse responseListener);

    /**
     * Listener-based touchpoint fetch; getOpportunityTouchpointRx below fetches the same
     * touchpoints for a DisposableObserver.
     */
    void getOpportunityTouchpoint(String opportunityId, String token,
                                  ProcessResponse processResponse, DisposableObserver<OpportunitiesTouchpointModel> observer);

    void getTeamOppTouchpoint(String id, Long userId, String token, ProcessResponse processResponse);

    void getOpportunityTouchpointRx(String opportunityId, String token,
                                    DisposableObserver<OpportunitiesTouchpointModel> observer);

    /**
     * Unlike the other calls, this one hands the raw JsonObject to a RetrofitCallback instead of a
     * ProcessResponse.
     */
    void getOpportunityCustomFields(String opportunityId, String token,
                                    RetrofitCallback<JsonObject> callback);

    void getOpportunityDetails(String opportunityId, String token,
                               ProcessResponse responseListener);

    void postActivity(String token, List<AddActivityModel> addActivityModels, ProcessResponse responseListener);

    void postRemainder(String userId, final List<AddRemainderModel> addRemainderModel, ProcessResponse responseListener);

    void postEvent(String userId, final AddEventModel addEventModel, ProcessResponse responseListener);

    void getOpportunityTasks(long userId, long assignedTo,
                             ProcessResponse responseListener);

    void getOpportunityNotifications(long userId, long assignedTo,
                                     ProcessResponse responseListener);

    void getOpportunityContacts(String token, String contactId, ProcessResponse responseListener);

    void getOpportunityEmails(long userId, long assignedTo,
                              ProcessResponse responseListener);

    void getOpportunityEvents(String token, String opportunityId, ProcessResponse responseListener);

    void getEventDetails(String token, String eventId, ProcessResponse responseListener);

    /**
     * Search text plus a centre point and an integer radius, with the token and user id passed
     * alongside.
     */
    void getOpportunitiesByFilters(String query, String token, String userId, double latitude, double longitude, int radius, ProcessResponse responseListener);

    void editEvent(String userId, String eventId, AddEventModel addEventModel, ProcessResponse responseListener);

    /**
     * The two corner points bound the map area to search, and limit and skip page through the
     * opportunities inside it.
     */
    void getOpportunitiesByMap(String userId, String token, double leftLattitude, double leftLongitude, double rightLattitude, double rightLongitude, int limit, int skip, ProcessResponse responseListener);

    /**
     * Same area query but with no paging arguments, and a type id where the paged version takes a
     * token.
     */
    void getManagerOpportunitiesByMap(String userId, String typeId, double leftLattitude, double leftLongitude, double rightLattitude, double rightLongitude, ProcessResponse responseListener);

    void editRemainder(String userId, long remainderId, AddRemainderModel addRemainderModel, ProcessResponse responseListener);

    void editActivity(String userId, long activityId, AddActivityModel addActivityModel, ProcessResponse responseListener);

    void postOpportunityDetailEdit(int opportunityId, List<OpportunityEditModel> opportunityEditModel, ProcessResponse responseListener);

    void getOpportunityNotes(String userId, String opportunityId, ProcessResponse responseListener);

    void getLostTypes(int oppId, ProcessResponse responseListener);

    /**
     * The date range is given as two long values, together with view and filter codes.
     */
    void getManagerOpps(int viewBy, long userId, String viewType, long startDate, long endDate, int currentFilter, ProcessResponse responseListener);

    /**
     * The four manager detail calls take the same token, user id and opportunity id. The ids are
     * boxed Longs, so null can be passed.
     */
    void getManagerOpportunityDetails(String token, Long userid, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsTasks(String token, Long userid, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsEvents(String token, Long userid, Long oppId, ProcessResponse responseListener);

    void getManagerOpportunityDetailsSummary(String token, Long userid, Long oppId, ProcessResponse responseListener);

    void getOpportunitiesByLink(String shortLink, ProcessResponse processResponse);

    /**
     * There is no user id parameter; implementations supply it themselves.
     */
    void setCallLog(CallLog call, ProcessResponse responseListener);
}
