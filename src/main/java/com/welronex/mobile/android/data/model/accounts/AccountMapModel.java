/*
 * Holds one account's map data, including logo URL, coordinates, address, revenue, identifiers and
 * links, and implements both BaseRequest and Parcelable. Parcelling is a matched pair.
 * writeToParcel writes the fields in a fixed order, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order. Each nullable Long is preceded by a
 * presence byte, editDisabled is packed into one three-valued byte, and the link list comes last.
 * Adding or moving a field therefore means changing both methods together.
 */
package com.welronex.mobile.android.data.model.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class AccountMapModel implements BaseRequest, Parcelable {


    private String logoUrl;
    private String extId;
    private Long oppId;
    private Long userId;
    private Long acountNo;
    private Long annualRevenue;
    private LatLongModel latLong;
    private String address;
    private String name;
    private String type;
    /**
     * Boxed so it can be null as well as true or false, and the parcel code keeps all three states
     * apart.
     */
    private Boolean editDisabled;
    private List<LinkModel> links;
    private Long id;

    /**
     * Rebuilds an instance from a Parcel. Every read here must match the type and position of the
     * write in writeToParcel, or every later field is read from the wrong bytes.
     */
    protected AccountMapModel(Parcel in) {
        logoUrl = in.readString();
        extId = in.readString();
        // A 0 byte means the Long was null and no long follows; any other byte means a long value
        // comes next. The same pattern repeats for userId, acountNo, annualRevenue and id.
        if (in.readByte() == 0) {
            oppId = null;
        } else {
            oppId = in.readLong();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            acountNo = null;
        } else {
            acountNo = in.readLong();
        }
        if (in.readByte() == 0) {
            annualRevenue = null;
        } else {
            annualRevenue = in.readLong();
        }
        // Passing the LatLongModel class loader lets the nested Parcelable be instantiated. A null
        // latLong written by writeParcelable comes back as null.
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        address = in.readString();
        name = in.readString();
        type = in.readString();
        byte tmpEditDisabled = in.readByte();
        // Decodes the three-valued byte: 0 gives null, 1 gives true, and any other value, such as
        // the 2 written for false, gives false.
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // Read last because writeToParcel writes the typed list last.
        links = in.createTypedArrayList(LinkModel.CREATOR);
    }

    /**
     * Used by the Android framework to rebuild instances and arrays of this type from a Parcel.
     */
    public static final Creator<AccountMapModel> CREATOR = new Creator<AccountMapModel>() {
        @Override
        public AccountMapModel createFromParcel(Parcel in) {
            return new AccountMapModel(in);
        }

        @Override
        public AccountMapModel[] newArray(int size) {
            return new AccountMapModel[size];
        }
    };

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getExtId() {
        return extId;
    }

    public void setExtId(String extId) {
        this.extId = extId;
    }

    public Long getOppId() {
        return oppId;
    }

    public void setOppId(Long oppId) {
        this.oppId = oppId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getAcountNo() {
        return acountNo;
    }

    public void setAcountNo(Long acountNo) {
        this.acountNo = acountNo;
    }

    public Long getAnnualRevenue() {
        return annualRevenue;
    }

    public void setAnnualRevenue(Long annualRevenue) {
        this.annualRevenue = annualRevenue;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public void setLatLong(LatLongModel latLong) {
        this.latLong = latLong;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getEditDisabled() {
        return editDisabled;
    }

    public void setEditDisabled(Boolean editDisabled) {
        this.editDisabled = editDisabled;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
        dest.writeString(logoUrl);
        dest.writeString(extId);
        if (oppId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(oppId);
        }
        if (userId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(userId);
        }
        if (acountNo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(acountNo);
        }
        if (annualRevenue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(annualRevenue);
        }
        dest.writeParcelable(latLong, flags);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(type);
        // Encodes null as 0, true as 1 and false as 2. A false value is therefore written as byte
        // 2 and decoded back to Boolean.FALSE.
        dest.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeTypedList(links);
    }

    @Override
    public String getStatus() {
        return null;
    }
}
