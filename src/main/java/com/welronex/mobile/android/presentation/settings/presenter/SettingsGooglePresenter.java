/*
 * Sends the Google account's email, calendar and contacts toggles under the "google" account type.
 * Once data has been received, it updates the view's image if the shared signed-in status lists
 * Google as connected. The user id comes from shared preferences when the presenter is built.
 * Replies to updates reach getResponse and are ignored.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsGoogleView;

import javax.inject.Inject;

public class SettingsGooglePresenter extends BasePresenter<SettingsGoogleView> implements ProcessResponse {

    private static final String ACCOUNT_TYPE = "google";

    @Inject
    ApiNotificationsComponent apiNotificationsComponent;
    int userId;

    public SettingsGooglePresenter(SettingsGoogleView view) {
        super(view);
        userId = WelronexSharedPreference.getInstance().getUserID();
        WelronexApplication.repositoryComponent.inject(this);

    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void sendNewDatas(String calendarEnabled, String contactEnabled, String emailEnabled) {
        // The toggles arrive as calendar, contact, email and are passed as email, calendar,
        // contact, the order the component takes.
        apiNotificationsComponent.setNotifSettings(userId, ACCOUNT_TYPE, emailEnabled, calendarEnabled, contactEnabled, this);
    }

    public void DataWasRecieved() {
        if (AuthStatusSingleton.getInstance().getModel().getAccounts().isGoogle()) {
            view.changeImg();
        }
    }

    @Override
    public void getResponse(BaseRequest request) {

    }
}
