/*
 * Read-only place details received from the server, also passed between Android components as a
 * Parcel. All seven fields are Strings, so writeToParcel and the Parcel constructor write and read
 * them in one order, street through website. No presence bytes are needed, because writeString and
 * readString carry null themselves. getStatus always returns null.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * Address parts, phone and website of one place, as the place details call returns them.
 */
public class FullPlaceModel implements BaseRequest, Parcelable {

    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    private String phone;
    private String website;

    /**
     * Field order must match writeToParcel exactly. A swap would still read without error but
     * would put, for example, the city into state.
     */
    protected FullPlaceModel(Parcel in) {
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        country = in.readString();
        phone = in.readString();
        website = in.readString();
    }

    public static final Creator<FullPlaceModel> CREATOR = new Creator<FullPlaceModel>() {
        @Override
        public FullPlaceModel createFromParcel(Parcel in) {
            return new FullPlaceModel(in);
        }

        @Override
        public FullPlaceModel[] newArray(int size) {
            return new FullPlaceModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this in step with the constructor; a new field goes at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeString(website);
    }

    @Override
    public String getStatus() {
        return null;
    }
}
