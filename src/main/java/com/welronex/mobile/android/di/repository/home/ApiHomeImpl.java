/*
 * Implements ApiHome by building a HomeEndpoints call per method and enqueuing it with an
 * ApiCallback around the caller's ProcessResponse. Each request gets a query map from
 * JsonUtils.createQueryMap(). The first four methods pass the id ahead of that map, while
 * getProfile and the team methods pass the map first. Several team methods reorder arguments
 * between this interface and the endpoint, so any signature change must be matched on both sides.
 */
package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiHomeImpl implements ApiHome {

    /**
     * Package-private and set only by the constructor within this class; every method calls
     * through it.
     */
    HomeEndpoints homeEndpoints;

    public ApiHomeImpl(HomeEndpoints homeEndpoints){
        this.homeEndpoints = homeEndpoints;
    }


    @Override
    public void getImportantNotifications(int id, Boolean important, int size, ProcessResponse callback) {
        // important stays boxed all the way to the endpoint, so a null from the caller is
        // forwarded as null.
        homeEndpoints.getImportantNotifications(id, JsonUtils.createQueryMap(), important, size).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getHomeInfo(int id, HomeInfoRequestModel request, ProcessResponse callback) {
        homeEndpoints.getHomeInfo(id, JsonUtils.createQueryMap(), request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getCapabilities(int id, ProcessResponse callback) {
        homeEndpoints.getCapabilities(id, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getTasks(int id, int page, int size, ProcessResponse callback) {
        homeEndpoints.getTasks(id, JsonUtils.createQueryMap(), page, size).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getProfile(long id, ProcessResponse callback) {
        // From here on the query map is the first endpoint argument and the id follows it, unlike
        // the four methods above.
        homeEndpoints.getProfile(JsonUtils.createQueryMap(), id).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Trace: getMyTeam(5, 100, 200, true, 2, cb) reaches the endpoint as (queryMap, 5, 100, 200,
     * 2, true).
     */
    @Override
    public void getMyTeam(long userId, long dateFrom, long dateTo, boolean consolidated, int inProgress, ProcessResponse callback) {
        // The endpoint takes inProgress before consolidated, the reverse of this method's
        // parameter order.
        homeEndpoints.getMyTeam(JsonUtils.createQueryMap(), userId, dateFrom, dateTo, inProgress, consolidated).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Trace: getTeamMemberData(5, "S", 9, 100, 200, 1, cb) reaches the endpoint as (queryMap, 5,
     * 9, "S", 100, 200, 1).
     */
    @Override
    public void getTeamMemberData(long userId, String teamSegment, long memberId, long dateFrom, long dateTo, int inProgress, ProcessResponse callback) {
        // memberId is sent before teamSegment, the reverse of their order in this method's parameters.
        homeEndpoints.getTeamMemberData(JsonUtils.createQueryMap(), userId, memberId, teamSegment, dateFrom, dateTo, inProgress).enqueue(new ApiCallback<>(callback));
    }

    /**
     * Combined with ApiHomeComponent, a component call (7, "A", 100, 200, 1, true) arrives here as
     * (7, 100, "A", 200, 1, true). It is sent as (queryMap, 7, "A", 100, 200, 1, true), which
     * restores the component's original order.
     */
    @Override
    public void getMyTeamMe(long userId, long dateFrom, String teamSegment, long dateTo, int inProgress, boolean justMe, ProcessResponse callback) {
        // ApiHome names this String argument teamSegment. It reaches the endpoint ahead of dateFrom.
        homeEndpoints.getMyTeamMe(JsonUtils.createQueryMap(), userId, teamSegment, dateFrom, dateTo, inProgress, justMe).enqueue(new ApiCallback<>(callback));
    }


}
