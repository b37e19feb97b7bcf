/*
 * Declares two Retrofit lookups, each taking a caller-built header map and the user id as a path
 * value. One fetches address suggestions for a text query, and the other fetches full details for
 * a single place id.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.AddressModel;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceEndpoint {
    /**
     * A null keyword drops q from the URL.
     */
    @GET("/users/{userId}/autocomplete")
    Call<ApiArray<AddressModel>> getAddresses(@HeaderMap HashMap<String, String> noCacheHeaders,
                                              @Path("userId") int userId,
                                              @Query("q") String keyword);

    /**
     * The placeId query parameter is filled from the argument named keyword.
     */
    @GET("/users/{userId}/placesDetails")
    Call<FullPlaceModel> getPlaceById(@HeaderMap HashMap<String, String> noCacheHeaders,
                                      @Path("userId") int userId,
                                      @Query("placeId") String keyword);

}
