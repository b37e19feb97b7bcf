/*
 * Base fragment for map screens. It starts a MapView, and when the map is ready it sets up the map
 * UI, points the camera, marker and info-window listeners at itself, starts location setup and
 * asks the subclass to build its clustering. Location goes from a GoogleApiClient connection to a
 * settings check, then to the fused provider's last known location or, if there is none, to
 * periodic updates; each fix passes through setupLocation. The first fix, or a pending item
 * location, moves the camera and creates handlerMap. From then on, camera-idle events are
 * debounced by 500 ms before getDataFromArea loads data for the visible area.
 */
package com.welronex.mobile.android.common.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.models.LatLngBoundModel;

import java.io.IOException;
import java.util.List;

public abstract class BaseMapFragment<P extends BasePresenter, T extends BaseViewHolder>
        extends BaseFragment<MainActivity, P, T>
        implements OnMapReadyCallback, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnInfoWindowClickListener, GoogleMap.InfoWindowAdapter {

    /**
     * Set to true when a geocoded address is found and the camera moves to it; this class never
     * sets it back to false.
     */
    protected boolean isAddressSearchActive;
    /**
     * When set, the next location fix centres the camera on this point at zoom 17 and then clears
     * it, so the point is used only once.
     */
    protected LatLng itemLocation;
    /**
     * Set to true on each marker click; this class never clears it.
     */
    protected boolean isOnMarkerClicked = false;
    /**
     * Null until onMapReady, so clearMap, moveToLocation, getCameraCorners and setCameraOnMarker
     * must not run before the map is ready.
     */
    protected GoogleMap myGoogleMap;
    protected ClusterUtils clusterUtils = new ClusterUtils();
    private FusedLocationProviderClient fusedLocationClient;
    private GoogleApiClient googleApiClient;
    /**
     * Null until the first fix. It holds the latest position and also marks whether a fix has
     * arrived yet.
     */
    private LatLng lastLatLng;
    /**
     * Null until the camera first moves to the user or an item. Before that, onCameraIdle does
     * nothing, so early camera moves load no data.
     */
    private Handler handlerMap;
    /** The request code that MainActivity's onRequestPermissionsResult answers. */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 34;

    public abstract MapView getMapView();

    public abstract void getDataFromArea();

    public abstract void setupCluster();

    private LocationRequest locationRequest;
    /**
     * Used only when no last known location exists. Each update goes through setupLocation, and
     * the callback is removed in onDestroyView.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                return;
            }
            setupLocation(locationResult.getLastLocation());
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        //Just init map here
        super.onViewCreated(view, bundle);
        MapView mapView = getMapView();
        // The MapView lifecycle is forwarded by hand; onResume is called right away so the map
        // renders before getMapAsync reports it ready.
        mapView.onCreate(bundle);
        mapView.onResume();
        mapView.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        myGoogleMap = googleMap;

        myGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        myGoogleMap.getUiSettings().setCompassEnabled(false);
        myGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        myGoogleMap.setOnCameraIdleListener(this);
        myGoogleMap.setOnMarkerClickListener(this);
        myGoogleMap.setOnInfoWindowClickListener(this);

        // initLocations needs myGoogleMap to be set, which the first line of this method does,
        // otherwise it would skip creating the API client.
        initLocations();
        setupCluster();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Both fine and coarse permission are required; setMyLocationEnabled throws
        // SecurityException without them.
        if (!checkLocationPermission()) {
            return;
        }

        myGoogleMap.setMyLocationEnabled(true);
        createLocationRequest();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects immediately; onConnected runs again when the connection comes back.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Toast.makeText(getContext(), "failed", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCameraIdle() {
        if (handlerMap == null)
            return;

        // Debounce: a pending message is dropped and reposted, so a burst of idle events produces
        // one load 500 ms after the last. Idles at 0 and 300 ms lead to a single load at 800 ms.
        handlerMap.removeMessages(100);
        handlerMap.sendEmptyMessageDelayed(100, 500);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        isOnMarkerClicked = true;
        setCameraOnMarker(marker.getPosition());
        marker.showInfoWindow();

        // Returning true consumes the click, so the map's default centring and info window do not
        // run; both are done by hand above.
        return true;
    }

    protected void moveToMyLocation() {

        if (lastLatLng == null) {
            return;
        }

        // Replaces any earlier handler. Message 100 is what onCameraIdle posts, and it triggers
        // the subclass's area load.
        handlerMap = new Handler(msg -> {
            if (msg.what == 100) {
                getDataFromArea();
            }
            return false;
        });
        // Zoom 15 is used for the user's own position; address search uses 12 and item focus uses
        // 17.
        moveToLocation(lastLatLng, 15);
    }

    protected void clearMap() {
        myGoogleMap.clear();
        clusterUtils.clearMarkers();
    }

    protected void moveToLocation(LatLng latLng, float zoom) {
        myGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * Returns two opposite corners of the visible region, far-left and near-right, as the bounds
     * that subclasses query.
     */
    protected LatLngBoundModel getCameraCorners() {
        return new LatLngBoundModel(
                myGoogleMap.getProjection().getVisibleRegion().farLeft,
                myGoogleMap.getProjection().getVisibleRegion().nearRight
        );
    }

    protected void getLocationFromAddress(String strAddress) {
        Geocoder coder = new Geocoder(getActivity());
        List<Address> address;

        try {
            // Asks the geocoder for at most one match; an empty or null result leaves the camera
            // where it is.
            address = coder.getFromLocationName(strAddress, 1);
            if (address != null && !address.isEmpty()) {
                LatLng p1 = new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
                stopHud();
                moveToLocation(p1, 12);
                isAddressSearchActive = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs on every outcome, including no match and an I/O failure, so the progress indicator
        // always stops.
        stopHud();
    }

    private void initMyLocation() {
        if (getContext() == null) {
            return;
        }

        // The permission request does not block; the client is still built, and onConnected checks
        // the permission again before it uses location.
        if (!checkLocationPermission()) {
            requestLocationPermission();
        }

        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        googleApiClient.connect();

    }

    private Boolean checkLocationPermission() {
        if (getContext() == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission() {
        String[] dangerousPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        ActivityCompat.requestPermissions(activity, dangerousPermissions, REQUEST_ID_MULTIPLE_PERMISSIONS);
    }

    private void createLocationRequest() {
        locationRequest = LocationRequest.create();
        // Asks for updates every 10 s, but accepts them as often as every 5 s when another app
        // triggers them.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        builder.setAlwaysShow(true); //this is the key ingredient to show dialog always when GPS is off

        if (activity == null)
            return;

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        result.addOnSuccessListener(locationSettingsResponse -> getLocation());
        result.addOnFailureListener(e -> {
            if (e instanceof ApiException
                    && ((ApiException) e).getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
                getLocation();
            }
        });
    }

    private void getLocation() {
        if (checkLocationPermission()) {
            // A cached last location is used directly. When it is null, the code subscribes to
            // periodic updates so that a first fix still arrives.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location == null) {
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
                } else {
                    setupLocation(location);
                }
            });
        }
    }

    private void initLocations() {
        // The client must exist before getLocation runs, which happens only later, after the API
        // client connects and the settings check passes.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);

        if (myGoogleMap != null) {
            initMyLocation();
        }
    }


    private void setupLocation(Location location) {
        // isFirstFix has to be computed before setLastLocation overwrites lastLatLng, or it would
        // never be true.
        boolean isFirstFix = lastLatLng == null;
        setLastLocation(location);
        // Without an item, the camera moves only on the first fix and later fixes only update
        // lastLatLng. With an item, the camera centres on the item, which setCameraOnMarker then
        // clears.
        if (itemLocation == null) {
            if (isFirstFix) {
                moveToMyLocation();
            }
        } else {
            setCameraOnMarker(itemLocation);
        }
    }

    private void setLastLocation(Location location) {
        lastLatLng = new LatLng(
                location.getLatitude(),
                location.getLongitude()
        );
    }

    protected void setCameraOnMarker(LatLng latLng) {
        // Item focus zooms to 17. Marker clicks keep the current zoom, because itemLocation is
        // null by then.
        moveToLocation(latLng, itemLocation != null ? 17 : myGoogleMap.getCameraPosition().zoom);
        // Clearing the item stops later fixes from centring on it again, and the new handler lets
        // camera-idle events start loading area data.
        if (itemLocation != null) {
            itemLocation = null;
            handlerMap = new Handler(msg -> {
                if (msg.what == 100) {
                    getDataFromArea();
                }
                return false;
            });
        }
    }
}
