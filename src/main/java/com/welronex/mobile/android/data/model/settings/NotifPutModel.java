package com.welronex.mobile.android.data.model.settings;

/**
 * One changed notification setting, sent in the body that saves the settings. enabled is sent as 1
 * or 0.
 */
public class NotifPutModel {

    private String settingKey;
    private String settingValue;
    private int enabled;
    private String channelType;

    public NotifPutModel(String settingKey, String settingValue, int enabled, String channelType) {
        this.settingKey = settingKey;
        this.settingValue = settingValue;
        this.enabled = enabled;
        this.channelType = channelType;
    }
}
