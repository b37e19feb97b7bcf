package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.HomeEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

/**
 * Retrofit-backed ApiHome. Each call builds a new query map and enqueues the request, with the
 * callback wrapped in ApiCallback. Argument order differs per endpoint, so check each line before
 * reordering.
 */
public class ApiHomeImpl implements ApiHome {

    HomeEndpoints homeEndpoints;

    public ApiHomeImpl(HomeEndpoints homeEndpoints){
        this.homeEndpoints = homeEndpoints;
    }


    @Override
    public void getImportantNotifications(int id, Boolean includeRead, int page, ProcessResponse callback) {
        // For int-id endpoints the id goes before the query map, and paging arguments come after
        // it.
        homeEndpoints.getImportantNotifications(id, JsonUtils.createQueryMap(), includeRead, page).enqueue(new ApiCallback<>(callback));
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
    public void getTasks(int id, int state, int page, ProcessResponse callback) {
        homeEndpoints.getTasks(id, JsonUtils.createQueryMap(), state, page).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getProfile(long id, ProcessResponse callback) {
        // Here the query map goes first and the id last, unlike the int-id calls above.
        homeEndpoints.getProfile(JsonUtils.createQueryMap(), id).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getMyTeam(long companyid, long personid, long id, boolean includeDeactivated, int page, ProcessResponse callback) {
        // The endpoint takes page before includeDeactivated, the reverse of this method's
        // parameter order.
        homeEndpoints.getMyTeam(JsonUtils.createQueryMap(), companyid, personid, id, page, includeDeactivated).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getTeamMemberData(long companyid, String token, long id, long personid, long q, int page, ProcessResponse callback) {
        // id is sent before token, the reverse of their order in this method's parameters.
        homeEndpoints.getTeamMemberData(JsonUtils.createQueryMap(), companyid, id, token, personid, q, page).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void getMyTeamMe(long companyid, long personid, String token, long id, int page, boolean includeDeactivated, ProcessResponse callback) {
        // ApiHome names this String argument q. It reaches the endpoint ahead of personid.
        homeEndpoints.getMyTeamMe(JsonUtils.createQueryMap(), companyid, token, personid, id, page, includeDeactivated).enqueue(new ApiCallback<>(callback));
    }


}
