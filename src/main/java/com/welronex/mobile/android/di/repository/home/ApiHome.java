package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

/**
 * Home-screen queries. Every method is asynchronous and reports through its callback, not a return
 * value.
 */
public interface ApiHome {
    /**
     * includeRead is a boxed Boolean, so callers may pass null as well as true or false.
     */
    void getImportantNotifications(int id, Boolean includeRead, int page, ProcessResponse callback);

    void getHomeInfo(int id, HomeInfoRequestModel request, ProcessResponse callback);

    void getCapabilities(int id, ProcessResponse callback);

    void getTasks(int id, int state, int page, ProcessResponse callback);

    /**
     * Profile and team calls take long ids, while the calls above take int ids.
     */
    void getProfile(long id, ProcessResponse callback);

    void getMyTeam(long companyid, long personid, long id, boolean includeDeactivated, int page, ProcessResponse callback);

    void getTeamMemberData(long companyid, String token, long id, long personid, long q, int page, ProcessResponse callback);

    void getMyTeamMe(long companyid, long personid, String q, long id, int page, boolean includeDeactivated, ProcessResponse callback);
}
