// Stand-in for Google Play services' fused location LocationCallback (play-services-location), which
// needs Google Play services: what FusedLocationProviderClient.requestLocationUpdates calls with
// each location that Android's LocationManager reports.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
