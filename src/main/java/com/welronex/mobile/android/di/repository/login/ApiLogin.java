/*
 * Declares the login operations the app can run against the server. All of them except loginBySF
 * report asynchronously through a ProcessResponse. loginBySF takes a plain Retrofit Callback<Void>
 * instead.
 */
package com.welronex.mobile.android.di.repository.login;

import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public interface ApiLogin {

    void login(String token, String pass, ProcessResponse response);

    void reset(String email, ProcessResponse response);

    void signUp(String email, UserModel model, ProcessResponse response);

    void checkCode(String code, String email, String password, ProcessResponse response);

    void salesforceLogin(String display, String code, String state, ProcessResponse response);

    void reg(ProcessResponse response);


    /**
     * The caller gets the raw Retrofit response and failure, and no body is parsed for it.
     */
    void loginBySF(Callback<Void> callback);

}
