package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

/**
 * Facade over ApiHome. Every method forwards unchanged except getMyTeamMe, which reorders its
 * arguments.
 */
public class ApiHomeComponent {
    private ApiHome apiHome;

    public ApiHomeComponent(ApiHome apiHome){
        this.apiHome = apiHome;
    }

    public void getImportantNotifications(int id, Boolean includeRead, int page, ProcessResponse callback) {
        apiHome.getImportantNotifications(id, includeRead, page, callback);
    }

    public void getHomeInfo(int id, HomeInfoRequestModel request, ProcessResponse callback) {
        apiHome.getHomeInfo(id, request,callback);
    }

    public void getCapabilities(int id, ProcessResponse callback) {
        apiHome.getCapabilities(id, callback);
    }

    public void getTasks(int id, int state, int page, ProcessResponse callback) {
        apiHome.getTasks(id, state, page, callback);
    }

    public void getProfile(long id, ProcessResponse callback) {
        apiHome.getProfile(id, callback);
    }

    public void getMyTeam(long companyid, long personid, long id, boolean includeDeactivated, int page, ProcessResponse callback) {
        apiHome.getMyTeam(companyid, personid, id, includeDeactivated, page, callback);
    }

    public void getTeamMemberData(long companyid, String token, long id, long personid, long q, int page, ProcessResponse callback) {
        apiHome.getTeamMemberData(companyid, token, id, personid, q, page, callback);
    }

    /**
     * Arguments are reordered here. This method's id fills ApiHome's personid slot, token fills
     * its String q slot, and personid fills its id slot. Callers must match this mapping, not the
     * parameter names.
     */
    public void getMyTeamMe(long companyid, String token, long id, long personid, int page, boolean includeDeactivated, ProcessResponse callback) {
        apiHome.getMyTeamMe(companyid, id, token, personid, page, includeDeactivated, callback);
    }
}
