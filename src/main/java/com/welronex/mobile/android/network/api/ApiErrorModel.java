package com.welronex.mobile.android.network.api;

/**
 * Stands for a request that failed in the network or while parsing. Receivers only test for this
 * class, so it keeps nothing of the Throwable it is built from.
 */
public class ApiErrorModel implements BaseRequest {

    public ApiErrorModel(Throwable t) {
    }

    @Override
    public String getStatus() {
        return null;
    }
}
