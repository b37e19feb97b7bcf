/*
 * Base Retrofit callback that hands only successful responses to the subclass's one-argument
 * onResponse and merely logs everything else.
 */
package com.welronex.mobile.android.network.api;

import android.support.annotation.NonNull;
import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T> implements Callback<T> {

    private static final String TAG = "RetrofitCallback";

    @Override
    public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
        // A 404 returns here with no callback; it is only logged.
        if(response.code() == 404) {
            Log.w(TAG, "onResponse: " + response.code() + " " + response.message());
            return;
        }

        // Other non-2xx codes are logged without a callback.
        if(response.isSuccessful()) {
            // Reached only for 2xx codes, so subclasses never see error bodies and need not check
            // isSuccessful themselves.
            onResponse(response);


        } else {
            Log.w(TAG, "onResponse: " + response.code() + " " + response.message());
        }
    }

    @Override
    public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
        // Network or conversion failures are only logged at debug level, and subclasses get no
        // notice of them.
        Log.d(TAG, "onFailure: " + t.getLocalizedMessage());
        Log.d(TAG, "onFailure: " + t.getMessage());
    }

    public abstract void onResponse(Response<T> response);
}
