/*
 * Turns ApiFirebase calls into FirebaseEndpoints requests. Each method passes the user id, a query
 * map from JsonUtils.createQueryMap() and the DeviceTokenModel as the body. It then enqueues the
 * call with an ApiCallback that wraps the caller's ProcessResponse, so results arrive only through
 * that callback.
 */
package com.welronex.mobile.android.di.repository.firebase;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.DeviceTokenModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.FirebaseEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiFirebaseImpl implements ApiFirebase {

    FirebaseEndpoints firebaseEndpoints;

    public ApiFirebaseImpl(FirebaseEndpoints firebaseEndpoints){
        this.firebaseEndpoints = firebaseEndpoints;
    }

    @Override
    public void registerDevice(int userId, DeviceTokenModel request, ProcessResponse callback) {
        // The id goes before the query map in this endpoint's signature, and createQueryMap() is
        // called on every request rather than kept in a field.
        firebaseEndpoints.registerDevice(userId, JsonUtils.createQueryMap(), request).enqueue(new ApiCallback<>(callback));
    }

    @Override
    public void unregisterDevice(int userId, DeviceTokenModel request, ProcessResponse callback) {
        firebaseEndpoints.unregisterDevice(userId, JsonUtils.createQueryMap(), request).enqueue(new ApiCallback<>(callback));
    }
}
