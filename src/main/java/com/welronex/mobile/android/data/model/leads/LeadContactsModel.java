/*
 * Parcelable holder for two message strings and a nullable edit flag. The flag is packed into one
 * byte so that null survives a trip through a Parcel, with writeToParcel and the Parcel
 * constructor sharing that encoding and field order.
 */
package com.welronex.mobile.android.data.model.leads;

import android.os.Parcel;
import android.os.Parcelable;

public class LeadContactsModel implements Parcelable  {


    /**
     * Used by Android to recreate instances from a Parcel through the protected constructor.
     */
    public static final Creator<LeadContactsModel> CREATOR = new Creator<LeadContactsModel>() {
        @Override
        public LeadContactsModel createFromParcel(Parcel in) {
            return new LeadContactsModel(in);
        }

        @Override
        public LeadContactsModel[] newArray(int size) {
            return new LeadContactsModel[size];
        }
    };

    private String shortMessage;
    private String longMessage;
    private Boolean editDisabled;

    /**
     * Reads the fields in the same order writeToParcel writes them: two strings, then the flag
     * byte.
     */
    protected LeadContactsModel(Parcel in) {

        shortMessage = in.readString();
        longMessage = in.readString();
        byte tmpEditDisabled = in.readByte();
        // Byte code: 0 gives null, 1 gives true, and any other value gives false. For example, a
        // stored 2 fails the ==1 test, so it yields false.
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
    }

    public String getShortMessage() {
        return shortMessage;
    }

    public void setShortMessage(String shortMessage) {
        this.shortMessage = shortMessage;
    }

    public String getLongMessage() {
        return longMessage;
    }

    public void setLongMessage(String longMessage) {
        this.longMessage = longMessage;
    }

    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(shortMessage);
        dest.writeString(longMessage);
        // Encodes null as 0, true as 1 and false as 2; the constructor above must decode with the
        // same mapping.
        dest.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
    }

}
