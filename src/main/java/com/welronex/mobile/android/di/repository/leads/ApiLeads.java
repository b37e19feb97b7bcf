/*
 * Declares the lead queries and updates: map and nearby searches, per-lead detail, history and
 * edits, list filters, and status and contact lookups. Most calls report through ProcessResponse.
 * addNewLead instead takes a typed RetrofitCallback for AddLeadResponseModel.
 */
package com.welronex.mobile.android.di.repository.leads;

import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiLeads {

    /**
     * The bounding box is passed as its top-left corner, then its bottom-right corner.
     */
    void getLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, int page, int size, ProcessResponse callback);

    void getManagerLeadsByMap(int id, String query, double topLeftLat, double topLeftLng, double bottomRightLat, double bottomRightLng, ProcessResponse callback);

    /**
     * person_id is a boxed Long, so null is accepted at this layer; the same holds for the other
     * person_id methods.
     */
    void getLeadDetailInfo(int id, Long person_id, ProcessResponse callback);

    void getTouchpoint(int id, Long person_id, ProcessResponse callback);

    void getLeadsWithPhone(int id, boolean Manager, ProcessResponse callback);

    /**
     * emailOnly has no default here; ApiLeadsComponent supplies false through its shorter
     * overload.
     */
    void getLeads(int id, String status, int page, int size, boolean emailOnly, ProcessResponse callback);

    void check(int id, NewLeadModel request, ProcessResponse callback);

    /**
     * Uses a typed callback instead of ProcessResponse, so callers receive AddLeadResponseModel
     * directly.
     */
    void addNewLead(int id, NewLeadModel request, RetrofitCallback<AddLeadResponseModel> callback);

    void getLeadsActivities(int id, Long person_id, ProcessResponse callback);

    void getLeadsEvents(int id, Long person_id, ProcessResponse callback);

    void setLeadsEdits(int id, Long person_id, EditLeadModel request, ProcessResponse callback);

    void getFilters(int id, ProcessResponse callback);

    /**
     * Coordinates are Strings here and in getLeadNearMe, while the map searches take doubles.
     */
    void getLeadsByView(int id, String viewId, String status, String lat, String lng, int page, int size, ProcessResponse callback);

    void getLeadNearMe(int id, String status, String centerLat, String centerLng, int page, int size, ProcessResponse callback);

    /**
     * The only method without a user id; it takes just a start, an end and a timezone.
     */
    void getTime(String start , String end , String timezone , ProcessResponse callback );
    void getLeadsContacts(int id , ProcessResponse callback);

    void getLeadStatuses(int id , ProcessResponse callback);
}
