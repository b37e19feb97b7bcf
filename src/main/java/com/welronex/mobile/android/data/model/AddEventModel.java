/*
 * Mutable event model that is filled through its setters for the event calls and read back through
 * its getters after a reply. It also travels between Android components as a Parcel. writeToParcel
 * and the Parcel constructor share one fixed order: five ids, four strings, two times,
 * additionalEmails, then sendCalendarInvite. Each nullable Long is written as a presence byte and,
 * only when that byte is 1, the long itself. Unlike AddActivityResponseModel, it has a public
 * no-argument constructor so callers can build one up field by field.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * An event (meeting) as sent to and returned by the server; getStatus returns the event status.
 * sendCalendarInvite is declared as Object: the app sends 1 or 0, and Gson fills it with whatever
 * JSON type the server returns.
 */
public class AddEventModel implements BaseRequest, Parcelable {

    /**
     * Null when unset; an unset id is parcelled as a single 0 byte with no long after it.
     */
    private Long id;
    private Long oppoId;
    private Long leadId;
    private Long accountId;
    private Long contactId;
    private String subject;
    private String type;
    private String status;
    private String desc;
    /**
     * Stored as plain nullable longs, where null means not set; each is parcelled behind its own
     * presence byte.
     */
    private Long startDatetime;
    private Long endDatetime;
    private String additionalEmails;
    /**
     * Typed as Object so Gson can place any JSON value here. A JSON number deserialized into
     * Object becomes a Double, so a value read from a reply may be 1.0 rather than the Integer 1
     * the app sets.
     */
    private Object sendCalendarInvite;

    /**
     * Used to build a request from scratch; every field starts null, including sendCalendarInvite.
     */
    public AddEventModel() {
    }

    protected AddEventModel(Parcel in) {
        // Reads must follow writeToParcel step for step: a presence byte, then a long only when it
        // is 1. For example, id 42 with oppoId null is read as byte 1, long 42, then byte 0.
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
        // Strings need no presence byte, because readString gives back the null that writeString
        // was given. The order subject, type, status, desc must match the writes exactly.
        subject = in.readString();
        type = in.readString();
        status = in.readString();
        desc = in.readString();
        if (in.readByte() == 0) {
            startDatetime = null;
        } else {
            startDatetime = in.readLong();
        }
        if (in.readByte() == 0) {
            endDatetime = null;
        } else {
            endDatetime = in.readLong();
        }
        additionalEmails = in.readString();
        // readValue reads the type tag written by writeValue and rebuilds the same boxed type, for
        // example Integer 1 or Double 1.0. The class loader is passed for values that need one to
        // be rebuilt.
        sendCalendarInvite = in.readValue(AddEventModel.class.getClassLoader());
    }

    public static final Creator<AddEventModel> CREATOR = new Creator<AddEventModel>() {
        @Override
        public AddEventModel createFromParcel(Parcel in) {
            return new AddEventModel(in);
        }

        @Override
        public AddEventModel[] newArray(int size) {
            return new AddEventModel[size];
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

    /**
     * Returns the event's own status, so code reading getStatus through BaseRequest gets a real
     * value here, unlike the null that AddActivityResponseModel returns.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Long getStartDatetime() {
        return startDatetime;
    }

    public void setStartDatetime(Long startDatetime) {
        this.startDatetime = startDatetime;
    }

    public Long getEndDatetime() {
        return endDatetime;
    }

    public void setEndDatetime(Long endDatetime) {
        this.endDatetime = endDatetime;
    }

    public String getAdditionalEmails() {
        return additionalEmails;
    }

    public void setAdditionalEmails(String additionalEmails) {
        this.additionalEmails = additionalEmails;
    }

    public Object getSendCalendarInvite() {
        return sendCalendarInvite;
    }

    /**
     * Accepts any Object, but writeToParcel can only parcel types that Parcel.writeValue supports,
     * and it throws a RuntimeException for others. An Integer 1 or 0 qualifies.
     */
    public void setSendCalendarInvite(Object sendCalendarInvite) {
        this.sendCalendarInvite = sendCalendarInvite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract the Parcel constructor reads back. A new field has to be
        // added at the same position on both sides.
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
        dest.writeString(status);
        dest.writeString(desc);
        if (startDatetime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startDatetime);
        }
        if (endDatetime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endDatetime);
        }
        dest.writeString(additionalEmails);
        // writeValue prefixes a type tag, so the constructor can tell Integer, Double, Boolean,
        // String or null apart.
        dest.writeValue(sendCalendarInvite);
    }
}
