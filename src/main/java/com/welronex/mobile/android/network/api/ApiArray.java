package com.welronex.mobile.android.network.api;

import java.util.ArrayList;

/**
 * An ArrayList that satisfies BaseRequest, so list bodies can parameterize ApiCallback.
 */
@SuppressWarnings("serial")
public class ApiArray<E> extends ArrayList<E> implements BaseRequest {

    @Override
    public String getStatus() {
        return null;
    }
}
