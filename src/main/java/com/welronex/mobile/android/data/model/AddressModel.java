package com.welronex.mobile.android.data.model;

/**
 * One address suggestion of the autocomplete call: the text shown and the id of the place it stands
 * for.
 */
public class AddressModel {

    private String placeId;
    private String address;

    public String getPlaceId() {
        return placeId;
    }

    public String getAddress() {
        return address;
    }
}
