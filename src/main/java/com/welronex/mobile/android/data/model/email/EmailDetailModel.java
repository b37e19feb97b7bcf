/*
 * Holds the details of one email, including addresses, content, subject, related opportunities and
 * links, and implements BaseRequest and Parcelable. writeToParcel and the Parcel constructor,
 * reached via CREATOR, must handle fields in the same order. Primitive longs are written directly,
 * booleans as single bytes, and the nullable id behind a presence byte. personInfoModels is not
 * part of the parcel layout.
 */
package com.welronex.mobile.android.data.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.ArrayList;
import java.util.List;

public class EmailDetailModel implements BaseRequest, Parcelable {

    private String to;
    private String cc;
    private String content;
    private List<OpportunityModel> relatedOpportunities;
    /**
     * Typed as Object and left out of both writeToParcel and the Parcel constructor, so after a
     * parcel round trip it is null.
     */
    private Object personInfoModels;
    private boolean savedToCrm;
    private String subject;
    /**
     * This field, userId and dateReceived are primitive longs parcelled as plain longs with no
     * null marker, so unset values are 0.
     */
    private long oppId;
    private String token;
    private long userId;
    private long dateReceived;
    private String from;

    private boolean editDisabled;
    private ArrayList<LinkModel> links;
    private Long id;

    /**
     * Leaves every field at its default: null references, 0 for longs and false for booleans.
     * Callers fill it through the setters.
     */
    public EmailDetailModel() {

    }

    /**
     * Reads in the exact order writeToParcel writes; reordering one side alone shifts every later
     * read.
     */
    protected EmailDetailModel(Parcel in) {
        to = in.readString();
        cc = in.readString();
        content = in.readString();
        // Builds a new ArrayList from the typed list written by writeTypedList, using
        // OpportunityModel.CREATOR for each element.
        relatedOpportunities = in.createTypedArrayList(OpportunityModel.CREATOR);
        // Booleans are stored as one byte: 0 reads back as false and any non-zero byte as true.
        savedToCrm = in.readByte() != 0;
        subject = in.readString();
        oppId = in.readLong();
        token = in.readString();
        userId = in.readLong();
        dateReceived = in.readLong();
        from = in.readString();
        editDisabled = in.readByte() != 0;
        links = in.createTypedArrayList(LinkModel.CREATOR);
        // Presence byte for the boxed id: 0 means null and no long follows; otherwise a long
        // follows.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }

    /**
     * Framework hook used to recreate instances and arrays of this type from a Parcel.
     */
    public static final Creator<EmailDetailModel> CREATOR = new Creator<EmailDetailModel>() {
        @Override
        public EmailDetailModel createFromParcel(Parcel in) {
            return new EmailDetailModel(in);
        }

        @Override
        public EmailDetailModel[] newArray(int size) {
            return new EmailDetailModel[size];
        }
    };

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<OpportunityModel> getRelatedOpportunities() {
        return relatedOpportunities;
    }

    public void setRelatedOpportunities(List<OpportunityModel> relatedOpportunities) {
        this.relatedOpportunities = relatedOpportunities;
    }

    public Object getPersonInfoModels() {
        return personInfoModels;
    }

    public void setPersonInfoModels(Object personInfoModels) {
        this.personInfoModels = personInfoModels;
    }

    public boolean isSavedToCrm() {
        return savedToCrm;
    }

    public void setSavedToCrm(boolean savedToCrm) {
        this.savedToCrm = savedToCrm;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getOppId() {
        return oppId;
    }

    public void setOppId(long oppId) {
        this.oppId = oppId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getDateReceived() {
        return dateReceived;
    }

    public void setDateReceived(long dateReceived) {
        this.dateReceived = dateReceived;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public ArrayList<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(ArrayList<LinkModel> links) {
        this.links = links;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(to);
        dest.writeString(cc);
        dest.writeString(content);
        dest.writeTypedList(relatedOpportunities);
        dest.writeByte((byte) (savedToCrm ? 1 : 0));
        dest.writeString(subject);
        dest.writeLong(oppId);
        dest.writeString(token);
        dest.writeLong(userId);
        dest.writeLong(dateReceived);
        dest.writeString(from);
        // Written as 1 or 0 to match the non-zero check on read.
        dest.writeByte((byte) (editDisabled ? 1 : 0));
        dest.writeTypedList(links);
        // Writes a lone 0 for a null id, or a 1 followed by the value. For example, id 42 becomes
        // byte 1 and then long 42.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
    }

    @Override
    public String getStatus() {
        return null;
    }
}
