/*
 * Holds one team member's profile and lets it cross Android component boundaries as a Parcel.
 * writeToParcel and the Parcel constructor are a pair that must stay in step: nine values go out
 * and come back in the same order, six strings, then two flag bytes, then the user id. CREATOR is
 * the hook the platform calls to rebuild an instance or allocate an array of them. The class is
 * also a BaseRequest, and its getStatus returns null.
 */
package com.welronex.mobile.android.data.model.team;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;

public class TeamPersonInfoModel implements BaseRequest, Parcelable {

    /**
     * Each read must match writeToParcel one for one. Moving or adding a field on only one side
     * shifts every later read, so values land in the wrong fields.
     */
    protected TeamPersonInfoModel(Parcel in) {
        name = in.readString();
        email = in.readString();
        companyName = in.readString();
        domain = in.readString();
        companyLogoUrl = in.readString();
        profileImageUrl = in.readString();
        connectedToWelronex = in.readByte() != 0;
        byte tmpIsManager = in.readByte();
        // Decodes the three-state flag: byte 0 gives null, 1 gives true, and any other value gives
        // false. A written false arrives as 2, which is not 1, so it decodes to false.
        isManager = tmpIsManager == 0 ? null : tmpIsManager == 1;
        welronexUserId = in.readLong();
    }

    public static final Creator<TeamPersonInfoModel> CREATOR = new Creator<TeamPersonInfoModel>() {
        @Override
        public TeamPersonInfoModel createFromParcel(Parcel in) {
            return new TeamPersonInfoModel(in);
        }

        @Override
        public TeamPersonInfoModel[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new TeamPersonInfoModel[size];
        }
    };

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    private String profileImageUrl;
    private String name;
    private String email;
    private String companyName;
    private String domain;
    private String companyLogoUrl;
    private boolean connectedToWelronex;
    /**
     * Boxed so the manager state can be unknown (null) as well as false. Unboxing it while it is
     * null throws NullPointerException.
     */
    private Boolean isManager;
    private long welronexUserId;
    private ApiArray<LinkModel> links;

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

    public boolean isConnectedToWelronex() {
        return connectedToWelronex;
    }

    public void setConnectedToWelronex(boolean connectedToWelronex) {
        this.connectedToWelronex = connectedToWelronex;
    }

    public Boolean getManager() {
        return isManager;
    }

    public void setManager(Boolean manager) {
        isManager = manager;
    }

    public long getWelronexUserId() {
        return welronexUserId;
    }

    public void setWelronexUserId(long welronexUserId) {
        this.welronexUserId = welronexUserId;
    }

    public ApiArray<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(ApiArray<LinkModel> links) {
        this.links = links;
    }

    @Override
    public String getStatus() {
        return null;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(companyName);
        dest.writeString(domain);
        dest.writeString(companyLogoUrl);
        dest.writeString(profileImageUrl);
        dest.writeByte((byte) (connectedToWelronex ? 1 : 0));
        // Maps null to 0, true to 1 and false to 2, which is the encoding the Parcel constructor
        // decodes.
        dest.writeByte((byte) (isManager == null ? 0 : isManager ? 1 : 2));
        dest.writeLong(welronexUserId);
    }
}
