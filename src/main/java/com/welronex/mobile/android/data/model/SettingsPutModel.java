/*
 * Carries the same two fields as SettingsGetModel, but it is not Parcelable. Through its implicit
 * default constructor it starts with enabled false and syncSetting null until the setters are
 * called.
 */
package com.welronex.mobile.android.data.model;

public class SettingsPutModel {

    private boolean enabled;

    private String syncSetting;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getSyncSetting() {
        return syncSetting;
    }

    public void setSyncSetting(String syncSetting) {
        this.syncSetting = syncSetting;
    }
}
