/*
 * Holds an enabled flag and a sync-setting string, and can be carried in a Parcel as one byte
 * followed by one string. Its only constructor is the protected Parcel constructor, so the CREATOR
 * is the public way to obtain an instance.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SettingsGetModel implements Parcelable {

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0. The constructor must read this byte before the
        // string, because that is the order they were written.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.syncSetting);
    }

    /**
     * Any non-zero byte restores as enabled. The string read comes second to match writeToParcel.
     */
    protected SettingsGetModel(Parcel in) {
        this.enabled = in.readByte() != 0;
        this.syncSetting = in.readString();
    }

    public static final Parcelable.Creator<SettingsGetModel> CREATOR = new Parcelable.Creator<SettingsGetModel>() {
        @Override
        public SettingsGetModel createFromParcel(Parcel source) {
            return new SettingsGetModel(source);
        }

        @Override
        public SettingsGetModel[] newArray(int size) {
            return new SettingsGetModel[size];
        }
    };
}
