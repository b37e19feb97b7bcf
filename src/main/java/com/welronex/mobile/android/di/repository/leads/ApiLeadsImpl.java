/*
 * Implements ApiLeads over a LeadsEndpoints client. Every method puts a query map from
 * JsonUtils.createQueryMap() first, then the id and the remaining arguments in their interface
 * order. Every call except addNewLead is enqueued with an ApiCallback wrapping the caller's
 * ProcessResponse. addNewLead hands its RetrofitCallback to enqueue directly, so it gets the typed
 * response without that wrapper.
 */
package com.welronex.mobile.android.di.repository.leads;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.api.endpoints.LeadsEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiLeadsImpl implements ApiLeads {
    /**
     * Package-private and set only by the constructor within this class; each method builds its
     * call from it.
     */
    LeadsEndpoints endpoints;

    public ApiLeadsImpl(LeadsEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public void getLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, int page, int size, ProcessResponse callback) {
        // Bounds, page and size are passed in the same order as this method's parameters.
        endpoints.getLeadsByMap(JsonUtils.createQueryMap(), id, query, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng, page, size).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getManagerLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, ProcessResponse callback) {
        // Same bounds order as getLeadsByMap, but no page or size is sent.
        endpoints.getManagerLeadsByMap(JsonUtils.createQueryMap(), id, query, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadDetailInfo(int id, Long person_id, ProcessResponse callback) {
        // The id comes right after the query map, and person_id follows it; the other person_id
        // calls below use the same order.
        endpoints.getLeadDetailInfo(JsonUtils.createQueryMap(), id, person_id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getTouchpoint(int id, Long person_id, ProcessResponse callback) {
        endpoints.getTouchpoint(JsonUtils.createQueryMap(), id, person_id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadsWithPhone(int id, boolean Manager, ProcessResponse callback) {
        // The boolean Manager argument is sent as given, with no default applied at this layer.
        endpoints.getLeadsWithPhone(JsonUtils.createQueryMap(), id, Manager).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeads(int id, String status, int page, int size, boolean emailOnly, ProcessResponse callback) {
        // emailOnly goes last, after page and size; the component's short overload makes it false.
        endpoints.getLeads(JsonUtils.createQueryMap(), id, status, page, size, emailOnly).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void check(int id, NewLeadModel request, ProcessResponse callback) {
        endpoints.check(JsonUtils.createQueryMap(), id, request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void addNewLead(int id, NewLeadModel request, RetrofitCallback<AddLeadResponseModel> callback) {
        // The caller's RetrofitCallback is passed straight to enqueue, not wrapped in ApiCallback,
        // so it handles success and failure itself.
        endpoints.addNewLead(JsonUtils.createQueryMap(), id, request).enqueue(callback);
    }

    @Override
    public void getLeadsActivities(int id, Long person_id, ProcessResponse callback) {
        endpoints.getLeadsActivities(JsonUtils.createQueryMap(), id, person_id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadsEvents(int id, Long person_id, ProcessResponse callback) {
        endpoints.getLeadsEvents(JsonUtils.createQueryMap(), id, person_id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void setLeadsEdits(int id, Long person_id, EditLeadModel request, ProcessResponse callback) {
        // person_id precedes the EditLeadModel body, matching the interface order.
        endpoints.setLeadsEdits(JsonUtils.createQueryMap(), id, person_id, request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getFilters(int id, ProcessResponse callback) {
        // Only the query map and id are sent; no other arguments are involved.
        endpoints.getFilters(JsonUtils.createQueryMap(), id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadNearMe(int id, String status, String centerLat, String centerLng, int page, int size, ProcessResponse callback) {
        // status, then centerLat and centerLng, then page and size, in the same order as the
        // parameters.
        endpoints.getLeadNearMe(JsonUtils.createQueryMap(), id, status, centerLat, centerLng, page, size).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadsByView(int id, String viewId, String status, String lat, String lng, int page, int size, ProcessResponse callback) {
        // viewId is sent right after the id, then status, lat, lng, page and size, all in
        // interface order.
        endpoints.getLeadsByView(JsonUtils.createQueryMap(), id, viewId, status, lat, lng, page, size).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getTime(String start , String end , String timezone , ProcessResponse callback ) {
        // No id is sent; only the query map, start, end and timezone, in that order.
        endpoints.getTime(JsonUtils.createQueryMap(),start,end,timezone).enqueue(new ApiCallback<>(callback));
    }
    @Override
    public void getLeadsContacts(int id ,ProcessResponse callback){
        endpoints.getLeadsContacts(JsonUtils.createQueryMap(),id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getLeadStatuses(int id ,ProcessResponse callback){
        // The interface method getLeadStatuses is served by the endpoint method getStatuses.
        endpoints.getStatuses(JsonUtils.createQueryMap(),id).enqueue(new ApiCallback<>(callback));
    }
}
