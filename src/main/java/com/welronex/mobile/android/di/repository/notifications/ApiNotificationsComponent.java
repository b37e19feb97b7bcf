/*
 * Wraps one ApiNotifications and forwards every call with the same arguments in the same order.
 * The only changes are a few method names, which differ in spelling between this class and the
 * interface. A maintainer renaming either side has to keep both spellings in step.
 */
package com.welronex.mobile.android.di.repository.notifications;

import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public class ApiNotificationsComponent {

    /**
     * Package-private and set once in the constructor. It is never null-checked, so a null here
     * throws on the first forwarded call.
     */
    ApiNotifications api;

    public ApiNotificationsComponent(ApiNotifications api) {
        this.api = api;
    }

    public void setNotification(int id, ApiArray<NotifPutModel> notifications, ProcessResponse response) {
        api.setNotification(id, notifications, response);
    }

    /**
     * The public name getNotificationList forwards to the interface's getNotifcationsList
     * spelling.
     */
    public void getNotificationList(int id, ProcessResponse response) {
        api.getNotifcationsList(id, response);
    }

    public void setNotifSettings(int id, String accountType, String emailEnabled, String calendarEnabled, String contactEnabled, ProcessResponse response) {
        api.setNotifSettings(id, accountType, emailEnabled, calendarEnabled, contactEnabled, response);
    }

    /**
     * getNotifSettings forwards to getNotifSettigns, so a search for one name will not find the
     * other.
     */
    public void getNotifSettings(int id, String accountType, ProcessResponse response) {
        api.getNotifSettigns(id, accountType, response);
    }

    public void getCapabilities(int id, ProcessResponse response) {
        api.getCapabilities(id, response);
    }

    /**
     * username, password and domain are handed straight on as Strings, and nothing here keeps a
     * copy of them.
     */
    public void loginToExchange(int id, String username, String password, String domain, ProcessResponse response) {
        api.loginToExchange(id, username, password, domain, response);
    }

    public void getNotifications(int id, String filter, boolean important, int page, int pageSize, ProcessResponse response) {
        api.getNotifications(id, filter, important, page, pageSize, response);
    }

    /**
     * The caller's RetrofitCallback goes to the implementation as is, bypassing ProcessResponse,
     * so the caller handles the String result and any failure.
     */
    public void setNotificationRead(int id, long notificationId, RetrofitCallback<String> callback) {
        api.setNotificationRead(id, notificationId, callback);
    }

    public void getNotificationDetails(int id, long notificationId, ProcessResponse response) {
        api.getNotificationDetails(id, notificationId, response);
    }

    public void removeNotifications(int id, long notificationId, RetrofitCallback<String> callback) {
        api.removeNotifications(id, notificationId, callback);
    }

    /**
     * Like setNotificationRead, the caller supplies the raw Retrofit callback and handles every
     * outcome itself.
     */
    public void loginToSf(int id, Callback<Void> callback) {
        api.loginToSf(id, callback);
    }

}
