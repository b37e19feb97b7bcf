/*
 * Meeting detail record that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Gson fills every annotated field, but writeToParcel and the Parcel constructor
 * carry only a subset, in one fixed order. tagList, noteModel, followUpTaskModel, accModel,
 * leadModel, conModel, callLogModels, extModifiedDate and notTagModels are not parcelled, so they
 * come back null after a round trip. The class also implements BaseRequest, whose getStatus it
 * overrides.
 */
package com.welronex.mobile.android.data.model.meetings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class MeetingDetailsModel implements Parcelable, BaseRequest {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel; createFromParcel
     * hands straight to the protected Parcel constructor.
     */
    public static final Creator<MeetingDetailsModel> CREATOR = new Creator<MeetingDetailsModel>() {

        @Override
        public MeetingDetailsModel createFromParcel(Parcel in) {
            return new MeetingDetailsModel(in);
        }

        @Override
        public MeetingDetailsModel[] newArray(int size) {
            return new MeetingDetailsModel[size];
        }
    };
    @SerializedName("summary")
    @Expose
    private String summary;
    @SerializedName("organizerEmail")
    @Expose
    private String organizerEmail;
    @SerializedName("organizerCell")
    @Expose
    private String organizerCell;
    @SerializedName("organizerName")
    @Expose
    private String organizerName;
    @SerializedName("myName")
    @Expose
    private String myName;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("extRef")
    @Expose
    private String extRef;
    @SerializedName("startTime")
    @Expose
    private Long startTime;
    @SerializedName("endTime")
    @Expose
    private Long endTime;
    @SerializedName("conferencePhone")
    @Expose
    private String conferencePhone;
    @SerializedName("conferenceId")
    @Expose
    private String conferenceId;
    @SerializedName("geoLocation")
    @Expose
    private String geoLocation;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * userId, opporId, oppId and id are primitive ints, so a missing or null JSON value leaves
     * them at 0, which cannot be told apart from a real 0.
     */
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("attendeesEmail")
    @Expose
    private String attendeesEmail;
    @SerializedName("opporId")
    @Expose
    private int opporId;
    @SerializedName("suggestedOpportunity")
    @Expose
    private boolean suggestedOpportunity;
    /**
     * The explicit null matches the default; a missing key leaves these lists null rather than
     * empty, so callers must null-check them.
     */
    @SerializedName("personInfoModels")
    @Expose
    private List<PersonInfoModel> personInfoModels = null;
    @SerializedName("tagList")
    @Expose
    private List<Object> tagList = null;
    @SerializedName("noteModel")
    @Expose
    private NoteModel noteModel;
    /**
     * Fields typed Object get whatever Gson's generic mapping yields for the JSON value: a map for
     * an object, a list for an array, a String, a Boolean or a Double.
     */
    @SerializedName("followUpTaskModel")
    @Expose
    private Object followUpTaskModel;
    @SerializedName("oppModel")
    @Expose
    private OpportunityModel oppModel;
    @SerializedName("accModel")
    @Expose
    private AccountInfoModel accModel;
    @SerializedName("leadModel")
    @Expose
    private LeadModel leadModel;
    @SerializedName("conModel")
    @Expose
    private ContactsDetailsModel conModel;
    @SerializedName("callLogModels")
    @Expose
    private List<Object> callLogModels = null;
    @SerializedName("extModifiedDate")
    @Expose
    private Object extModifiedDate;
    @SerializedName("notTagModels")
    @Expose
    private List<Object> notTagModels = null;
    @SerializedName("oppId")
    @Expose
    private int oppId;
    @SerializedName("editDisabled")
    @Expose
    private boolean editDisabled;
    @SerializedName("links")
    @Expose
    private List<LinkModel> links = null;
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only makes every later read take the wrong bytes.
     */
    protected MeetingDetailsModel(Parcel in) {
        summary = in.readString();
        organizerEmail = in.readString();
        organizerCell = in.readString();
        organizerName = in.readString();
        myName = in.readString();
        location = in.readString();
        extRef = in.readString();
        // A presence byte comes before each nullable Long: 0 means null and no long follows, while
        // 1 is followed by the value, e.g. startTime 5 arrives as bytes 1 then long 5.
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
        status = in.readString();
        userId = in.readInt();
        desc = in.readString();
        attendeesEmail = in.readString();
        opporId = in.readInt();
        // Booleans travel as one byte; any non-zero byte reads back as true.
        suggestedOpportunity = in.readByte() != 0;
        // readParcelable reads the class name that writeParcelable stored and loads it with this
        // loader; a null oppModel was written as a null marker and reads back null.
        oppModel = in.readParcelable(OpportunityModel.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList wrote a negative count for a null
        // list, so a null list stays null rather than becoming empty.
        personInfoModels = in.createTypedArrayList(PersonInfoModel.CREATOR);
        oppId = in.readInt();
        editDisabled = in.readByte() != 0;
        links = in.createTypedArrayList(LinkModel.CREATOR);
        id = in.readInt();
    }

    /**
     * conModel is not written to the Parcel, so a value set here is lost when the object crosses a
     * Parcel boundary.
     */
    public void setConModel(ContactsDetailsModel conModel) {
        this.conModel = conModel;
    }

    public String getSummary() {
        return summary;
    }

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

    public void setLocation(String location) {
        this.location = location;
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

    /**
     * Implements BaseRequest's getStatus with the raw status string from JSON or from the Parcel;
     * it can be null.
     */
    @Override
    public String getStatus() {
        return status;
    }

    public int getUserId() {
        return userId;
    }

    public List<Object> getTagList() {
        return tagList;
    }

    public String getDesc() {
        return desc;
    }

    public String getAttendeesEmail() {
        return attendeesEmail;
    }

    public int getOpporId() {
        return opporId;
    }

    public boolean isSuggestedOpportunity() {
        return suggestedOpportunity;
    }

    public NoteModel getNoteModel() {
        return noteModel;
    }

    /**
     * noteModel is not parcelled either; a value set here does not survive a Parcel round trip.
     */
    public void setNoteModel(NoteModel noteModel) {
        this.noteModel = noteModel;
    }

    public Object getFollowUpTaskModel() {
        return followUpTaskModel;
    }

    public OpportunityModel getOppModel() {
        return oppModel;
    }

    /**
     * Unlike conModel and noteModel, oppModel is parcelled, so a value set here is kept across a
     * Parcel round trip.
     */
    public void setOppModel(OpportunityModel oppModel) {
        this.oppModel = oppModel;
    }

    public AccountInfoModel getAccModel() {
        return accModel;
    }

    public LeadModel getLeadModel() {
        return leadModel;
    }

    public ContactsDetailsModel getConModel() {
        return conModel;
    }

    public List<Object> getCallLogModels() {
        return callLogModels;
    }

    public Object getExtModifiedDate() {
        return extModifiedDate;
    }

    public List<PersonInfoModel> getPersonInfoModels() {
        return personInfoModels;
    }

    public List<Object> getNotTagModels() {
        return notTagModels;
    }

    public int getOppId() {
        return oppId;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public List<LinkModel> getLinks() {
        return links;
    }

    public int getId() {
        return id;
    }

    /**
     * Writes 25 values in a fixed order that the Parcel constructor mirrors; the nine fields
     * listed at the top of the class are never written.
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
        // Writes the same 0/1 presence byte the constructor expects, and the long only when the
        // value is present.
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
        dest.writeString(status);
        dest.writeInt(userId);
        dest.writeString(desc);
        dest.writeString(attendeesEmail);
        dest.writeInt(opporId);
        dest.writeByte((byte) (suggestedOpportunity ? 1 : 0));
        // writeParcelable stores oppModel's class name before its own data, which readParcelable
        // needs to find the right CREATOR.
        dest.writeParcelable(oppModel, flags);
        // writeTypedList writes the element count first (negative for null), then each element's
        // own data.
        dest.writeTypedList(personInfoModels);
        dest.writeInt(oppId);
        dest.writeByte((byte) (editDisabled ? 1 : 0));
        dest.writeTypedList(links);
        dest.writeInt(id);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
