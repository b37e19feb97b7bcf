/*
 * Declares the Retrofit account requests for a user, each returning an RxJava Single that emits
 * one parsed body or an error once subscribed. Every path starts with a slash, so it resolves from
 * the host root of the base URL, and @HeaderMap adds each map entry as a request header. Several
 * methods share a path and differ only in the query names they send, so the method chosen decides
 * which parameters reach the server.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.data.model.accounts.CheckAccountModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.network.api.ApiArray;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountsEndpoints {

    /**
     * Retrofit skips query parameters whose value is null, so clat and clng can be left out; for
     * example getAccounts(42, h, "acme", null, null, 0, 20) requests
     * /users/42/accounts?q=acme&page=0&size=20.
     */
    @GET("/users/{userId}/accounts")
    Single<ApiArray<AccountInfoModel>> getAccounts(@Path("userId") int usersId,
                                                   @HeaderMap HashMap<String, String> headers, @Query("q") String searchQuery, @Query("clat") String currentLat,
                                                   @Query("clng") String currentLng, @Query("page") int currentPage, @Query("size") int pageSize);

    /**
     * Same path as getAccounts but with no clat or clng parameters, equivalent to passing null
     * coordinates there.
     */
    @GET("/users/{userId}/accounts")
    Single<ApiArray<AccountInfoModel>> getAccountsWithoutCoordinates(@Path("userId") int userId,
                                                                     @HeaderMap HashMap<String, String> headers,
                                                                     @Query("q") String q,
                                                                     @Query("page") int page,
                                                                     @Query("size") int size);

    /**
     * Requests accounts inside a box given by top-left and bottom-right corners; the doubles are
     * always sent, and the result is a plain ArrayList rather than ApiArray.
     */
    @GET("/users/{userId}/accounts")
    Single<ArrayList<AccountInfoModel>> getAccountsOnMap(@HeaderMap HashMap<String, String> headers, @Path("userId") long usersId,
                                                      @Query("q") String query, @Query("tllat") double topLeftLat,
                                                      @Query("tllng") double topLeftLng, @Query("brlat") double bottomRightLat,
                                                      @Query("brlng") double bottomRightLng, @Query("page") int page,
                                                      @Query("size") int size);

    /**
     * Path values are URL-encoded and substituted into the template, so user 42 and account 7 give
     * /users/42/accounts/7.
     */
    @GET("/users/{userId}/accounts/{accountId}")
    Single<AccountInfoModel> getAccountInfo(@Path("userId") int usersId, @Path("accountId") long accountId,
                                            @HeaderMap HashMap<String, String> headers);

    /**
     * Notes are parsed as TaskModel items, the same type the task requests use.
     */
    @GET("/users/{userId}/accounts/{accountId}/notes")
    Single<ApiArray<TaskModel>> getAccountNotes(@Path("userId") int usersId, @Path("accountId") long accountId,
                                                @HeaderMap HashMap<String, String> headers);

    @GET("/users/{userId}/accounts/{accountId}/events")
    Single<ApiArray<EventsModel>> getAccountEvents(@Path("userId") int usersId, @Path("accountId") long accountId,
                                              @HeaderMap HashMap<String, String> headers);

    /**
     * The header map comes first here, unlike in getAccountInfo, so positional arguments must
     * follow this signature; the body reuses AddAccountModel as checkAccount and createAccount do.
     */
    @PATCH("/users/{userId}/accounts/{accountId}")
    Single<AccountInfoModel> editAccount(@HeaderMap HashMap<String, String> headers,
                                         @Path("userId") long usersId,
                                         @Path("accountId") long accountId,
                                         @Body AddAccountModel addAccountModel);

    /**
     * The literal check segment makes this a distinct URL from createAccount's POST on /accounts,
     * though both send the same body type.
     */
    @POST("/users/{userId}/accounts/check")
    Single<CheckAccountModel> checkAccount(@Path("userId") long userId,
                                           @Body AddAccountModel addAccountModel,
                                           @HeaderMap HashMap<String, String> headers);

    /**
     * Unlike checkAccount, which parses a CheckAccountModel, this parses the reply as the account
     * itself.
     */
    @POST("/users/{userId}/accounts")
    Single<AccountInfoModel> createAccount(@Path("userId") long usersId, @Body AddAccountModel addAccountModel,
                                      @HeaderMap HashMap<String, String> headers);

    /**
     * Returns the ViewsModel list for the account view path, whose sub-paths the two filtered
     * queries below request.
     */
    @GET("/users/{userId}/views/account")
    Single<ApiArray<ViewsModel>> getAccountViews(@Path("userId") long usersId, @HeaderMap HashMap<String, String> headers);

    /**
     * The path placeholder and parameter are named after opportunities, yet the value is placed
     * after /accounts/ in the URL.
     */
    @GET("/users/{userId}/accounts/{oppId}/contacts")
    Single<ApiArray<ContactsDetailsModel>> getAccountContacts(@Path("userId") long usersId, @Path("oppId") long opportunityId,
                                                    @HeaderMap HashMap<String, String> headers);

    /**
     * Sends lat and lng, while getAccountsWithFilter on the same template sends clat and clng;
     * extId is a String, so it is percent-encoded before insertion.
     */
    @GET("/users/{userId}/views/account/{extId}")
    Single<ApiArray<AccountInfoModel>> getAccountsOnMapWithView(@HeaderMap HashMap<String, String> headers,
                                                            @Path("userId") long userId,
                                                            @Path("extId") String extId,
                                                            @Query("q") String query,
                                                            @Query("lat") String latitude,
                                                            @Query("lng") String longitude,
                                                            @Query("page") int page,
                                                            @Query("size") int size);

    /**
     * The header map is third here but first in getAccountsOnMapWithView; a null query or
     * coordinate string is dropped from the URL.
     */
    @GET("/users/{userId}/views/account/{id}")
    Single<ApiArray<AccountInfoModel>> getAccountsWithFilter(@Path("userId") int userId,
                                                            @Path("id") String id,
                                                            @HeaderMap HashMap<String, String> headers,
                                                            @Query("q") String query,
                                                            @Query("clat") String clat,
                                                            @Query("clng") String clng,
                                                            @Query("page") int page,
                                                            @Query("size") int size);

    /**
     * As in getAccountContacts, the placeholder is oppId inside the accounts path, and the reply
     * is one summary object rather than a list.
     */
    @GET("/users/{userId}/accounts/{oppId}/opportunitysummary")
    Single<AccountOppSummaryModel> getAccountSummary(@HeaderMap HashMap<String, String> headers,
                                                     @Path("userId") long Id,
                                                     @Path("oppId") long oppId);

}
