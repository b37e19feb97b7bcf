/*
 * Request model for reminder tasks, filled through setters and also passed between Android
 * components as a Parcel. writeToParcel and the Parcel constructor share one order: five nullable
 * ids, then subject, type, desc and status, then isReminderSet, then activityDate and
 * reminderDateTime. Nullable Longs carry a presence byte. isReminderSet is a primitive int, so it
 * is written as a plain int with no marker. accountId, status, isReminderSet and activityDate have
 * setters but no getters, so they are read back only through serialization or the parcel.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Body of the calls that create or edit a reminder task. isReminderSet is sent as a number; the
 * callers send 1.
 */
public class AddRemainderModel implements Parcelable {

    private Long id;
    private Long oppoId;
    private Long leadId;
    private Long accountId;
    private Long contactId;
    private String subject;
    private String type;
    private String desc;
    private String status;
    /**
     * Primitive, so it can never be null. It stays 0 until setIsReminderSet is called, and a body
     * built without that setter sends 0.
     */
    private int isReminderSet;
    /**
     * Nullable; parcelled as a single 0 byte when unset.
     */
    private Long activityDate;
    private Long reminderDateTime;

    /**
     * Starts with every Long and String null and isReminderSet at 0; callers fill it through the
     * setters.
     */
    public AddRemainderModel() {
    }

    protected AddRemainderModel(Parcel in) {
        // Each Long is a presence byte followed, only for byte 1, by the long. For example,
        // accountId 5 with contactId null reads as byte 1, long 5, then byte 0.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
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
            accountId = null;
        } else {
            accountId = in.readLong();
        }
        if (in.readByte() == 0) {
            contactId = null;
        } else {
            contactId = in.readLong();
        }
        subject = in.readString();
        type = in.readString();
        // desc is read before status, the reverse of AddEventModel, because this class's
        // writeToParcel writes them in that order.
        desc = in.readString();
        status = in.readString();
        // No presence byte here: readInt pairs with the unconditional writeInt, so a value set to
        // 1 comes back as 1 and an unset one as 0.
        isReminderSet = in.readInt();
        if (in.readByte() == 0) {
            activityDate = null;
        } else {
            activityDate = in.readLong();
        }
        if (in.readByte() == 0) {
            reminderDateTime = null;
        } else {
            reminderDateTime = in.readLong();
        }
    }

    public static final Creator<AddRemainderModel> CREATOR = new Creator<AddRemainderModel>() {
        @Override
        public AddRemainderModel createFromParcel(Parcel in) {
            return new AddRemainderModel(in);
        }

        @Override
        public AddRemainderModel[] newArray(int size) {
            return new AddRemainderModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setIsReminderSet(int isReminderSet) {
        this.isReminderSet = isReminderSet;
    }

    public void setActivityDate(Long activityDate) {
        this.activityDate = activityDate;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getReminderDateTime() {
        return reminderDateTime;
    }

    public void setReminderDateTime(Long reminderDateTime) {
        this.reminderDateTime = reminderDateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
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
        if (accountId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(accountId);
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
        // Must stay between desc and isReminderSet to match the constructor. Swapping any two
        // string writes would still read without error but put the text into the wrong fields.
        dest.writeString(status);
        dest.writeInt(isReminderSet);
        if (activityDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(activityDate);
        }
        // Last field on both sides, so anything added later goes after it in both methods.
        if (reminderDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(reminderDateTime);
        }
    }
}
