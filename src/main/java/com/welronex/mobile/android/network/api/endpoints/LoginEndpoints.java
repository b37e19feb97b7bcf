/*
 * Declares the Retrofit calls for sign-in, registration, sign-up and password reset, each
 * returning a Call that runs when executed or enqueued.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.SalesforceLoginModel;
import com.welronex.mobile.android.data.model.UserModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginEndpoints {
    /**
     * With Call<Void> the body is discarded, so only the response status and headers are available
     * to the caller.
     */
    @GET("/oauth/salesforce/login")
    Call<Void> loginBySalesforce(@HeaderMap HashMap<String, String> header );

    @POST("/reg")
    Call<Void> reg(@HeaderMap HashMap<String, String> header);

    /**
     * Paths without a leading slash, like this one, resolve relative to the base URL's path. The
     * two slash-prefixed paths above resolve from the host root.
     */
    @GET("oauth/salesforce")
    Call<SalesforceLoginModel> salesforceLogin(@HeaderMap HashMap<String, String> header, @Query("display")String display, @Query("code")String code, @Query("state")String state );

    /**
     * Username and password are sent as separate request headers alongside the header map, and the
     * POST has no body. reset and checkCode pass their inputs the same way.
     */
    @POST("local/login")
    Call<UserModel> login(@HeaderMap HashMap<String, String> header, @Header("username")String username, @Header("password")String password);

    @POST("local/signup")
    Call<UserModel> signUp(@HeaderMap HashMap<String, String> header, @Header("token") String token, @Body UserModel user);

    @POST("reset/gencode")
    Call<UserModel> reset(@HeaderMap HashMap<String, String> header,@Header("username") String username);

    @POST("reset/checkcode")
    Call<UserModel> checkCode(@HeaderMap HashMap<String, String> header,@Header("code") String code, @Header("password") String password,@Header("username") String username);
}
