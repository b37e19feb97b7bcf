/*
 * Builds MapsEndpoint Retrofit calls from the ApiMaps arguments, adds the map from
 * JsonUtils.createQueryMap() and enqueues them. Each ProcessResponse is wrapped in an ApiCallback,
 * so the results arrive after the method returns.
 */
package com.welronex.mobile.android.di.repository.maps;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.MapsEndpoint;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiMapsImpl implements ApiMaps {

    private MapsEndpoint mapsEndpoint;

    public ApiMapsImpl(MapsEndpoint mapsEndpoint) {
        this.mapsEndpoint = mapsEndpoint;
    }

    @Override
    public void getNearbyPlaces(int id, LatLng latLng, int radius, String types, ProcessResponse response) {
        // latLng is dereferenced here, so a null position throws before any request is made. An
        // empty string fills the argument between types and latitude. Latitude and longitude are
        // sent as separate doubles, so a point at 51.5, -0.12 goes out as those two numbers.
        mapsEndpoint.getPLaces(JsonUtils.createQueryMap(), id, radius, types, "", latLng.latitude, latLng.longitude)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getCategories(int id, ProcessResponse response) {
        mapsEndpoint.getCategories(JsonUtils.createQueryMap(), id)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getPlaceDetails(int id, String placeId, ProcessResponse response) {
        mapsEndpoint.getPlaceDetails(JsonUtils.createQueryMap(), id, placeId)
                .enqueue(new ApiCallback<>(response));
    }

}
