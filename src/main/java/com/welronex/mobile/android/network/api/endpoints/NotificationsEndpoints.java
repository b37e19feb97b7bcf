/*
 * Declares the Retrofit calls for a user's push messages, notification and account settings,
 * capability lookup and the Exchange and Salesforce login requests. Retrofit builds each request
 * from the annotations. @Path values fill the braces, @Query values become URL parameters, and
 * @Body is serialized by the configured converter. Every method also takes a header map that the
 * caller builds. A returned Call runs only once, so clone it to repeat a request.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.data.model.SettingsPutModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.settings.ExchangeLoginModel;
import com.welronex.mobile.android.data.model.settings.NotifGetChangedModel;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.data.model.settings.SettingsModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NotificationsEndpoints {
    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path. The
     * slash-prefixed paths below replace that path and start at the host root.
     */
    @GET("users/{userId}/capabilities")
    Call<SettingsModel> getCapabilities(@HeaderMap HashMap<String, String> headers, @Path("userId") int
            userId);

    @GET("users/{userId}/uasettings")
    Call<ApiArray<SettingsGetModel>> getNotifSettigns(@HeaderMap HashMap<String, String> headers,
                                                      @Path("userId") int userId,
                                                      @Query("accountType") String accountType);

    /**
     * The settings go only as query parameters, with no body. Any null String among them is left
     * out of the URL.
     */
    @PUT("users/{userId}/uasettings")
    Call<ApiArray<SettingsPutModel>> setNotifSettings(@HeaderMap HashMap<String, String>
                                                              headers, @Path("userId") int userId, @Query("accountType") String accountType,
                                                      @Query("emailEnabled") String emailEnabled, @Query("calendarEnabled") String
                                                              calendarEnabled,
                                                      @Query("contactEnabled") String contactEnabled);

    /**
     * A null type is dropped from the URL. important, page and size are primitives and are always
     * sent; for example, page 2 and size 20 add page=2&size=20.
     */
    @GET("/users/{userId}/pushes")
    Call<ApiArray<PushModel>> getNotifications(@Path("userId") int userId,
                                               @HeaderMap HashMap<String, String> headers,
                                               @Query("type") String type,
                                               @Query("important") boolean important,
                                               @Query("page") int page,
                                               @Query("size") int size);


    /**
     * A null pushId makes Retrofit throw before sending, because path values may not be null.
     */
    @GET("/users/{userId}/pushes/{pushId}")
    Call<PushModel> getNotificationDetails(@Path("userId") int userId,
                                           @HeaderMap HashMap<String, String> headers, @Path
                                                   ("pushId") Long id);

    /**
     * The body is the bare push id, serialized on its own rather than inside an object or list.
     * The reply body is converted to a String.
     */
    @POST("/users/{userId}/pushes/read")
    Call<String> setNotificationRead(@Path("userId") int userId,
                                     @HeaderMap HashMap<String, String> headers,
                                     @Body long pushId);

    /**
     * The body has the same one-id shape as setNotificationRead, so each call removes a single
     * push.
     */
    @POST("/users/{userId}/pushes/remove")
    Call<String> removeNotifications(@Path("userId") int userId,
                                     @HeaderMap HashMap<String, String> headers,
                                     @Body long pushId);

    /**
     * The credentials are sent as three separate headers alongside the header map. Retrofit skips
     * any header whose value is null.
     */
    @POST("/users/{userId}/exchangelogin")

    Call<ExchangeLoginModel> loginToExchange(@HeaderMap HashMap<String, String> headers,
                                             @Path("userId") int userId,
                                             @Header("username") String username,
                                             @Header("password") String password,
                                             @Header("domain") String domain);

    /**
     * Call<Void> discards any response body, so success can be read only from the HTTP status.
     */
    @GET("/users/{userId}/sflogin")
    Call<Void> loginToSalesforce(@HeaderMap HashMap<String, String> headers,
                                         @Path("userId") int userId);

    @GET("/oauth/salesforce/login")
    Call<Void> loginBySalesforce(@HeaderMap HashMap<String, String> headers);

    @GET("users/{userID}/notificationSettings")
    Call<ApiArray<NotifGetModel>> getNotificationList(
            @HeaderMap HashMap<String, String> headers,
            @Path("userID") int userID);

    @PUT("users/{userID}/notificationSettings")
    Call<ApiArray<NotifGetChangedModel>> setNotification(
            @HeaderMap HashMap<String, String> headers,
            @Path("userID") int userID,
            @Body List<NotifPutModel> notifications);

}
