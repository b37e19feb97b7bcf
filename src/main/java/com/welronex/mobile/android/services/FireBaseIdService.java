/*
 * Keeps the server's record of this device's Firebase push token current. When the token
 * refreshes, it is saved to shared preferences. It is then sent through the injected firebase API
 * component, tagged with device type android and the stored user id. The server's reply is not
 * acted on.
 */
package com.welronex.mobile.android.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.DeviceTokenModel;
import com.welronex.mobile.android.di.repository.firebase.ApiFirebaseComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;

import javax.inject.Inject;

public class FireBaseIdService extends FirebaseInstanceIdService implements ProcessResponse {
    private static final String TAG = "FireBaseIdService";

    @Inject
    ApiFirebaseComponent apiFirebaseComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before onTokenRefresh uses apiFirebaseComponent; otherwise
        // that field is still null.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // Stored before the upload, so the token is kept locally whatever the registration
        // outcome.
        WelronexSharedPreference.getInstance().setDeviceToken(token);
        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
        DeviceTokenModel deviceTokenModel = new DeviceTokenModel();
        deviceTokenModel.setDeviceToken(token);
        deviceTokenModel.setDeviceType("android");
        apiFirebaseComponent.registerDevice(WelronexSharedPreference.getInstance().getUserID(), deviceTokenModel, this);
    }

    @Override
    public void getResponse(BaseRequest request) {
    }

}
