/*
 * Declares device-token registration and removal for a user; both return void, so each outcome
 * reaches the caller only through the ProcessResponse callback.
 */
package com.welronex.mobile.android.di.repository.firebase;

import com.welronex.mobile.android.data.model.DeviceTokenModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiFirebase {
    void registerDevice(int userId, DeviceTokenModel request, ProcessResponse callback);
    void unregisterDevice(int userId, DeviceTokenModel request, ProcessResponse callback);
}
