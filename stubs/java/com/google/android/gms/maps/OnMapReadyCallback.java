// Stand-in for the Google Maps SDK's OnMapReadyCallback (play-services-maps), whose map needs Google
// Play services: what MapView/SupportMapFragment.getMapAsync hands the GoogleMap to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
