// Stand-in for Google Play services' SettingsClient (play-services-location), which needs Google
// Play services: the settings check succeeds when Android's LocationManager says location is on,
// and fails with ApiException(RESOLUTION_REQUIRED) when it is off.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isLocationEnabled()) {
            source.setResult(new LocationSettingsResponse());
        } else {
            source.setException(new ApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                    "Location is turned off"));
        }
        return source.getTask();
    }
}
