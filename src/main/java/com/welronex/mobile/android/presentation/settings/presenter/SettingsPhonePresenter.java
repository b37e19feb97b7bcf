/*
 * Sends the on-device account's calendar toggle under the "devicelocal" account type and tells the
 * view when a reply comes back. The user id is read from shared preferences at construction.
 * Injection also runs in the constructor, so the component is ready as soon as the presenter
 * exists.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsPhoneView;

import javax.inject.Inject;

public class SettingsPhonePresenter extends BasePresenter<SettingsPhoneView> implements ProcessResponse {
    private static final String ACCOUNT_TYPE = "devicelocal";
    @Inject
    ApiNotificationsComponent apiNotificationsComponent;
    int userId;

    public SettingsPhonePresenter(SettingsPhoneView view) {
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

    public void sendNewDatas(String calendarEnabled) {
        // Only the calendar toggle is sent: email is null and contacts is an empty string, in the
        // component's email, calendar, contacts order.
        apiNotificationsComponent.setNotifSettings(userId, ACCOUNT_TYPE, null, calendarEnabled, "", this);
    }

    @Override
    public void getResponse(BaseRequest request) {
        // The reply is not inspected, so dataReceived is called for an error reply as well as a
        // success.
        if (view.isAlive()) {
            view.dataReceived();
        }
    }
}
