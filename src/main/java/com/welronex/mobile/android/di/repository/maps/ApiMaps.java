/*
 * Declares map place lookups keyed by an int id. Each one reports its result asynchronously to the
 * ProcessResponse it receives.
 */
package com.welronex.mobile.android.di.repository.maps;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiMaps {
    void getNearbyPlaces(int id, LatLng latLng, int radius, String types, ProcessResponse response);
    void getCategories(int id, ProcessResponse response);
    void getPlaceDetails(int id, String placeId, ProcessResponse response);
}
