/*
 * Drives the settings screen: it loads capabilities, walks a fixed chain of per-account settings
 * requests, hands all five results to the view together, and handles logout. Every reply reaches
 * getResponse, which tells replies apart by type. A SettingsModel reply is stored in the shared
 * AuthStatusSingleton and starts the chain. Each array reply is stored under the current count
 * step and triggers the next request. A null or ApiErrorModel reply makes the view show an error.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.data.model.settings.SettingsModel;
import com.welronex.mobile.android.data.singleton.AuthStatusSingleton;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.SettingsFragmentView;

import javax.inject.Inject;

public class SettingsFragmentPresenter extends BasePresenter<SettingsFragmentView> implements ProcessResponse {

    @Inject
    ApiNotificationsComponent apiNotificationsComponent;

    @Inject
    ApiLoginComponent apiLoginComponent;

    /**
     * Read once at construction and used for every getData call; getCapabilities reads the
     * preference again instead.
     */
    private int userId;
    // Step in the chain of account settings requests
    int count = 0;


    public SettingsFragmentPresenter(SettingsFragmentView view) {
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

    public void getData(String accountName) {
        apiNotificationsComponent.getNotifSettings(userId, accountName, this);
    }

    public void getCapabilities() {
        apiNotificationsComponent.getCapabilities(WelronexSharedPreference.getInstance().getUserID(), this);
    }

    /**
     * Per-account results, filled one by one as the chain advances and passed together to the view
     * at the last step. A result stays null if its reply was not an ApiArray, because the cast
     * below then fails and is caught.
     */
    ApiArray<SettingsGetModel> exchange;
    ApiArray<SettingsGetModel> google;
    ApiArray<SettingsGetModel> phone;
    ApiArray<SettingsGetModel> salesforce;
    ApiArray<SettingsGetModel> outlook;


    @Override
    public void getResponse(BaseRequest request) {
        if (request != null && request.getClass() != ApiErrorModel.class) {
            if (request.getClass() == SettingsModel.class) {
                SettingsModel settingsModel = (SettingsModel) request;
                AuthStatusSingleton.getInstance().setModel(settingsModel);
                // count is set to 1 before the first request so the exchange reply lands in case
                // 1.
                count = 1;
                getData("exchange");
            } else {
                ApiArray<SettingsGetModel> model = null;
                try {
                    model = (ApiArray<SettingsGetModel>) request;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Request order is exchange, google, devicelocal, salesforce, outlook. Example: at
                // count 1 the exchange array is stored, google is requested and count becomes 2.
                // At count 5 the outlook array is stored and the view receives all five.
                switch (count) {
                    case 1:
                        exchange = model;
                        getData("google");
                        break;

                    case 2:
                        google = model;
                        getData("devicelocal");
                        break;

                    case 3:
                        phone = model;
                        getData("salesforce");
                        break;

                    case 4:
                        salesforce = model;
                        getData("outlook");
                        break;

                    case 5:
                        outlook = model;
                        if (view.isAlive()) {
                            view.setData(exchange, google, phone, salesforce, outlook);
                        }
                        break;


                }

                // After the outlook reply count is 6, and later array replies match no case.
                // Only a new SettingsModel reply resets count.
                count++;
            }

        } else {
            // count is not advanced on this path, so the next array reply is stored under the same
            // step.
            if (view.isAlive()) {
                view.errorResponse();
            }
        }
    }

    public void logout() {
        // The reply passed to the lambda is not inspected; the view is told to log out while it is
        // alive.
        apiLoginComponent.reg(request -> {
            if (view.isAlive()) {
                view.logoutFromWelronex();
            }
        });

    }
}
