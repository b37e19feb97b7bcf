/*
 * Details of one business place (id, company, full address and its parts, phone, website) that can
 * cross Android component boundaries as a Parcelable. The ten fields have no setters; in this
 * class only the Parcel constructor assigns them, and writeToParcel writes them back in the same
 * order. getStatus satisfies BaseRequest and always returns null.
 */
package com.welronex.mobile.android.data.model.map;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Details of one business place: name, address and its parts, phone and website.
 */
public class PlaceDetailsModel implements BaseRequest, Parcelable {

    private String placeId;
    private String company;
    private String address;
    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    private String phone;
    private String website;

    /**
     * Reads the ten strings in exactly the order writeToParcel writes them; changing one order
     * without the other silently shifts values into the wrong fields after a round trip.
     */
    protected PlaceDetailsModel(Parcel in) {
        placeId = in.readString();
        company = in.readString();
        address = in.readString();
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        country = in.readString();
        phone = in.readString();
        website = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild the model from a Parcel; newArray supplies
     * the typed array used when a list of places is read.
     */
    public static final Creator<PlaceDetailsModel> CREATOR = new Creator<PlaceDetailsModel>() {
        @Override
        public PlaceDetailsModel createFromParcel(Parcel in) {
            return new PlaceDetailsModel(in);
        }

        @Override
        public PlaceDetailsModel[] newArray(int size) {
            return new PlaceDetailsModel[size];
        }
    };

    public String getPlaceId() {
        return placeId;
    }

    public String getCompany() {
        return company;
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

    public String getPhone() {
        return phone;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * 0 because the model holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(placeId);
        dest.writeString(company);
        dest.writeString(address);
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeString(website);
    }

    /**
     * Always null; no status is kept in this model.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
