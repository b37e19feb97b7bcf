/*
 * Carries one notification setting (a key, a value, an enabled flag and a channel type) and moves
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order, because the constructor reads the values back by position.
 */
package com.welronex.mobile.android.data.model.settings;

import android.os.Parcel;
import android.os.Parcelable;

public class NotifGetModel implements Parcelable {

    private String settingKey;
    private String settingValue;
    private boolean enabled;
    private String channelType;

    /**
     * Builds a setting with all four values at once. No no-argument constructor exists, so every
     * instance gets its values either here or from a parcel.
     */
    public NotifGetModel(String settingKey, String settingValue, boolean enabled, String channelType) {
        this.settingKey = settingKey;
        this.settingValue = settingValue;
        this.enabled = enabled;
        this.channelType = channelType;
    }

    protected NotifGetModel(Parcel in) {
        settingKey = in.readString();
        settingValue = in.readString();
        // Any non-zero byte reads back as true; writeToParcel only ever writes 1 or 0.
        enabled = in.readByte() != 0;
        channelType = in.readString();
    }

    public String getSettingsKey() {
        return settingKey;
    }

    public void setSettingsKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(settingKey);
        dest.writeString(settingValue);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(channelType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that the framework uses to rebuild instances and arrays from a parcel. It
     * delegates to the Parcel constructor.
     */
    public static final Creator<NotifGetModel> CREATOR = new Creator<NotifGetModel>() {
        @Override
        public NotifGetModel createFromParcel(Parcel in) {
            return new NotifGetModel(in);
        }

        @Override
        public NotifGetModel[] newArray(int size) {
            return new NotifGetModel[size];
        }
    };
}
