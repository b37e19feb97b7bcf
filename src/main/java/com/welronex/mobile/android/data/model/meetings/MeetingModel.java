/*
 * Meeting summary record that Gson fills from JSON keys and that can also be built with the full
 * constructor, changed through setters and passed through Android Parcels. writeToParcel and the
 * Parcel constructor carry every field except status and tagList, so both come back null after a
 * round trip. Nullable Longs use a presence byte, and the nullable Boolean editDisabled uses a
 * three-state byte, so null, true and false all survive. Fields carry @SerializedName but no
 * @Expose, so a Gson instance set to skip unexposed fields would fill none of them.
 */
package com.welronex.mobile.android.data.model.meetings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LinkModel;

import java.util.ArrayList;

public class MeetingModel implements Parcelable {

    /**
     * Android finds this static field by name to rebuild instances; createFromParcel hands
     * straight to the protected Parcel constructor.
     */
    public static final Creator<MeetingModel> CREATOR = new Creator<MeetingModel>() {
        @Override
        public MeetingModel createFromParcel(Parcel in) {
            return new MeetingModel(in);
        }

        @Override
        public MeetingModel[] newArray(int size) {
            return new MeetingModel[size];
        }
    };

    @SerializedName("summary")
    private String summary;

    @SerializedName("organizerEmail")
    private String organizerEmail;

    @SerializedName("organizerCell")
    private String organizerCell;

    @SerializedName("organizerName")
    private String organizerName;

    @SerializedName("myName")
    private String myName;
    @SerializedName("location")
    private String location;

    public String getOrganizerEmail() {
        return organizerEmail;
    }

    public String getOrganizerCell() {
        return organizerCell;
    }

    public String getOrganizerName() {
        return organizerName;
    }

    public String getMyName() {
        return myName;
    }

    public String getLocation() {
        return location;
    }

    public String getExtRef() {
        return extRef;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getConferencePhone() {
        return conferencePhone;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getGeoLocation() {
        return geoLocation;
    }

    public String getType() {
        return type;
    }

    public Object getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public ArrayList<Object> getTagList() {
        return tagList;
    }

    /**
     * Boxed, so it returns null when the JSON had no editDisabled; auto-unboxing that result
     * throws NullPointerException.
     */
    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public ArrayList<LinkModel> getLinks() {
        return links;
    }

    public void setStartTime(Long time) {
        this.startTime = time;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setOrganizerEmail(String organizerEmail) {
        this.organizerEmail = organizerEmail;
    }

    public void setOrganizerCell(String organizerCell) {
        this.organizerCell = organizerCell;
    }

    public void setOrganizerName(String organizerName) {
        this.organizerName = organizerName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setExtRef(String extRef) {
        this.extRef = extRef;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setConferencePhone(String conferencePhone) {
        this.conferencePhone = conferencePhone;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setGeoLocation(String geoLocation) {
        this.geoLocation = geoLocation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setTagList(ArrayList<Object> tagList) {
        this.tagList = tagList;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public void setLinks(ArrayList<LinkModel> links) {
        this.links = links;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("extRef")
    private String extRef;

    @SerializedName("startTime")
    private Long startTime;

    @SerializedName("endTime")
    private Long endTime;

    @SerializedName("conferencePhone")
    private String conferencePhone;

    @SerializedName("conferenceId")
    private String conferenceId;

    @SerializedName("geoLocation")
    private String geoLocation;

    @SerializedName("type")
    private String type;

    /**
     * Typed Object, so Gson stores whatever the JSON status holds (String, Double, Boolean, map or
     * list), and callers must check the type before casting.
     */
    @SerializedName("status")
    private Object status;

    @SerializedName("userId")
    private int userId;

    /**
     * tagList and status are the only fields the Parcel code skips.
     */
    @SerializedName("tagList")
    private ArrayList<Object> tagList;

    @SerializedName("editDisabled")
    private Boolean editDisabled;

    @SerializedName("links")
    private ArrayList<LinkModel> links;

    @SerializedName("id")
    private int id;

    /**
     * Sets all 19 fields in declaration order, including status and tagList, which no Parcel path
     * restores.
     */
    public MeetingModel(String summary, String organizerEmail, String organizerCell, String organizerName, String myName, String location, String extRef, Long startTime, Long endTime, String conferencePhone, String conferenceId, String geoLocation, String type, Object status, int userId, ArrayList<Object> tagList, Boolean editDisabled, ArrayList<LinkModel> links, int id) {
        this.summary = summary;
        this.organizerEmail = organizerEmail;
        this.organizerCell = organizerCell;
        this.organizerName = organizerName;
        this.myName = myName;
        this.location = location;
        this.extRef = extRef;
        this.startTime = startTime;
        this.endTime = endTime;
        this.conferencePhone = conferencePhone;
        this.conferenceId = conferenceId;
        this.geoLocation = geoLocation;
        this.type = type;
        this.status = status;
        this.userId = userId;
        this.tagList = tagList;
        this.editDisabled = editDisabled;
        this.links = links;
        this.id = id;
    }

    /**
     * Reads in exactly the writeToParcel order; status and tagList are not read, so they stay null
     * here.
     */
    protected MeetingModel(Parcel in) {
        summary = in.readString();
        organizerEmail = in.readString();
        organizerCell = in.readString();
        organizerName = in.readString();
        myName = in.readString();
        location = in.readString();
        extRef = in.readString();
        // 0 marks a null Long with nothing after it; 1 is followed by the long value.
        if (in.readByte() == 0) {
            startTime = null;
        } else {
            startTime = in.readLong();
        }
        if (in.readByte() == 0) {
            endTime = null;
        } else {
            endTime = in.readLong();
        }
        conferencePhone = in.readString();
        conferenceId = in.readString();
        geoLocation = in.readString();
        type = in.readString();
        userId = in.readInt();
        // Nullable flag: 0 = null, 1 = true, 2 = false
        byte tmpEditDisabled = in.readByte();
        // E.g. editDisabled false is written as 2; reading 2 gives neither null (0) nor true (1),
        // so the result is false.
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        // A negative count written for a null links list comes back as null, not as an empty list.
        links = in.createTypedArrayList(LinkModel.CREATOR);
        id = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the Parcel constructor step for step, because the Parcel
     * holds no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(summary);
        dest.writeString(organizerEmail);
        dest.writeString(organizerCell);
        dest.writeString(organizerName);
        dest.writeString(myName);
        dest.writeString(location);
        dest.writeString(extRef);
        if (startTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startTime);
        }
        if (endTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endTime);
        }
        dest.writeString(conferencePhone);
        dest.writeString(conferenceId);
        dest.writeString(geoLocation);
        dest.writeString(type);
        dest.writeInt(userId);
        // Maps null to 0, true to 1 and false to 2, so the reader can tell null apart from false.
        dest.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
        dest.writeTypedList(links);
        dest.writeInt(id);
    }
}
