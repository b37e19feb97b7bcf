/*
 * Forwards home-screen requests to an injected ApiHome. Every method except getMyTeamMe passes its
 * arguments in the order it receives them. getMyTeamMe moves teamSegment from its second parameter
 * into ApiHome's third slot, so this class and ApiHome disagree on that one signature.
 */
package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiHomeComponent {
    /**
     * Assigned only in the constructor and never reassigned in this class. It is not null-checked,
     * so a null fails on the first call.
     */
    private ApiHome apiHome;

    public ApiHomeComponent(ApiHome apiHome){
        this.apiHome = apiHome;
    }

    /**
     * important is forwarded as a Boolean without unboxing, so a null passes through unchanged.
     */
    public void getImportantNotifications(int id, Boolean important, int size, ProcessResponse callback) {
        apiHome.getImportantNotifications(id, important, size, callback);
    }

    public void getHomeInfo(int id, HomeInfoRequestModel request, ProcessResponse callback) {
        apiHome.getHomeInfo(id, request,callback);
    }

    public void getCapabilities(int id, ProcessResponse callback) {
        apiHome.getCapabilities(id, callback);
    }

    public void getTasks(int id, int page, int size, ProcessResponse callback) {
        apiHome.getTasks(id, page, size, callback);
    }

    public void getProfile(long id, ProcessResponse callback) {
        apiHome.getProfile(id, callback);
    }

    /**
     * consolidated and inProgress keep their order here. The swap into the endpoint's order
     * happens in ApiHomeImpl.
     */
    public void getMyTeam(long userId, long dateFrom, long dateTo, boolean consolidated, int inProgress, ProcessResponse callback) {
        apiHome.getMyTeam(userId, dateFrom, dateTo, consolidated, inProgress, callback);
    }

    /**
     * teamSegment stays ahead of memberId at this layer. ApiHomeImpl is where memberId is moved
     * first.
     */
    public void getTeamMemberData(long userId, String teamSegment, long memberId, long dateFrom, long dateTo, int inProgress, ProcessResponse callback) {
        apiHome.getTeamMemberData(userId, teamSegment, memberId, dateFrom, dateTo, inProgress, callback);
    }

    /**
     * Arguments are reordered here. This method's dateFrom fills ApiHome's dateFrom slot, teamSegment fills
     * its String teamSegment slot, and dateTo fills its dateTo slot. Callers must match this mapping, not the
     * parameter names.
     */
    public void getMyTeamMe(long userId, String teamSegment, long dateFrom, long dateTo, int inProgress, boolean justMe, ProcessResponse callback) {
        // Trace: getMyTeamMe(7, "A", 100, 200, 1, true, cb) reaches ApiHome as getMyTeamMe(7, 100,
        // "A", 200, 1, true, cb).
        apiHome.getMyTeamMe(userId, dateFrom, teamSegment, dateTo, inProgress, justMe, callback);
    }
}
