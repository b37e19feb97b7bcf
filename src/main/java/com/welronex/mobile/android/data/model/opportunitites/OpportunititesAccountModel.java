/*
 * Holds account data for an opportunity and moves it between Android components as a Parcelable.
 * writeToParcel lays fields down in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must change together. Nullable numbers
 * carry a leading presence byte and Booleans a three-way byte, so nulls survive the trip. The
 * class also implements BaseRequest, answering getStatus with null.
 */
package com.welronex.mobile.android.data.model.opportunitites;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class OpportunititesAccountModel implements BaseRequest, Parcelable {

    private Long id;
    private String logoUrl;
    private String extId;
    private Float annualRevenue;
    private Long userId;
    private Long oppId;
    private LatLongModel latLong;
    private String accountNo;
    private String address;
    private String name;
    private String type;
    private Boolean editDisabled;
    private List<LinkModel> links = null;

    /**
     * Reads fields with exactly the types and order that writeToParcel wrote them in; a Parcel has
     * no field names, so one mismatch shifts every later read and yields wrong values or an
     * exception.
     */
    protected OpportunititesAccountModel(Parcel in) {
        logoUrl = in.readString();
        extId = in.readString();
        // A leading 0 byte means the boxed value was null and nothing else follows; otherwise the
        // value comes next, e.g. an annualRevenue of 12.5f arrives as byte 1 then float 12.5.
        if (in.readByte() == 0) {
            annualRevenue = null;
        } else {
            annualRevenue = in.readFloat();
        }
        if (in.readByte() == 0) {
            userId = null;
        } else {
            userId = in.readLong();
        }
        if (in.readByte() == 0) {
            oppId = null;
        } else {
            oppId = in.readLong();
        }
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        accountNo = in.readString();
        address = in.readString();
        name = in.readString();
        type = in.readString();
        byte tmpEditDisabled = in.readByte();
        // Decodes the three-way byte: 0 gives null, 1 gives true, and any other value, which the
        // writer sends as 2, gives false.
        editDisabled = tmpEditDisabled == 0 ? null : tmpEditDisabled == 1;
        // writeTypedList writes -1 for a null list and this call returns null for it, so null and
        // empty lists stay distinct.
        links = in.createTypedArrayList(LinkModel.CREATOR);
        // id is read last because writeToParcel writes it last, even though it is declared first.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
    }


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

    public Float getAnnualRevenue() {
        return annualRevenue;
    }

    public void setAnnualRevenue(Float annualRevenue) {
        this.annualRevenue = annualRevenue;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOppId() {
        return oppId;
    }

    public void setOppId(Long oppId) {
        this.oppId = oppId;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public void setLatLong(LatLongModel latLong) {
        this.latLong = latLong;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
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

    public List<LinkModel> getLinks() {
        return links;
    }

    public void setLinks(List<LinkModel> links) {
        this.links = links;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    @Override
    public String getStatus() {
        return null;
    }

    /**
     * Android finds this static field by name when unparceling; createFromParcel hands the Parcel
     * to the protected constructor.
     */
    public static final Creator<OpportunititesAccountModel> CREATOR = new Creator<OpportunititesAccountModel>() {
        @Override
        public OpportunititesAccountModel createFromParcel(Parcel in) {
            return new OpportunititesAccountModel(in);
        }

        @Override
        public OpportunititesAccountModel[] newArray(int size) {
            return new OpportunititesAccountModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(logoUrl);
        parcel.writeString(extId);
        if (annualRevenue == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeFloat(annualRevenue);
        }
        if (userId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(userId);
        }
        if (oppId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(oppId);
        }
        // writeParcelable records latLong's class name before its contents, or a null marker,
        // which the matching readParcelable resolves with the given class loader.
        parcel.writeParcelable(latLong, i);
        parcel.writeString(accountNo);
        parcel.writeString(address);
        parcel.writeString(name);
        parcel.writeString(type);
        // Booleans go out as 0 for null, 1 for true and 2 for false; e.g. Boolean.FALSE writes 2,
        // which the constructor reads back as false because 2 is not 1.
        parcel.writeByte((byte) (editDisabled == null ? 0 : editDisabled ? 1 : 2));
        parcel.writeTypedList(links);
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(id);
        }
    }
}
