/*
 * Prepares Google map widgets in two stages. buildMap drives a MapView through creation and
 * resume, initializes the Maps SDK and requests the map asynchronously. Once the caller's
 * OnMapReadyCallback receives a GoogleMap, buildGoogleMap sets its UI options and hooks up the
 * camera, marker and info-window listeners. It also routes info windows through the cluster
 * manager.
 */
package com.welronex.mobile.android.common.builder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.maps.android.clustering.ClusterManager;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;

public class MapBuilder {
    public static void buildMap(Context context, MapView mapView, Bundle mapViewSavedInstanceState, OnMapReadyCallback map) {
        // The MapView must get onCreate before onResume and before getMapAsync. The saved state
        // may be null when the view is fresh.
        mapView.onCreate(mapViewSavedInstanceState);
        mapView.onResume();
        MapsInitializer.initialize(context.getApplicationContext());
        mapView.getMapAsync(map);
    }

    @SuppressLint("MissingPermission")
    public static void buildGoogleMap(GoogleMap map, Activity activity, ClusterManager clusterManager,
                                      GoogleMap.OnCameraIdleListener onCameraIdleListener,
                                      GoogleMap.OnMarkerClickListener onMarkerClickListener,
                                      GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener) {
        // The my-location layer is turned on only when the permission check passes; this check is
        // the reason the lint warning is suppressed.
        if (GoogleMapsUtils.checkLocationPermissions(activity))
            map.setMyLocationEnabled(true);
        map.getUiSettings().setCompassEnabled(true);
        // The my-location button is hidden, and rotation and tilt gestures are off, so the camera
        // keeps a flat, north-up view.
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.setOnCameraIdleListener(onCameraIdleListener);
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.setOnMarkerClickListener(onMarkerClickListener);
        // Info windows come from the cluster manager's marker manager rather than from a separate
        // adapter.
        map.setInfoWindowAdapter(clusterManager.getMarkerManager());
        map.setOnInfoWindowClickListener(onInfoWindowClickListener);
    }
}
