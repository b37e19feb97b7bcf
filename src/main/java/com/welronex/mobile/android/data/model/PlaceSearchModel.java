/*
 * Immutable except for its position: the constructor sets all five values, and only lat and lng
 * can be changed afterwards through their setters.
 */
package com.welronex.mobile.android.data.model;

/**
 * One nearby place found by the places search: its id, name, address and position.
 */
public class PlaceSearchModel {

    private String placeId;
    private String company;
    private String address;
    /**
     * Primitive doubles with no null state, so a place without a known position cannot be told
     * apart from one at 0.0, 0.0.
     */
    private double lat;
    private double lng;

    public PlaceSearchModel(String placeId, String company, String address, double lat,
                            double lng) {
        this.placeId = placeId;
        this.company = company;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getCompany() {
        return company;
    }

    public String getAddress() {
        return address;
    }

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
}
