/*
 * Parcelable form of the activity reply, so it can be passed between Android components. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: the three
 * linked-record ids, then subject, type and desc, then id last. Each nullable Long travels as a
 * presence byte, followed by the long only when that byte is 1. getStatus always returns null.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * An activity as the server returns it after it was logged or edited, with its id, under which it
 * is edited.
 */
public class AddActivityResponseModel implements BaseRequest, Parcelable {

    /**
     * Declared first but written and read last in the parcel, after desc.
     */
    private Long id;
    private Long oppoId;
    private Long leadId;
    private Long contactId;
    private String subject;
    private String type;
    private String desc;

    protected AddActivityResponseModel(Parcel in) {
        // A 0 byte means the id was null and no long follows. Reading a long here anyway would
        // shift every later field. For example, oppoId null and leadId 7 appear as byte 0, then
        // byte 1 and long 7.
        if (in.readByte() == 0) {
            oppoId = null;
        } else {
            oppoId = in.readLong();
        }
        if (in.readByte() == 0) {
            leadId = null;
        } else {
            leadId = in.readLong();
        }
        if (in.readByte() == 0) {
            contactId = null;
        } else {
            contactId = in.readLong();
        }
        subject = in.readString();
        type = in.readString();
        desc = in.readString();
        // Read last to mirror the end of writeToParcel. Moving it on only one side would make the
        // strings before it read the wrong bytes.
        id = in.readByte() == 0 ? null : in.readLong();
    }

    public static final Creator<AddActivityResponseModel> CREATOR = new Creator<AddActivityResponseModel>() {
        @Override
        public AddActivityResponseModel createFromParcel(Parcel in) {
            return new AddActivityResponseModel(in);
        }

        @Override
        public AddActivityResponseModel[] newArray(int size) {
            return new AddActivityResponseModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public Long getOppoId() {
        return oppoId;
    }

    public void setOppoId(Long oppoId) {
        this.oppoId = oppoId;
    }

    public Long getLeadId() {
        return leadId;
    }

    public void setLeadId(Long leadId) {
        this.leadId = leadId;
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (oppoId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oppoId);
        }
        if (leadId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(leadId);
        }
        if (contactId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(contactId);
        }
        dest.writeString(subject);
        dest.writeString(type);
        dest.writeString(desc);
        // Presence byte 1 or 0, then the long only when id is set. This must stay the final write
        // to match the constructor.
        dest.writeByte((byte) (id == null ? 0 : 1));
        if (id != null) dest.writeLong(id);
    }

    @Override
    public String getStatus() {
        return null;
    }
}
