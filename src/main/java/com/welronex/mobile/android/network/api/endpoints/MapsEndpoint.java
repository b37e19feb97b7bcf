/*
 * Declares the Retrofit calls for place lookups: the available place types, a search around a
 * point, and one place's details. Each returns a Call that runs on execute or enqueue.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.PlaceSearchModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapsEndpoint {

    /**
     * None of the three paths has a leading slash, so each resolves relative to the base URL's
     * path.
     */
    @GET("users/{userId}/placesTypes")
    Call<ApiArray<String>> getCategories(@HeaderMap HashMap<String ,String > args,@Path("userId")int userId);

    /**
     * Radius is a primitive int and always sent. Type, q, lat and lng are objects, and any that is
     * null is dropped, e.g. a null type with lat and lng set gives a URL with only radius, q, lat
     * and lng.
     */
    @GET("users/{userId}/placesSearch")
    Call<ApiArray<PlaceSearchModel>> getPLaces(@HeaderMap HashMap<String ,String > args,
                                               @Path("userId") int userId,
                                               @Query("radius") int radius,
                                               @Query("type") String type,
                                               @Query("q") String query,
                                               @Query("lat") Double latitude,
                                               @Query("lng") Double longitude);

    @GET("users/{userId}/placesDetails")
    Call<PlaceDetailsModel> getPlaceDetails(@HeaderMap HashMap<String ,String > args,
                                            @Path("userId") int userId,
                                            @Query("placeId") String placeId
                                            );
}
