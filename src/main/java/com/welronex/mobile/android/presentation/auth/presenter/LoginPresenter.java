/*
 * Runs the two login paths of the login screen. loginBySalesforce sends a request and passes the
 * URL that the response came from to the view to open. login sends credentials and sorts the reply
 * into success, wrong credentials or an unusable body. Both show a progress indicator first and
 * hide it in the callback, touching the view only while it is alive. Because apiLoginComponent is
 * injected in init, init must run before either login call.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.di.repository.login.ApiLoginComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.presentation.auth.view.LoginView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<LoginView> {

    @Inject ApiLoginComponent apiLoginComponent;

    public LoginPresenter(LoginView view) {
        super(view);
    }

    @Override
    public void init() {
        // BaseActivity calls init right after createPresenter, which is what makes
        // apiLoginComponent non-null by the time the user can start a login.
        WelronexApplication.repositoryComponent.inject(this);
    }

    public void loginBySalesforce() {
        if(view.isAlive()) view.startHud();
        apiLoginComponent.loginBySF(new Callback<Void>() {
            @Override
            public void onResponse(@NotNull Call<Void> call, @NotNull Response<Void> response) {
                if(view.isAlive()) {
                    // Uses the URL of the request that produced the final response, which after
                    // redirects can differ from the URL first requested.
                    view.openUrl(response.raw().request().url().toString());
                    view.stopHud();
                }
            }

            @Override
            public void onFailure(@NotNull Call<Void> call, @NotNull Throwable t) {
                t.printStackTrace();
                if(view.isAlive()) {
                    view.stopHud();
                    view.showError();
                }
            }
        });
    }

    public void login(String login, String password) {
        if(view.isAlive()) view.startHud();
        apiLoginComponent.login(login, password, request -> {
            // If the view is no longer alive, the reply is dropped without stopping the indicator.
            if (!view.isAlive()) return;
            view.stopHud();
            if(JsonUtils.checkBody(request, UserModel.class)) {
                UserModel model = (UserModel) request;
                // A parsed user whose token is missing or empty counts as wrong credentials, not
                // as a malformed reply.
                if (StringUtil.hasText(model.getToken())) {
                    view.putUserInfo(model);
                } else {
                    view.wrongEmailOrPassword();
                }
            } else {
                view.checkEmailPassword();
            }
        });
    }

    @Override
    public void destroy() {

    }
}
