/*
 * Sends the Exchange account's sync toggles to the server. Once data has been received, it updates
 * the view's image if the shared signed-in status marks Exchange as connected. The user id is read
 * from shared preferences when the presenter is built and reused for every request. Replies to
 * updates reach getResponse and are ignored.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsExchangeView;

import javax.inject.Inject;

public class SettingsExchangePresenter extends BasePresenter<SettingsExchangeView>implements ProcessResponse {

    /**
     * Account type sent with each update; it is the same key SettingsFragmentPresenter uses to
     * load this account's settings.
     */
    private static final String ACCOUNT_TYPE = "exchange";
    private int userId;

    @Inject
    ApiNotificationsComponent apiNotificationsComponent;

    public SettingsExchangePresenter(SettingsExchangeView view) {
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
        // The arguments arrive as calendar, contact, email but are passed as email, calendar,
        // contact, the order the component takes.
        apiNotificationsComponent.setNotifSettings(userId, ACCOUNT_TYPE, emailEnabled, calendarEnabled, contactEnabled, this);
    }

    public void DataWasRecieved() {
        if (AuthStatusSingleton.getInstance().getModel().getAccounts().isExchange()) {
            if (view.isAlive()) {
                view.changeImg();
            }
        }
    }

    @Override
    public void getResponse(BaseRequest request) {

    }

}
