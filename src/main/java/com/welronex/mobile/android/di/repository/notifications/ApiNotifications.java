/*
 * Declares the notification operations for an account id. They cover settings, listing and paging,
 * details, marking read, removing, and two logins. Most answer through ProcessResponse.
 * setNotificationRead and removeNotifications take a RetrofitCallback<String>, and loginToSf takes
 * a plain Retrofit Callback<Void>.
 */
package com.welronex.mobile.android.di.repository.notifications;

import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public interface ApiNotifications {
    void setNotification(int id, ApiArray<NotifPutModel> notifications, ProcessResponse response);

    void getNotifcationsList(int id, ProcessResponse response);

    /**
     * The three enabled flags are Strings rather than booleans, and each is passed on as given.
     */
    void setNotifSettings(int id, String accountType, String emailEnabled, String calendarEnabled, String contactEnabled, ProcessResponse response);

    void getNotifSettigns(int id, String accountType, ProcessResponse response);

    void getCapabilities(int id, ProcessResponse response);

    void loginToExchange(int id, String username, String password, String domain, ProcessResponse response);

    /**
     * page and pageSize pass through unchanged, and nothing on this path checks their range.
     */
    void getNotifications(int id, String filter, boolean important, int page, int pageSize, ProcessResponse response);

    void setNotificationRead(int id, long notificationId, RetrofitCallback<String> callback);

    void getNotificationDetails(int id, long notificationId, ProcessResponse response);

    void removeNotifications(int id, long notificationId, RetrofitCallback<String> callback);

    void loginToSf(int id, Callback<Void> callback);
}
