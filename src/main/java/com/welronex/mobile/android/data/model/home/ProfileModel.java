package com.welronex.mobile.android.data.model.home;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * The user profile; only the name is read.
 */
public class ProfileModel implements BaseRequest {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
