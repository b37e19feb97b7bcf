/*
 * Contract for place lookups that report results through a ProcessResponse callback instead of
 * returning them.
 */
package com.welronex.mobile.android.di.repository.places;

import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiPlaces {

    void getAddresses(String placeInput, ProcessResponse response);

    void getPlaceDetails(String placeId, ProcessResponse response);

}
