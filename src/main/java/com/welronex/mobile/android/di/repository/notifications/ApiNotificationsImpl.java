/*
 * Maps each ApiNotifications method onto a NotificationsEndpoints Retrofit call, adds the map from
 * JsonUtils.createQueryMap() and enqueues the call, so every method returns before its request
 * ends. Calls with a ProcessResponse get an ApiCallback wrapper. setNotificationRead,
 * removeNotifications and loginToSf hand the caller's callback straight to enqueue. The argument
 * order varies between endpoints, so each call must match its own endpoint's signature.
 */
package com.welronex.mobile.android.di.repository.notifications;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.api.endpoints.NotificationsEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public class ApiNotificationsImpl implements ApiNotifications {

    /**
     * Package-private and assigned once in the constructor, and every method reads it when called.
     */
    NotificationsEndpoints endpoints;

    public ApiNotificationsImpl(NotificationsEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public void setNotification(int id, ApiArray<NotifPutModel> notifications, ProcessResponse response) {
        // notifications is passed as given, with no check for null or emptiness, so an empty
        // ApiArray still produces a request.
        endpoints.setNotification(JsonUtils.createQueryMap(), id, notifications).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getNotifcationsList(int id, ProcessResponse response) {
        endpoints.getNotificationList(JsonUtils.createQueryMap(), id)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void setNotifSettings(int id, String accountType, String emailEnabled, String calendarEnabled, String contactEnabled, ProcessResponse response) {
        // The account type and the three flag Strings go to the endpoint in this order, right
        // after id.
        endpoints.setNotifSettings(JsonUtils.createQueryMap(), id,
                accountType, emailEnabled, calendarEnabled, contactEnabled).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getNotifSettigns(int id, String accountType, ProcessResponse response) {
        endpoints.getNotifSettigns(JsonUtils.createQueryMap(), id, accountType)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getCapabilities(int id, ProcessResponse response) {
        endpoints.getCapabilities(JsonUtils.createQueryMap(), id).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void loginToExchange(int id, String username, String password, String domain, ProcessResponse response) {
        endpoints.loginToExchange(JsonUtils.createQueryMap(), id, username, password, domain).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getNotifications(int id, String filter, boolean important, int page, int pageSize, ProcessResponse response) {
        // Here id comes before the query map, the reverse of the settings and capability calls
        // above.
        endpoints.getNotifications(id, JsonUtils.createQueryMap(), filter, important, page, pageSize).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void setNotificationRead(int id, long param, RetrofitCallback<String> callback) {
        // param is the notification id. The caller's callback, not a ProcessResponse, receives the
        // String result and any failure.
        endpoints.setNotificationRead(id, JsonUtils.createQueryMap(), param).enqueue(callback);
    }

    @Override
    public void getNotificationDetails(int id, long param, ProcessResponse response) {
        // Same argument order as setNotificationRead: id, then the map, then the notification id.
        // The result is wrapped for ProcessResponse.
        endpoints.getNotificationDetails(id, JsonUtils.createQueryMap(), param)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void removeNotifications(int id, long param, RetrofitCallback<String> callback) {
        // The caller's RetrofitCallback is enqueued directly, so failed removals are reported only
        // to that callback.
        endpoints.removeNotifications(id, JsonUtils.createQueryMap(), param).enqueue(callback);
    }

    @Override
    public void loginToSf(int id, Callback<Void> callback) {
        // The map comes first and then id, as in the settings calls, and the Callback<Void>
        // receives the response without a body.
        endpoints.loginToSalesforce(JsonUtils.createQueryMap(), id).enqueue(callback);
    }

}
