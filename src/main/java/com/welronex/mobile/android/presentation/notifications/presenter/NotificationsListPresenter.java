/*
 * Fetches notifications and their settings for the current user and hands the results to a
 * NotificationsListView. init requests the settings list with the presenter itself as callback, so
 * that answer arrives in getResponse, while other calls pass lambdas or anonymous callbacks. The
 * callbacks that use the view first check view.isAlive, since replies can arrive after the screen
 * is gone. Read and remove requests ignore their responses, and tracking data goes through an Rx
 * subscription handed to the base request method.
 */
package com.welronex.mobile.android.presentation.notifications.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.notifications.view.NotificationsListView;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

public class NotificationsListPresenter extends BasePresenter<NotificationsListView> implements ProcessResponse {

    @Inject
    ApiNotificationsComponent apiNotificationsComponent;

    @Inject
    ApiEmails apiEmails;

    public NotificationsListPresenter(NotificationsListView view) {
        super(view);
        // Injection happens in the constructor, so both API fields are set before init or any
        // request method can run.
        WelronexApplication.getComponent().inject(this);
    }

    @Override
    public void init() {
        getNotificationsSettings();
    }

    public void getNotifications(String type, boolean read) {
        apiNotificationsComponent.getNotifications(
                WelronexSharedPreference.getInstance().getUserID(),
                type,
                read,
                0,
                500,
                request -> {
                    if (view.isAlive()) {
                        // When checkBody rejects the result, setupList gets null instead of a
                        // list, so the view must treat null as the failure case.
                        if (JsonUtils.checkBody(request, PushModel.class)) {
                            // The cast is unchecked; it relies on checkBody having accepted the
                            // result as PushModel data.
                            ArrayList<PushModel> result = (ArrayList<PushModel>) request;
                            view.setupList(result);
                        } else {
                            view.setupList(null);
                        }
                    }
                });

    }

    private void getNotificationsSettings() {
        // Passing this routes the reply to getResponse below.
        apiNotificationsComponent.getNotificationList(WelronexSharedPreference.getInstance().getUserID(), this);
    }

    public void readNotification(long notificationID) {
        apiNotificationsComponent.setNotificationRead(WelronexSharedPreference.getInstance().getUserID(),
                notificationID,
                new RetrofitCallback<String>() {
                    @Override
                    public void onResponse(Response<String> response) {

                    }
                });
    }

    public void removeNotification(long notificationID) {
        apiNotificationsComponent.removeNotifications(WelronexSharedPreference.getInstance().getUserID(),
                notificationID,
                new RetrofitCallback<String>() {
                    @Override
                    public void onResponse(Response<String> response) {

                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getResponse(BaseRequest response) {
        if (view.isAlive()) {
            // Unlike getNotifications, a rejected result is dropped here and the view is not
            // called at all.
            if (JsonUtils.checkBody(response, NotifGetModel.class)) {
                ArrayList<NotifGetModel> model = (ArrayList<NotifGetModel>) response;
                view.setupNotificationsSettingsList(model);
            }
        }
    }

    public void getTrackingData(String id) {
        request(apiEmails.getEmailAnalytics(WelronexSharedPreference.getInstance().getUserID(),
                id, "android")
                .subscribe(list -> {
                    if (view.isAlive()) {
                        // The hud is stopped before the dialog opens, and the dialog is given only
                        // the first item of the returned list, when there is one.
                        view.stopHud();
                        if (!list.isEmpty()) view.createDialog(list.get(0));
                    }
                }, e -> stopHud()));
    }

    public void clickCreateLead(Long id) {
        apiNotificationsComponent.getNotificationDetails(WelronexSharedPreference.getInstance().getUserID(), id,
                request -> {
                    // The instanceof test also filters out null and any other result type, and in
                    // that case nothing happens.
                    if (view.isAlive() && request instanceof PushModel) {
                        view.openCreateLead(((PushModel) request).getCustomMapModel());
                    }
                });
    }

}
