package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Reply to editing an event. Receivers only test for this class.
 */
public class AddEventResponseModel implements BaseRequest {

    @Override
    public String getStatus() {
        return null;
    }
}
