/*
 * Carries six address and website strings between Android components by writing them into a Parcel
 * and reading them back through CREATOR. The only constructor reads from a Parcel, and
 * writeToParcel writes the same six fields in the same order; the two orders must stay matched,
 * because a Parcel gives values back by position, not by name.
 */
package com.welronex.mobile.android.data.model.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Address parts and website of one place, shown by PlaceDialog.
 */
public class AddressModel implements Parcelable {

    private String street;
    private String city;
    private String state;
    private String zipcode;
    private String country;
    private String webSite;

    /**
     * Reads in exactly writeToParcel's order: street, city, state, zipcode, country, webSite.
     * Adding, removing or reordering a field here without the same change there shifts every later
     * value into the wrong field.
     */
    protected AddressModel(Parcel in) {
        street = in.readString();
        city = in.readString();
        state = in.readString();
        zipcode = in.readString();
        country = in.readString();
        webSite = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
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

    public String getWebSite() {
        return webSite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so a missing part comes back as null after the round trip.
        dest.writeString(street);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipcode);
        dest.writeString(country);
        dest.writeString(webSite);
    }
}
