/*
 * Sends the Outlook account's email and calendar toggles under the "outlook" account type. After
 * data has been received, it updates the view's image when the shared signed-in status marks
 * Outlook as connected. The user id is taken from shared preferences at construction. Replies to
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
import com.welronex.mobile.android.presentation.settings.view.SettingsOfficeView;

import javax.inject.Inject;

public class SettingsOfficePresenter extends BasePresenter<SettingsOfficeView> implements ProcessResponse {

    private static final String ACCOUNT_TYPE = "outlook";
    private int userId;

    @Inject
    ApiNotificationsComponent apiNotificationsComponent;

    public SettingsOfficePresenter(SettingsOfficeView view) {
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

    public void sendNewDatas(String calendarEnabled, String emailEnabled) {
        // The method takes no contacts toggle, so null fills the contacts position in the
        // component's email, calendar, contacts order.
        apiNotificationsComponent.setNotifSettings(userId, ACCOUNT_TYPE, emailEnabled, calendarEnabled, null, this);
    }

    public void DataWasRecieved() {
        if (AuthStatusSingleton.getInstance().getModel().getAccounts().isOutlook()) {
            view.changeImg();
        }
    }

    @Override
    public void getResponse(BaseRequest request) {

    }
}
