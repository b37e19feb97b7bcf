/*
 * Holds one ApiLogin and forwards each call to it with the same arguments in the same order. It
 * adds no checks, caching or threading, so its behaviour is exactly that of the injected
 * implementation.
 */
package com.welronex.mobile.android.di.repository.login;

import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public class ApiLoginComponent {

    /**
     * Set only in the constructor and never null-checked, so a null here surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private ApiLogin api;

    public ApiLoginComponent(ApiLogin api) {
        this.api = api;
    }

    public void login(String token, String pass, ProcessResponse response) {
        api.login(token, pass, response);
    }

    public void reset(String email, ProcessResponse response) {
        api.reset(email, response);
    }

    public void signUp(String email, UserModel model, ProcessResponse response) {
        api.signUp(email, model, response);
    }

    public void checkCode(String code, String email, String password, ProcessResponse response) {
        api.checkCode(code, email, password, response);
    }

    public void salesforceLogin(String display, String code, String state, ProcessResponse response) {
        api.salesforceLogin(display, code, state, response);
    }

    public void reg(ProcessResponse response) {
        api.reg(response);
    }

    /**
     * The caller's own Retrofit callback goes through untouched, so it must handle non-2xx
     * responses and failures itself.
     */
    public void loginBySF(Callback<Void> callback) {
        api.loginBySF(callback);
    }
}
