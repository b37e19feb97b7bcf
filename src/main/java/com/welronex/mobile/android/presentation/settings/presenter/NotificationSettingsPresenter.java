/*
 * Loads and updates a user's notification channels through the injected notifications component,
 * and shows the loaded list in the view. Both request methods pass this presenter as the callback,
 * so every reply, whether from a load or an update, arrives in getResponse. Before the list is
 * shown, email channels are moved after all other channels.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.data.model.settings.NotifPutModel;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.NotificationSettingsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationSettingsPresenter extends BasePresenter<NotificationSettingsView> implements ProcessResponse {

    @Inject
    ApiNotificationsComponent notificationsComponent;

    public NotificationSettingsPresenter(NotificationSettingsView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void getNotifications(int userId) {
        notificationsComponent.getNotificationList(userId, this);
    }

    public void setNotification(NotifPutModel notifPutModel, int userId) {
        // The component takes an array, so the single setting is wrapped in a one-element
        // ApiArray.
        ApiArray<NotifPutModel> notifPutModelApiArray = new ApiArray<>();
        notifPutModelApiArray.add(notifPutModel);
        notificationsComponent.setNotification(userId, notifPutModelApiArray, this);
    }

    @Override
    public void getResponse(BaseRequest request) {


        ArrayList<NotifGetModel> notifGetModel = (ApiArray) request;
        ArrayList<NotifGetModel> emailArray = new ApiArray<>();
        // The list is reordered and shown only when JsonUtils.checkBody accepts the reply as
        // NotifGetModel data; for any other reply the view is left unchanged.
        if (JsonUtils.checkBody(request, NotifGetModel.class)) {

            // Email channels are moved to the end of the list
            for (NotifGetModel model : notifGetModel)
            {
                if(model.getChannelType().equals("email"))
                    emailArray.add(model);
            }
            // Example: [email A, push B, email C] becomes [push B] after removeAll and [push B,
            // email A, email C] after addAll. Non-email items keep their relative order, and so do
            // the emails.
            notifGetModel.removeAll(emailArray);
            notifGetModel.addAll(emailArray);
            if (view.isAlive()) {
                view.setDataToAdapter(notifGetModel);
            }
        }
    }
}
