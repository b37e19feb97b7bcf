/*
 * Holds one company's name, website, domain and logo URL as plain strings and lets the object
 * travel through an Android Parcel. writeToParcel and the Parcel constructor must handle the four
 * strings in the same order. CREATOR is the entry point Android uses to rebuild instances from a
 * parcel.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyModels implements Parcelable {

    private String companyName;
    private String website;
    private String domain;
    private String companyLogoUrl;

    public CompanyModels(String companyName, String website, String domain, String companyLogoUrl) {
        this.companyName = companyName;
        this.website = website;
        this.domain = domain;
        this.companyLogoUrl = companyLogoUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyName);
        dest.writeString(this.website);
        dest.writeString(this.domain);
        dest.writeString(this.companyLogoUrl);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. A parcel written by a
     * different field order would still load without error, but each value would land in the wrong
     * field.
     */
    protected CompanyModels(Parcel in) {
        this.companyName = in.readString();
        this.website = in.readString();
        this.domain = in.readString();
        this.companyLogoUrl = in.readString();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CompanyModels> CREATOR = new Parcelable.Creator<CompanyModels>() {
        @Override
        public CompanyModels createFromParcel(Parcel source) {
            return new CompanyModels(source);
        }

        @Override
        public CompanyModels[] newArray(int size) {
            return new CompanyModels[size];
        }
    };
}
