/*
 * Wraps an injected ApiLeads and forwards each call with its arguments in the same order. The only
 * added logic is the short getLeads overload, which fixes emailOnly to false. Callbacks are passed
 * through untouched, including the RetrofitCallback used by addNewLead.
 */
package com.welronex.mobile.android.di.repository.leads;

import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiLeadsComponent {
    /**
     * Package-private and set by the constructor without a null check, so a null fails on the
     * first forwarded call.
     */
    ApiLeads api;

    public ApiLeadsComponent(ApiLeads api) {
        this.api = api;
    }

    /**
     * Bounds must arrive as top-left latitude and longitude, then bottom-right; swapping them
     * changes the box sent.
     */
    public void getLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, int page, int size, ProcessResponse callback) {
        api.getLeadsByMap(id, query, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng, page, size, callback);
    }

    /**
     * Unlike getLeadsByMap, this form has no page or size, so any paging is left to the layers
     * below.
     */
    public void getManagerLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, ProcessResponse callback) {
        api.getManagerLeadsByMap(id, query, topLeftLat, topLeftLng, bottomRightLat, bottomRightLng, callback);
    }


    /**
     * person_id is forwarded as a boxed Long, so a null from the caller is not caught here.
     */
    public void getLeadDetailInfo(int id, Long person_id, ProcessResponse callback) {
        api.getLeadDetailInfo(id, person_id, callback);
    }

    public void getTouchpoint(int id, Long person_id, ProcessResponse callback) {
        api.getTouchpoint(id, person_id, callback);
    }


    public void getLeadsWithPhone(int id, boolean Manager, ProcessResponse callback) {
        api.getLeadsWithPhone(id, Manager, callback);
    }

    /**
     * Overload without emailOnly. It always sends emailOnly=false, so results are not limited by the emailOnly
     * filter.
     */
    public void getLeads(int id, String status, int page, int size, ProcessResponse callback) {
        // Trace: getLeads(3, "open", 0, 20, cb) forwards as api.getLeads(3, "open", 0, 20, false,
        // cb).
        api.getLeads(id, status, page, size, false, callback);
    }

    /**
     * Full form, used when the caller needs to set the emailOnly flag itself.
     */
    public void getLeads(int id, String status, int page, int size,boolean emailOnly, ProcessResponse callback) {
        // Forwards emailOnly as given; the two overloads differ only in whether the caller or this
        // class sets it.
        api.getLeads(id, status, page, size, emailOnly, callback);
    }

    public void check(int id, NewLeadModel request, ProcessResponse callback) {
        api.check(id, request, callback);
    }

    /**
     * The RetrofitCallback goes through unchanged; ApiLeadsImpl also enqueues it without an
     * ApiCallback wrapper.
     */
    public void addNewLead(int id, NewLeadModel request, RetrofitCallback<AddLeadResponseModel> callback) {
        api.addNewLead(id, request, callback);
    }

    public void getLeadsActivities(int id, Long person_id, ProcessResponse callback) {
        api.getLeadsActivities(id, person_id, callback);
    }

    public void getLeadsEvents(int id, Long person_id, ProcessResponse callback) {
        api.getLeadsEvents(id, person_id, callback);
    }

    /**
     * The EditLeadModel body travels with the id and person_id; nothing here checks it before
     * forwarding.
     */
    public void setLeadsEdits(int id, Long person_id, EditLeadModel request, ProcessResponse callback) {
        api.setLeadsEdits(id, person_id, request, callback);
    }

    public void getFilters(int id, ProcessResponse callback) {
        api.getFilters(id, callback);
    }

    /**
     * status, lat and lng are forwarded in this order; swapping them changes the query sent.
     */
    public void getLeadsByView(int id, String viewId, String status, String lat, String lng, int page, int size, ProcessResponse callback) {
        api.getLeadsByView(id, viewId, status, lat, lng, page, size, callback);
    }

    /**
     * centerLat and centerLng are Strings, so whatever format the caller builds is what the
     * endpoint receives.
     */
    public void getLeadNearMe(int id, String status, String centerLat, String centerLng, int page, int size, ProcessResponse callback) {
        api.getLeadNearMe(id, status, centerLat, centerLng, page, size, callback);
    }

    /**
     * Forwards start, end and timezone in that order; no user id is involved.
     */
    public void getTime(String start , String end , String timezone , ProcessResponse callback ) {
        api.getTime(start, end, timezone, callback);
    }
    public void getLeadsContacts(int id , ProcessResponse callback) {
        api.getLeadsContacts(id, callback);
    }
    /**
     * Forwards to ApiLeads.getLeadStatuses, which ApiLeadsImpl maps to the endpoint named
     * getStatuses.
     */
    public void getLeadStatuses(int id , ProcessResponse callback) {
        api.getLeadStatuses(id, callback);
    }
}
