/*
 * Adapts Retrofit's Callback to ProcessResponse, turning every outcome into a single getResponse
 * call.
 */
package com.welronex.mobile.android.network.api;

import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T extends BaseRequest> implements Callback<T> {

    private ProcessResponse processResponse;

    public ApiCallback(ProcessResponse response) {
        this.processResponse = response;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // For non-2xx responses Retrofit's body() is null, so the handler then receives null.
        processResponse.getResponse(response.body());
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        t.printStackTrace();
        processResponse.getResponse(new ApiErrorModel(t));
    }
}
