/*
 * Wraps an ApiPlaces implementation and forwards each call unchanged, so callers depend on this
 * class while the injected implementation decides how requests run.
 */
package com.welronex.mobile.android.di.repository.places;

import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiPlacesComponent {

    private ApiPlaces apiPlaces;

    public ApiPlacesComponent(ApiPlaces apiPlaces) {
        this.apiPlaces = apiPlaces;
    }

    public void getAddresses(String placeInput, ProcessResponse response) {
        apiPlaces.getAddresses(placeInput, response);
    }
    public void getPlaceDetails(String placeId, ProcessResponse response) {
        apiPlaces.getPlaceDetails(placeId, response);
    }

}
