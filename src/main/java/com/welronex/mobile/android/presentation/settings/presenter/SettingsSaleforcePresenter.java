/*
 * Handles the Salesforce account on the settings screen. It sends the calendar toggle under the
 * "salesforce" account type. It updates the view's image when the shared signed-in status marks
 * Salesforce as connected. It also starts a Salesforce sign-in through a Retrofit callback. login
 * shows a progress indicator; on a response it hides the indicator and passes the URL of the final
 * request to the view, and on failure it only hides the indicator.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsSaleforceView;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsSaleforcePresenter extends BasePresenter<SettingsSaleforceView> implements ProcessResponse {
    private static final String ACCOUNT_TYPE = "salesforce";
    @Inject
    ApiNotificationsComponent apiNotificationsComponent;
    int userId;

    public SettingsSaleforcePresenter(SettingsSaleforceView view) {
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
        // Only the calendar toggle is sent; the email and contacts positions are null.
        apiNotificationsComponent.setNotifSettings(userId, ACCOUNT_TYPE, null, calendarEnabled, null, this);
    }

    public void dataWasReceived() {
        try {
            // The model and its accounts are each checked for null, and any exception is
            // swallowed. A missing or partial signed-in status therefore leaves the view
            // unchanged.
            if (AuthStatusSingleton.getInstance().getModel() == null) {
                return;
            } else if (AuthStatusSingleton.getInstance().getModel().getAccounts() == null) {
                return;
            } else if (AuthStatusSingleton.getInstance().getModel().getAccounts().isSalesforce()) {
                if (view.isAlive()) {
                    view.changeImg();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void getResponse(BaseRequest request) {
    }

    public void login() {
        if (view.isAlive()) {
            view.startHud();
        }
        // Reads the user id from preferences at call time, not the userId field read at
        // construction.
        apiNotificationsComponent.loginToSf(WelronexSharedPreference.getInstance().getUserID(), new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (view.isAlive()) {
                    view.stopHud();
                }

                // The URL of the final request is passed on for the login page
                String url = response.raw().request().url().toString();
                if (view.isAlive()) {
                    view.login(url);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // No URL reaches the view on failure, so only the progress indicator is cleared.
                if (view.isAlive()) {
                    view.stopHud();
                }
            }
        });
    }
}
