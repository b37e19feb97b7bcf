/*
 * Declares Retrofit requests for stages, views, statuses, types, forecasting, team data, the
 * startedWelronex post and search, each returning an RxJava Single. The user ID is typed as int,
 * String or Long depending on the method, and a null Long path value makes the request fail with
 * IllegalArgumentException when it is built.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.model.search.SearchModel;
import com.welronex.mobile.android.data.model.team.UsersCons;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface CommonEndpoints {

    /**
     * Uses POST with no body to fetch stages, so the request carries only the path and headers.
     */
    @POST("/users/{userID}/opportunitystages")
    Single<ArrayList<OpportunityStageModel>> getOpp(@Path("userID") int usersId, @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/views/opportunity")
    Single<ArrayList<ViewsModel>> getOpportunitiesFilters(@Path("userID") String usersId, @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/eventstatuses")
    Single<ArrayList<String>> getEventStatuses(@Path("userID") String usersId, @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/eventtypes")
    Single<ArrayList<String>> getEventTypes(@Path("userID") String usersId, @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/tasksubjects")
    Single<ArrayList<String>> getTaskSubjects(@Path("userID") int usersId, @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userID}/tasktypes")
    Single<ArrayList<String>> getTaskTypes(@Path("userID") String usersId, @HeaderMap HashMap<String, String> headers);

    /**
     * df and dt are longs and inp an int, so all are always sent because primitives cannot be
     * null.
     */
    @GET("/users/{userId}/managerUsersOppsAnalytics")
    Single<ForecastingModel> getUserForecasting(@HeaderMap HashMap<String, String> headers, @Path("userId") Long usersId,
                                      @Query("df") long dateFrom, @Query("dt") long dateTo, @Query("inp") int numOfMonths,
                                      @Query("size") int size);

    @GET
    Single<ForecastingModel> getForecastingByLink(@Url String url, @HeaderMap HashMap<String, String> headers);

    /**
     * encoded = true inserts networkType unescaped in front of team, so a value "sales" for user 7
     * gives /users/7/salesteam/userscons.
     */
    @GET("/users/{userId}/{team}team/userscons")
    Single<ArrayList<UsersCons>> getUsersCons(@HeaderMap HashMap<String, String> headers, @Path("userId") Long usersId,
                                        @Path(value = "team", encoded = true) String networkType);

    @POST("/users/{userId}/startedWelronex")
    Single<JsonObject> startedWelronex(@HeaderMap HashMap<String, String> headers, @Path("userId") int usersId);

    /**
     * A null query is left out of the URL, sending the search with no q parameter.
     */
    @GET("/users/{userId}/search")
    Single<SearchModel> search(@HeaderMap HashMap<String, String> headers,
                                     @Path("userId") Long usersId, @Query("q") String query);

}
