/*
 * Fetches a single device location through the fused provider and reports it to a
 * LocationResponse. getLocation stores the activity and callback, checks Play services and coarse
 * permission, and then asks for the cached last location. When that is empty and location is on,
 * it starts periodic updates that remove themselves after the first result. Each instance holds
 * the state of one lookup, and getInstance returns a new one on every call.
 */
package com.welronex.mobile.android.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

public class LocationUtil {

    private FusedLocationProviderClient mFusedLocationClient;
    private Location mLastLocation;
    private LocationResponse locationResponse;
    private Activity activity;
    private LocationCallback locationCallback;
    private LocationRequest locationRequest;

    public static LocationUtil getInstance() {
        return new LocationUtil();
    }

    /**
     * A missing setting counts as disabled; any mode other than off counts as enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    }

    public void getLocation(Activity activity, LocationResponse locationResponse) {
        this.activity = activity;
        this.locationResponse = locationResponse;
        // One-second intervals; these updates run only when the cached last location is empty.
        locationRequest = new LocationRequest();
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        if (checkPlayServices(activity)) {
            // Delivers the first update and then unregisters itself, which makes the periodic
            // request a one-shot.
            locationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    super.onLocationResult(locationResult);
                    if (locationResult != null) {
                        locationResponse.onComplete(locationResult.getLastLocation());
                    } else {
                        locationResponse.onFail(null);
                    }
                    mFusedLocationClient.removeLocationUpdates(locationCallback);
                }
            };
            // Without coarse permission the lookup stops here and neither callback method is
            // called.
            if (PermissionUtil.checkPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
                getLastLocation(activity);
            }
        } else {
            locationResponse.onFail(null);
        }
    }

    private boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation(Context context) {
        // The listener is bound to the stored activity, so it is dropped if the activity stops
        // before the task completes.
        mFusedLocationClient.getLastLocation().addOnCompleteListener(
                activity,
                task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mLastLocation = task.getResult();
                        locationResponse.onComplete(mLastLocation);
                    } else {
                        //ask for a new location
                        if (isLocationEnabled(context)) {
                            // A null looper delivers updates on the looper of the calling thread,
                            // here the one running this listener.
                            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        } else {
                            // With location off, failure is reported with the unsuccessful or
                            // empty task.
                            locationResponse.onFail(task);
                        }
                    }
                });
    }
}
