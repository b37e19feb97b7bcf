/*
 * Callback through which an API call delivers its result object.
 */
package com.welronex.mobile.android.network.response;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * get response from api
 */
public interface ProcessResponse {

    void getResponse(BaseRequest response);
}
