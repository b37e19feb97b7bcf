/*
 * Registers or unregisters a user's device by posting a DeviceTokenModel. Each method returns a
 * Retrofit Call, which sends nothing until it is executed or enqueued and can run only once.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.DeviceTokenModel;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FirebaseEndpoints {
    @POST("/users/{userId}/registerdevice")
    Call<DeviceTokenModel> registerDevice(@Path("userId") int userId,
                                @HeaderMap HashMap<String ,String > args,
                                @Body DeviceTokenModel deviceModel);


    @POST("/users/{userId}/unregisterdevice ")
    Call<DeviceTokenModel> unregisterDevice(@Path("userId") int userId,
                                 @HeaderMap HashMap<String ,String > args,
                                 @Body DeviceTokenModel deviceModel);
}
