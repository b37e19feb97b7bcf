/*
 * Turns each ApiLogin operation into a LoginEndpoints Retrofit call and enqueues it. Every method
 * returns at once, and the outcome arrives later on a callback. Every request gets the map from
 * JsonUtils.createQueryMap() as its first argument. Methods taking ProcessResponse wrap it in an
 * ApiCallback before enqueueing, while loginBySF passes the caller's Callback straight through.
 */
package com.welronex.mobile.android.di.repository.login;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.LoginEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Callback;

public class ApiLoginImpl implements ApiLogin {

    /**
     * Package-private and set in the constructor, and every method reads it at call time.
     */
    LoginEndpoints endpoints;

    public ApiLoginImpl(LoginEndpoints endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public void login(String token, String pass, ProcessResponse response) {
        // Each method asks the endpoint for a new Call, because a Retrofit Call can be enqueued
        // only once. token and pass are passed in that order.
        endpoints.login(JsonUtils.createQueryMap(), token, pass)
                .enqueue(new ApiCallback<>(response));

    }

    @Override
    public void reset(String email, ProcessResponse response) {
        endpoints.reset(JsonUtils.createQueryMap(), email)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void signUp(String email, UserModel userModel, ProcessResponse response) {
        // email and userModel are passed separately, and the model is sent as given, with no
        // validation here.
        endpoints.signUp(JsonUtils.createQueryMap(), email, userModel)
                .enqueue(new ApiCallback<>(response));

    }

    @Override
    public void checkCode(String code, String email, String password, ProcessResponse response) {
        endpoints.checkCode(JsonUtils.createQueryMap(), code, email, password)
                .enqueue(new ApiCallback<>(response));

    }

    @Override
    public void salesforceLogin(String display, String code, String state, ProcessResponse response) {
        endpoints.salesforceLogin(JsonUtils.createQueryMap(), display, code, state)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void reg(ProcessResponse response) {
        // Raw ApiCallback: a Void call has no BaseRequest body, so the caller always gets null.
        endpoints.reg(JsonUtils.createQueryMap()).enqueue(new ApiCallback(response));
    }

    @Override
    public void loginBySF(Callback<Void> callback) {
        // No ApiCallback wrapper here, so non-2xx responses and failures reach the caller's
        // callback without any ProcessResponse handling.
        endpoints.loginBySalesforce(JsonUtils.createQueryMap()).enqueue(callback);

    }


}
