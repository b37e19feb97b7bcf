/*
 * Carries everything shown about one person: their name, contact and company details, a nested
 * PersonLinksModel, numeric contact, lead and user ids, two flag strings, an edit-lock flag and a
 * list of LinkModel entries. It is Parcelable, so the whole graph, including the nested links
 * object and the list, can pass between Android components. writeToParcel and the Parcel
 * constructor share one fixed field order that both must keep in step. The nested types supply
 * their own parcel logic: PersonLinksModel goes through readParcelable and LinkModel through its
 * CREATOR.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PersonInfoModel implements Parcelable {

    private String name;

    private String email;

    private String companyName;

    private String domain;

    private String companyLogoUrl;

    private String title;

    private String phoneNumber;

    private String possibleNames;

    private String profileImageUrl;

    /**
     * This is a separate Parcelable object, not flattened into this class. It is written with
     * writeParcelable, so its own field order sits inside this model's parcel.
     */
    private PersonLinksModel personLinks;

    /**
     * contactId, leadId and WelronexUserId are primitive ints. When a caller has no id, they hold
     * 0 rather than null, so code that reads them cannot tell "unset" from an id of 0.
     */
    private int contactId;

    private int leadId;

    /**
     * connectedToWelronex and isManager are held as strings, not booleans, so any truth check has to
     * compare their text.
     */
    private String connectedToWelronex;

    private String isManager;

    /**
     * This field starts with a capital letter, unlike its neighbours. Its getter and setter still
     * use the getWelronexUserId and setWelronexUserId names.
     */
    private int WelronexUserId;

    /**
     * This is a plain boolean, unlike connectedToWelronex and isManager. It is stored in the
     * parcel as a single byte.
     */
    private boolean editDisabled;

    /**
     * Entries must be LinkModel instances, because the parcel constructor rebuilds the list with
     * LinkModel.CREATOR.
     */
    private List<LinkModel> links;

    /**
     * The constructor stores the links list and the personLinks object by reference. Later changes
     * a caller makes to them show through this model.
     */
    public PersonInfoModel(String name, String email, String companyName, String domain,
                           String companyLogoUrl, String title, String phoneNumber,
                           String possibleNames, String profileImageUrl,
                           PersonLinksModel personLinks, int contactId, int leadId,
                           String connectedToWelronex, String isManager, int WelronexUserId,
                           boolean editDisabled, List<LinkModel> links) {
        this.name = name;
        this.email = email;
        this.companyName = companyName;
        this.domain = domain;
        this.companyLogoUrl = companyLogoUrl;
        this.title = title;
        this.phoneNumber = phoneNumber;
        this.possibleNames = possibleNames;
        this.profileImageUrl = profileImageUrl;
        this.personLinks = personLinks;
        this.contactId = contactId;
        this.leadId = leadId;
        this.connectedToWelronex = connectedToWelronex;
        this.isManager = isManager;
        this.WelronexUserId = WelronexUserId;
        this.editDisabled = editDisabled;
        this.links = links;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPossibleNames() {
        return possibleNames;
    }

    public void setPossibleNames(String possibleNames) {
        this.possibleNames = possibleNames;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public PersonLinksModel getPersonLinks() {
        return personLinks;
    }

    public void setPersonLinks(PersonLinksModel personLinks) {
        this.personLinks = personLinks;
    }

    public int getContactId() {
        return contactId;
    }

    public void setContactId(int contactId) {
        this.contactId = contactId;
    }

    public int getLeadId() {
        return leadId;
    }

    public void setLeadId(int leadId) {
        this.leadId = leadId;
    }

    public String getConnectedToWelronex() {
        return connectedToWelronex;
    }

    public void setConnectedToWelronex(String connectedToWelronex) {
        this.connectedToWelronex = connectedToWelronex;
    }

    public String getIsManager() {
        return isManager;
    }

    public void setIsManager(String isManager) {
        this.isManager = isManager;
    }

    public int getWelronexUserId() {
        return WelronexUserId;
    }

    /**
     * The parameter is lower-case and the field is capitalised, so this assignment reaches the
     * field without "this.".
     */
    public void setWelronexUserId(int welronexUserId) {
        WelronexUserId = welronexUserId;
    }

    public boolean isEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * model's links and what the next writeToParcel sends.
     */
    public List<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinkModel> links) {
        this.links = links;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.email);
        dest.writeString(this.companyName);
        dest.writeString(this.domain);
        dest.writeString(this.companyLogoUrl);
        dest.writeString(this.title);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.possibleNames);
        dest.writeString(this.profileImageUrl);
        // The flags value is passed on so the nested object is written under the same conditions
        // as this one.
        dest.writeParcelable(this.personLinks, flags);
        dest.writeInt(this.contactId);
        dest.writeInt(this.leadId);
        dest.writeString(this.connectedToWelronex);
        dest.writeString(this.isManager);
        dest.writeInt(this.WelronexUserId);
        // The boolean becomes one byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte(this.editDisabled ? (byte) 1 : (byte) 0);
        // writeTypedList writes each element's own content without class names. That is why the
        // reader must be given LinkModel.CREATOR to rebuild them.
        dest.writeTypedList(this.links);
    }

    /**
     * Mirrors writeToParcel step by step. Each read consumes exactly what the matching write
     * produced, so the sequence of reads defines which value goes into which field.
     */
    protected PersonInfoModel(Parcel in) {
        this.name = in.readString();
        this.email = in.readString();
        this.companyName = in.readString();
        this.domain = in.readString();
        this.companyLogoUrl = in.readString();
        this.title = in.readString();
        this.phoneNumber = in.readString();
        this.possibleNames = in.readString();
        this.profileImageUrl = in.readString();
        // The class loader of PersonLinksModel is used to resolve the class name recorded by
        // writeParcelable when the nested object is rebuilt.
        this.personLinks = in.readParcelable(PersonLinksModel.class.getClassLoader());
        this.contactId = in.readInt();
        this.leadId = in.readInt();
        this.connectedToWelronex = in.readString();
        this.isManager = in.readString();
        this.WelronexUserId = in.readInt();
        this.editDisabled = in.readByte() != 0;
        // createTypedArrayList builds a new ArrayList of LinkModel from the entries written by
        // writeTypedList. The restored list is therefore a different object from the one that was
        // written.
        this.links = in.createTypedArrayList(LinkModel.CREATOR);
    }

    /**
     * Android finds this field by name when unparcelling, so its name and its public static
     * modifiers must stay as they are.
     */
    public static final Parcelable.Creator<PersonInfoModel> CREATOR = new Parcelable.Creator<PersonInfoModel>() {
        @Override
        public PersonInfoModel createFromParcel(Parcel source) {
            return new PersonInfoModel(source);
        }

        @Override
        public PersonInfoModel[] newArray(int size) {
            return new PersonInfoModel[size];
        }
    };
}
