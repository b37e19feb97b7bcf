package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Reply to creating or editing a reminder. Receivers only test for this class.
 */
public class AddRemainderResponseModel implements BaseRequest {

    @Override
    public String getStatus() {
        return null;
    }
}
