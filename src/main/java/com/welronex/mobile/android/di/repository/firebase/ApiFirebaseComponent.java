/*
 * Holds an ApiFirebase and forwards both calls with their arguments unchanged and in the same
 * order, so the injected implementation alone decides how requests are sent.
 */
package com.welronex.mobile.android.di.repository.firebase;

import com.welronex.mobile.android.data.model.DeviceTokenModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiFirebaseComponent {
    /**
     * Assigned in the constructor without a null check, so a null here fails on the first
     * forwarded call.
     */
    ApiFirebase apiFirebase;

    public ApiFirebaseComponent(ApiFirebase apiFirebase){
        this.apiFirebase = apiFirebase;
    }
    public void registerDevice(int userId, DeviceTokenModel request, ProcessResponse callback){
        apiFirebase.registerDevice(userId, request, callback);
    }
    public void unregisterDevice(int userId, DeviceTokenModel request, ProcessResponse callback){
        apiFirebase.unregisterDevice(userId, request, callback);
    }
}
