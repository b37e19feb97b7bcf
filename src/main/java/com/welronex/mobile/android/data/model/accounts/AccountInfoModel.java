/*
 * Received account record that is read through getters and passed between Android components as a
 * Parcel. writeToParcel and the Parcel constructor share one order: id, fifteen Strings from name
 * to revenue, annualRevenue, the nested latLong and then the opportunities list. The nested parts
 * use their own parcel code: latLong goes through writeParcelable and readParcelable, and each
 * OpportunityModel through writeTypedList and createTypedArrayList. revenue and googlePlaceModel
 * are the only fields with setters, so every other field keeps the value it was deserialized or
 * unparcelled with.
 */
package com.welronex.mobile.android.data.model.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.leads.GooglePlaceModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

import java.util.List;

/**
 * Account record as the account calls return it. googlePlaceModel is not sent by the server: the
 * list fills it with the travel time once it has been looked up, and it is not parcelled.
 */
public class AccountInfoModel implements Parcelable {

    private Long id;
    private String name;
    private String type;
    private String phone;
    private String fax;
    private String webSite;
    private String desc;
    private String address;
    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    private String logoUrl;
    private String sfdcUrl;
    /**
     * revenue is a String and annualRevenue a nullable Long. The two are stored and parcelled
     * independently, and only revenue has a setter.
     */
    private String revenue;
    private Long annualRevenue;
    /**
     * May be null: writeParcelable writes a null marker and readParcelable returns null for it, so
     * no presence byte is needed here.
     */
    private LatLongModel latLong;
    /**
     * writeTypedList writes -1 for a null list and createTypedArrayList returns null for it, so
     * both a null list and an empty list survive a round trip.
     */
    private List<OpportunityModel> opportunities;
    /**
     * Always null after unparcelling, because neither parcel method touches it. A looked-up travel
     * time has to be set again on the copy.
     */
    private GooglePlaceModel googlePlaceModel;

    protected AccountInfoModel(Parcel in) {
        // A 0 byte means id was null and no long follows. For example, id 12 is read as byte 1
        // then long 12.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        type = in.readString();
        phone = in.readString();
        fax = in.readString();
        webSite = in.readString();
        desc = in.readString();
        address = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        country = in.readString();
        logoUrl = in.readString();
        sfdcUrl = in.readString();
        revenue = in.readString();
        if (in.readByte() == 0) {
            annualRevenue = null;
        } else {
            annualRevenue = in.readLong();
        }
        // Passing LatLongModel's class loader lets readParcelable find its CREATOR.
        latLong = in.readParcelable(LatLongModel.class.getClassLoader());
        // Uses OpportunityModel.CREATOR for each element, matching writeTypedList, which writes
        // the elements without their class names.
        opportunities = in.createTypedArrayList(OpportunityModel.CREATOR);
    }

    public static final Creator<AccountInfoModel> CREATOR = new Creator<AccountInfoModel>() {
        @Override
        public AccountInfoModel createFromParcel(Parcel in) {
            return new AccountInfoModel(in);
        }

        @Override
        public AccountInfoModel[] newArray(int size) {
            return new AccountInfoModel[size];
        }
    };

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getDesc() {
        return desc;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getCountry() {
        return country;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSfdcUrl() {
        return sfdcUrl;
    }

    public Long getAnnualRevenue() {
        return annualRevenue;
    }

    public LatLongModel getLatLong() {
        return latLong;
    }

    public List<OpportunityModel> getOpportunities() {
        return opportunities;
    }

    public String getRevenue() {
        return revenue;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public GooglePlaceModel getGooglePlaceModel() {
        return googlePlaceModel;
    }

    public void setGooglePlaceModel(GooglePlaceModel googlePlaceModel) {
        this.googlePlaceModel = googlePlaceModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(webSite);
        dest.writeString(desc);
        dest.writeString(address);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeString(country);
        dest.writeString(logoUrl);
        dest.writeString(sfdcUrl);
        dest.writeString(revenue);
        if (annualRevenue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(annualRevenue);
        }
        // latLong and opportunities must stay the last two writes, in this order, to match the
        // constructor.
        dest.writeParcelable(latLong, flags);
        dest.writeTypedList(opportunities);
    }
}
