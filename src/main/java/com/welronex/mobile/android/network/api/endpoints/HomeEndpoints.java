/*
 * Declares the Retrofit calls behind the home screen: summary and capability data, important
 * notifications, the profile, team opportunity figures and a paged task list. Each returns a Call
 * that runs only when executed or enqueued. The three team methods share the df, dt and inp query
 * set and differ in how the URL is built and which flag they send.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.home.HomeInfoModel;
import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.data.model.home.HomeTasksModel;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.home.ProfileModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HomeEndpoints {
    /**
     * Home data is requested by POST so that HomeInfoRequestModel can travel as the body.
     * getCapabilities reads its reply into the same HomeInfoModel type through a plain GET.
     */
    @POST("/users/{userID}/home")
    Call<HomeInfoModel> getHomeInfo(@Path("userID") int userID,
                                    @HeaderMap HashMap<String ,String > args,
                                    @Body HomeInfoRequestModel homeInfoRequestModel);

    /**
     * important is a boxed Boolean, so null drops that query parameter, while size is always sent.
     */
    @GET("/users/{userID}/pushes")
    Call<ApiArray<PushModel>> getImportantNotifications(@Path("userID") int userID,
                                                        @HeaderMap HashMap<String ,String > args,
                                                        @Query("important") Boolean important,
                                                        @Query("size") int size);

    @GET("/users/{userID}/capabilities")
    Call<HomeInfoModel> getCapabilities(@Path("userID") int userID, @HeaderMap HashMap<String ,String > args);

    @GET("/users/{userId}/profile")
    Call<ProfileModel> getProfile(@HeaderMap HashMap<String ,String > args,
                                  @Path("userId") long userId);




    /**
     * All of df, dt, inp and consolidated are primitives, so each request carries every one of
     * them.
     */
    @GET("/users/{userId}/managerUsersOpps")
    Call<MyTeamModel>getMyTeam(@HeaderMap HashMap<String ,String > args,
                               @Path("userId") long userId,
                               @Query("df") long datefrom,
                               @Query("dt") long dateto,
                               @Query("inp") int inProgress,
                               @Query("consolidated") boolean consolidated
                                                        );



    /**
     * team is inserted without encoding, so it may hold slashes, and the template puts no
     * separator before managerUsersOpps. For example, userId 5 with team "team/" gives
     * /users/5/team/managerUsersOpps.
     */
    @GET("/users/{userId}/{team}managerUsersOpps")
    Call<MyTeamModel>getMyTeamMe(@HeaderMap HashMap<String ,String > args,
                               @Path("userId") long userId,
                                 @Path(value ="team",encoded=true) String teamSegment ,
                                 @Query("df") long datefrom,
                               @Query("dt") long dateto,
                               @Query("inp") int inProgress,
                               @Query("justme") boolean justme
                                                        );

    /**
     * Path values bind by name, so declaring memberId before teamSegment does not matter. The team
     * segment follows the same unencoded rule as in getMyTeamMe.
     */
    @GET("/users/{userId}/{team}manager/users/{memberId}/managerUsersOpps")
    Call<MyTeamModel>getTeamMemberData(@HeaderMap HashMap<String ,String > args,
                                 @Path("userId") long userId,
                                       @Path("memberId") long memberId,
                                 @Path(value ="team",encoded=true) String teamSegment,
                                 @Query("df") long datefrom,
                               @Query("dt") long dateto,
                               @Query("inp") int inProgress
    );


    @GET("/users/{userID}/home/msgs/task")
    Call<HomeTasksModel> getTasks(@Path("userID") int userID,
                                       @HeaderMap HashMap<String ,String > args,
                                       @Query("page") int page,
                                       @Query("size") int size
    );




}
