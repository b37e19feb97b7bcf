/*
 * Carries the details shown for a lead: contact times, email count, latest email, last and next
 * meeting, person info, and lists of companies, contacts and links. It implements Parcelable, so
 * it can be passed between Android components. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order. Only nine fields cross the parcel, so companyModels,
 * contacts and links come back null in the rebuilt copy. It also implements BaseRequest with a
 * null status.
 */
package com.welronex.mobile.android.data.model.leads;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.CompanyModels;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;

public class InsightModel implements Parcelable, BaseRequest {

    /**
     * Factory Android uses to rebuild instances and arrays from a Parcel; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Creator<InsightModel> CREATOR = new Creator<InsightModel>() {
        @Override
        public InsightModel createFromParcel(Parcel in) {
            return new InsightModel(in);
        }

        @Override
        public InsightModel[] newArray(int size) {
            return new InsightModel[size];
        }
    };

    private String lastContacted;
    /**
     * Primitive long, so an unset value reads as 0.
     */
    private long lastMet;
    /**
     * Not parcelled: it is lost when the object is passed through a Parcel.
     */
    private ApiArray<CompanyModels> companyModels;
    private ApiArray<LeadContactsModel> contacts;
    private PersonInfoModel personInfoModel;
    private String profileData;
    private int numberEmails;
    private EmailDetailModel latestEmail;
    private MeetingModel lastMeeting;
    private MeetingModel nextMeeting;
    private boolean editDisabled;
    private ApiArray<LinkModel> links;

    /**
     * Reads values in exactly the order writeToParcel writes them (string, long, parcelable,
     * string, int, three parcelables, byte); reordering either side without the other shifts every
     * later read.
     */
    protected InsightModel(Parcel in){
        lastContacted = in.readString();
        lastMet = in.readLong();
        personInfoModel = in.readParcelable(PersonInfoModel.class.getClassLoader());
        profileData = in.readString();
        numberEmails = in.readInt();
        latestEmail = in.readParcelable(EmailDetailModel.class.getClassLoader());
        // The class loaders passed here only help locate the stored class; the value is held as a
        // MeetingModel.
        lastMeeting = in.readParcelable(LastMeetingModel.class.getClassLoader());
        nextMeeting = in.readParcelable(NextMeetingModel.class.getClassLoader());
        // Decodes the flag written as 1 or 0; any nonzero byte reads as true.
        editDisabled = in.readByte() != 0;
    }

    public MeetingModel getNextMeeting() {
        return nextMeeting;
    }

    public void setNextMeeting(MeetingModel nextMeeting) {
        this.nextMeeting = nextMeeting;
    }

    public EmailDetailModel getLatestEmail() {
        return latestEmail;
    }

    public void setLatestEmail(EmailDetailModel latestEmail) {
        this.latestEmail = latestEmail;
    }

    public MeetingModel getLastMeeting() {
        return lastMeeting;
    }

    public void setLastMeeting(MeetingModel lastMeeting) {
        this.lastMeeting = lastMeeting;
    }

    public String getLastContacted() {
        return lastContacted;
    }

    public void setLastContacted(String lastContacted) {
        this.lastContacted = lastContacted;
    }

    public long getLastMet() {
        return lastMet;
    }

    public void setLastMet(long lastMet) {
        this.lastMet = lastMet;
    }

    public ApiArray<CompanyModels> getCompanyModels() {
        return companyModels;
    }

    public void setCompanyModels(ApiArray<CompanyModels> companyModels) {
        this.companyModels = companyModels;
    }

    public ApiArray<LeadContactsModel> getContacts() {
        return contacts;
    }

    public void setContacts(ApiArray<LeadContactsModel> contacts) {
        this.contacts = contacts;
    }

    public PersonInfoModel getPersonInfoModel() {
        return personInfoModel;
    }

    public void setPersonInfoModel(PersonInfoModel personInfoModel) {
        this.personInfoModel = personInfoModel;
    }

    public String getProfileData() {
        return profileData;
    }

    public void setProfileData(String profileData) {
        this.profileData = profileData;
    }

    public int getNumberEmails() {
        return numberEmails;
    }

    public void setNumberEmails(int numberEmails) {
        this.numberEmails = numberEmails;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public ApiArray<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(ApiArray<LinkModel> links) {
        this.links = links;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lastContacted);
        dest.writeLong(lastMet);
        dest.writeParcelable(personInfoModel,flags);
        dest.writeString(profileData);
        dest.writeInt(numberEmails);
        dest.writeParcelable(latestEmail, flags);
        dest.writeParcelable(lastMeeting, flags);
        dest.writeParcelable(nextMeeting, flags);
        // Writes true as 1 and false as 0, matching the read in the constructor.
        dest.writeByte((byte) (editDisabled ? 1 : 0));
    }

    @Override
    public String getStatus() {
        return null;
    }
}
