package com.welronex.mobile.android.data.model;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Body of the device registration calls: the push token and the kind of device it belongs to.
 */
public class DeviceTokenModel implements BaseRequest {

    private String deviceToken;
    private String deviceType;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String getStatus() {
        return null;
    }
}
