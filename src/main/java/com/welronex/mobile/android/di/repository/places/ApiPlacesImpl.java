package com.welronex.mobile.android.di.repository.places;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.PlaceEndpoint;
import com.welronex.mobile.android.network.response.ProcessResponse;

/**
 * Reads the user ID from WelronexSharedPreference on every call, not at construction, so a change of
 * user applies to the next request. Headers are built fresh per request.
 */
public class ApiPlacesImpl implements ApiPlaces {

    private PlaceEndpoint placeEndpoint;

    public ApiPlacesImpl(PlaceEndpoint placeEndpoint) {
        this.placeEndpoint = placeEndpoint;
    }

    @Override
    public void getAddresses(String placeInput, ProcessResponse response) {
        // enqueue runs the call off the calling thread. The answer reaches response later through
        // ApiCallback.
        placeEndpoint.getAddresses(  JsonUtils.createQueryMap(), WelronexSharedPreference.getInstance().getUserID(),  placeInput).enqueue(
                new ApiCallback<>(response));
    }

    @Override
    public void getPlaceDetails(String placeId, ProcessResponse response) {
        placeEndpoint.getPlaceById(  JsonUtils.createQueryMap(), WelronexSharedPreference.getInstance().getUserID(),  placeId).enqueue(
                new ApiCallback<>(response));
    }


}
