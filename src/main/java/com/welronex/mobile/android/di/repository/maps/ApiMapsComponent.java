/*
 * Holds one ApiMaps and forwards each call to it with the same arguments, adding nothing of its
 * own.
 */
package com.welronex.mobile.android.di.repository.maps;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiMapsComponent {
    /**
     * Not null-checked, so a null passed to the constructor fails only when a method is first
     * called.
     */
    private ApiMaps apiMaps;

    public ApiMapsComponent(ApiMaps apiMaps) {
        this.apiMaps = apiMaps;
    }

    public void getNearbyPlaces(int id, LatLng latLng, int radius, String types, ProcessResponse response) {
        apiMaps.getNearbyPlaces(id, latLng, radius, types, response);
    }

    public void getCategories(int id, ProcessResponse response) {
        apiMaps.getCategories(id, response);
    }

    public void getPlaceDetails(int id, String placeId, ProcessResponse response) {
        apiMaps.getPlaceDetails(id, placeId, response);
    }

}
