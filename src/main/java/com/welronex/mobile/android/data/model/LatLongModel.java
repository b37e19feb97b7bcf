/*
 * Coordinate pair that can be set through its setters or filled by deserialization, and passed
 * between Android components as a Parcel. Both doubles are written and read in the same order, lat
 * then lng, with no presence marker, since primitives cannot be null.
 */
package com.welronex.mobile.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A latitude and longitude pair as the server sends it. Both are primitives, so a missing value
 * reads as 0.
 */
public class LatLongModel implements Parcelable {

    private double lat;
    private double lng;

    /**
     * Leaves both coordinates at 0.0 until the setters are called.
     */
    public LatLongModel() {
    }

    protected LatLongModel(Parcel in) {
        lat = in.readDouble();
        lng = in.readDouble();
    }

    public static final Creator<LatLongModel> CREATOR = new Creator<LatLongModel>() {
        @Override
        public LatLongModel createFromParcel(Parcel in) {
            return new LatLongModel(in);
        }

        @Override
        public LatLongModel[] newArray(int size) {
            return new LatLongModel[size];
        }
    };

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lng);
    }
}
