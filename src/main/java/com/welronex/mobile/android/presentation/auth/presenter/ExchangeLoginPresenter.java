/*
 * Drives an exchange login. login shows a blocking progress indicator and hands the stored user
 * id, credentials and exchange type to the notifications component. That component reports back
 * through getResponse on this presenter. getResponse hides the indicator and then either closes
 * the screen or shows an error, and it skips every view call once the view reports it is no longer
 * alive.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.settings.ExchangeLoginModel;
import com.welronex.mobile.android.di.repository.notifications.ApiNotificationsComponent;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.auth.view.ExchangeLoginView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class ExchangeLoginPresenter extends BasePresenter<ExchangeLoginView> implements ProcessResponse {

    @Inject
    ApiNotificationsComponent component;

    public ExchangeLoginPresenter(ExchangeLoginView view) {
        super(view);
        // Injection runs in the constructor, so component is already set before any call to login.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void login(String username, String password, String type_exchange) {
        if(view.isAlive())view.startHud();
        component.loginToExchange(WelronexSharedPreference.getInstance().getUserID(),
                username, password, type_exchange, this);
    }

    @Override
    public void getResponse(BaseRequest response) {
        if(view.isAlive()) {
            view.stopHud();
            // A null response only hides the indicator; the user sees neither success nor an error
            // message.
            if (response != null) {
                if (response.getClass() != ApiErrorModel.class) {
                    // Any response that is not an ApiErrorModel is cast to ExchangeLoginModel. A
                    // status of exactly "failure" shows the error, and any other status, for
                    // example "success", closes the activity.
                    if (!((ExchangeLoginModel) response).getStatus().equals("failure")) {
                        view.closeActivity();
                    } else {
                        view.showErrorMessage();
                    }
                } else {
                    view.showErrorMessage();
                }
            }
        }
    }
}
