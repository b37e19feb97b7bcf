package com.welronex.mobile.android.di.repository.leads;

import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

/**
 * Facade over ApiLeads. Calls forward unchanged, apart from the shorter getLeads overload, which
 * fills in a default.
 */
public class ApiLeadsComponent {
    ApiLeads api;

    public ApiLeadsComponent(ApiLeads api) {
        this.api = api;
    }

    public void getLeadsByMap(int id, String token, double latitude1, double latitude2, double longitude1, double longitude2, int count, int q, ProcessResponse callback) {
        api.getLeadsByMap(id, token, latitude1, latitude2, longitude1, longitude2, count, q, callback);
    }

    public void getManagerLeadsByMap(int id, String token, double latitude1, double latitude2, double longitude1, double longitude2, ProcessResponse callback) {
        api.getManagerLeadsByMap(id, token, latitude1, latitude2, longitude1, longitude2, callback);
    }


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
     * Overload without mine. It always sends mine=false, so results are not limited by the mine
     * filter.
     */
    public void getLeads(int id, String q, int q1, int q2, ProcessResponse callback) {
        api.getLeads(id, q, q1, q2, false, callback);
    }

    /**
     * Full form, used when the caller needs to set the mine flag itself.
     */
    public void getLeads(int id, String q, int q1, int q2,boolean mine, ProcessResponse callback) {
        api.getLeads(id, q, q1, q2, mine, callback);
    }

    public void check(int id, NewLeadModel request, ProcessResponse callback) {
        api.check(id, request, callback);
    }

    /**
     * The typed callback is passed through as is. There is no ProcessResponse adaptation at this
     * layer.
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

    public void setLeadsEdits(int id, Long person_id, EditLeadModel request, ProcessResponse callback) {
        api.setLeadsEdits(id, person_id, request, callback);
    }

    public void getFilters(int id, ProcessResponse callback) {
        api.getFilters(id, callback);
    }

    /**
     * c, c1 and countries are forwarded in this order; swapping them changes the query sent.
     */
    public void getLeadsByView(int id, String token, String c, String c1, String countries, int count, int q, ProcessResponse callback) {
        api.getLeadsByView(id, token, c, c1, countries, count, q, callback);
    }

    public void getLeadNearMe(int id, String getPos, String getLng, String getRadius, int count, int q, ProcessResponse callback) {
        api.getLeadNearMe(id, getPos, getLng, getRadius, count, q, callback);
    }

    public void getTime(String start , String end , String timezone , ProcessResponse callback ) {
        api.getTime(start, end, timezone, callback);
    }
    public void getLeadsContacts(int id , ProcessResponse callback) {
        api.getLeadsContacts(id, callback);
    }
    public void getLeadStatuses(int id , ProcessResponse callback) {
        api.getLeadStatuses(id, callback);
    }
}
