/*
 * Declares the home-screen and team reads. Each is keyed by a user id and delivers its result
 * through a ProcessResponse callback rather than a return value.
 */
package com.welronex.mobile.android.di.repository.home;

import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiHome {
    /**
     * important is a boxed Boolean, so callers may pass null as well as true or false.
     */
    void getImportantNotifications(int id, Boolean important, int size, ProcessResponse callback);

    void getHomeInfo(int id, HomeInfoRequestModel request, ProcessResponse callback);

    void getCapabilities(int id, ProcessResponse callback);

    void getTasks(int id, int page, int size, ProcessResponse callback);

    /**
     * Takes a long id, while the first four methods here take an int id.
     */
    void getProfile(long id, ProcessResponse callback);

    void getMyTeam(long userId, long dateFrom, long dateTo, boolean consolidated, int inProgress, ProcessResponse callback);

    void getTeamMemberData(long userId, String teamSegment, long memberId, long dateFrom, long dateTo, int inProgress, ProcessResponse callback);

    /**
     * The String teamSegment sits third here, between dateFrom and dateTo.
     * ApiHomeComponent.getMyTeamMe takes it second and reorders it to fit this signature.
     */
    void getMyTeamMe(long userId, long dateFrom, String teamSegment, long dateTo, int inProgress, boolean justMe, ProcessResponse callback);
}
