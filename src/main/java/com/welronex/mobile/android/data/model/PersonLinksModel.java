/*
 * Holds a person's profile links (LinkedIn, Twitter, Google+, Crunchbase), a company URL and name,
 * a parsed company name and an emptyLinks flag. It can travel alone in a Parcel or nested inside
 * PersonInfoModel, which writes it with writeParcelable. writeToParcel and the Parcel constructor
 * share one field order: eight strings followed by one byte.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonLinksModel implements Parcelable {

    /**
     * name is held here independently of PersonInfoModel's own name. Setting one never updates the
     * other.
     */
    private String name;

    private String linkedInProfileUrl;

    private String twitterProfileUrl;

    private String googlePlusProfileUrl;

    private String crunchbasePersonUrl;

    private String companyUrl;

    private String companyName;

    /**
     * parsedCompanyName and companyName are two independent stored values. Nothing in this class
     * derives one from the other.
     */
    private String parsedCompanyName;

    /**
     * emptyLinks is a stored flag, not computed from the URL fields. Setting or clearing a URL
     * leaves it unchanged, so it can disagree with the actual link values unless the caller
     * updates it too.
     */
    private boolean emptyLinks;

    /**
     * Eight String parameters come before the boolean. Arguments passed out of order compile
     * without error and land in the wrong fields.
     */
    public PersonLinksModel(String name, String linkedInProfileUrl, String twitterProfileUrl,
                            String googlePlusProfileUrl, String crunchbasePersonUrl,
                            String companyUrl, String companyName, String parsedCompanyName,
                            boolean emptyLinks) {
        this.name = name;
        this.linkedInProfileUrl = linkedInProfileUrl;
        this.twitterProfileUrl = twitterProfileUrl;
        this.googlePlusProfileUrl = googlePlusProfileUrl;
        this.crunchbasePersonUrl = crunchbasePersonUrl;
        this.companyUrl = companyUrl;
        this.companyName = companyName;
        this.parsedCompanyName = parsedCompanyName;
        this.emptyLinks = emptyLinks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLinkedInProfileUrl() {
        return linkedInProfileUrl;
    }

    public void setLinkedInProfileUrl(String linkedInProfileUrl) {
        this.linkedInProfileUrl = linkedInProfileUrl;
    }

    public String getTwitterProfileUrl() {
        return twitterProfileUrl;
    }

    public void setTwitterProfileUrl(String twitterProfileUrl) {
        this.twitterProfileUrl = twitterProfileUrl;
    }

    public String getGooglePlusProfileUrl() {
        return googlePlusProfileUrl;
    }

    public void setGooglePlusProfileUrl(String googlePlusProfileUrl) {
        this.googlePlusProfileUrl = googlePlusProfileUrl;
    }

    public String getCrunchbasePersonUrl() {
        return crunchbasePersonUrl;
    }

    public void setCrunchbasePersonUrl(String crunchbasePersonUrl) {
        this.crunchbasePersonUrl = crunchbasePersonUrl;
    }

    public String getCompanyUrl() {
        return companyUrl;
    }

    public void setCompanyUrl(String companyUrl) {
        this.companyUrl = companyUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getParsedCompanyName() {
        return parsedCompanyName;
    }

    public void setParsedCompanyName(String parsedCompanyName) {
        this.parsedCompanyName = parsedCompanyName;
    }

    public boolean isEmptyLinks() {
        return emptyLinks;
    }

    public void setEmptyLinks(boolean emptyLinks) {
        this.emptyLinks = emptyLinks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.linkedInProfileUrl);
        dest.writeString(this.twitterProfileUrl);
        dest.writeString(this.googlePlusProfileUrl);
        dest.writeString(this.crunchbasePersonUrl);
        dest.writeString(this.companyUrl);
        dest.writeString(this.companyName);
        dest.writeString(this.parsedCompanyName);
        // The flag becomes one byte, 1 for true and 0 for false. The reader below treats any
        // non-zero byte as true.
        dest.writeByte(this.emptyLinks ? (byte) 1 : (byte) 0);
    }

    /**
     * The reads follow the write order exactly. When this object is nested, any mismatch here also
     * throws off every field PersonInfoModel reads after it.
     */
    protected PersonLinksModel(Parcel in) {
        this.name = in.readString();
        this.linkedInProfileUrl = in.readString();
        this.twitterProfileUrl = in.readString();
        this.googlePlusProfileUrl = in.readString();
        this.crunchbasePersonUrl = in.readString();
        this.companyUrl = in.readString();
        this.companyName = in.readString();
        this.parsedCompanyName = in.readString();
        this.emptyLinks = in.readByte() != 0;
    }

    /**
     * readParcelable in PersonInfoModel locates this field by name, so it must remain public,
     * static and named CREATOR.
     */
    public static final Parcelable.Creator<PersonLinksModel> CREATOR = new Parcelable.Creator<PersonLinksModel>() {
        @Override
        public PersonLinksModel createFromParcel(Parcel source) {
            return new PersonLinksModel(source);
        }

        @Override
        public PersonLinksModel[] newArray(int size) {
            return new PersonLinksModel[size];
        }
    };
}
