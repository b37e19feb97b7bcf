/*
 * Static helpers for the map screens that hand navigation and parking searches to an external maps
 * app, move a GoogleMap camera, turn free-text addresses into coordinates with the platform
 * Geocoder, and fill a ClusterManager with opportunity markers. setupCluster creates the manager
 * that setMarkers later refills. Each setMarkers call clears the items and the map, adds one
 * ClusterModel per item it can place, reclusters, and can then fit the camera to every placed
 * point. Camera moves go through animateCamera, which keeps the current tilt and bearing.
 * setupWindowInfo and getCompanyNameFromMarker read back a marker's snippet as an image URL and
 * its colon-separated title to fill an info window view.
 */
package com.welronex.mobile.android.common.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.map.LeadsInfoWindowRefresher;
import com.welronex.mobile.android.presentation.map.models.ClusterModel;
import com.welronex.mobile.android.presentation.map.models.LatLngBoundModel;
import com.welronex.mobile.android.presentation.map.models.MyClusterRendererModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GoogleMapsUtils {

    public static final int PLACE_PICKER_REQUEST = 1;
    /**
     * Padding in pixels that newLatLngBounds keeps between the fitted markers and the map edges in
     * animationForAllMarkers.
     */
    public static final int PADDING_RADIUS = 180;

    /**
     * Starts navigation to destination through a google.navigation URI; when no installed app
     * handles the intent, a long toast replaces the crash that ActivityNotFoundException would
     * cause.
     */
    public static void finDirections(Context context, String destination){
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + destination);
            context.startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
        } catch (ActivityNotFoundException e){
            Toast.makeText(context, R.string.no_application, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Searches for parking around the lead's stored coordinates, e.g. lat 40.5 and lng -3.7 build
     * geo:40.5,-3.7?q=parking. A null model shows the not-found toast instead of starting
     * anything.
     */
    public static void findParkingOnMap(Context context, LatLongModel latLongModel){
        if(latLongModel!=null){
            try {
                // Create a Uri from an intent string. Use the result to create an Intent.
                String latLng = latLongModel.getLat()+","+latLongModel.getLng();
                Uri gmmIntentUri = Uri.parse("geo:" + latLng + "?q=parking");

                // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                context.startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
            } catch (ActivityNotFoundException e){
                Toast.makeText(context, R.string.no_application, Toast.LENGTH_LONG).show();
            }
        } else WelronexToast.createToast(context, "Can't find lead's location", 0);
    }

    /**
     * Same parking search, but the lead address is first geocoded on the calling thread. A null
     * address or one the Geocoder cannot resolve shows the same not-found toast.
     */
    public static void findParkingOnMap(Context context, String lead){
        if(lead!=null) {
            LatLng latLng = getLatLngFromAddress(context, lead);
            if (latLng != null) {
                try {
                    // Create a Uri from an intent string. Use the result to create an Intent.
                    Uri gmmIntentUri = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=parking");

                    // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                    context.startActivity(new Intent(Intent.ACTION_VIEW, gmmIntentUri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_application, Toast.LENGTH_LONG).show();
                }
            } else WelronexToast.createToast(context, "Can't find lead's location", 0);
        } else WelronexToast.createToast(context, "Can't find lead's location", 0);
    }

    /**
     * Animates over 2000 ms to latLng at the given zoom, reusing the map's current tilt and
     * bearing so only target and zoom change; the callback hears of finish or cancel.
     */
    public static void animateCamera(GoogleMap map, LatLng latLng, float zoom, GoogleMap.CancelableCallback callback){
        map.animateCamera(CameraUpdateFactory.newCameraPosition(
                new CameraPosition(latLng, zoom, map.getCameraPosition().tilt, map.getCameraPosition().bearing)), 2000, callback);
    }

    /**
     * Either fine or coarse permission is enough to return true. Only when both are missing does
     * it request the fine permission and return false, so the caller's action is skipped until a
     * later call.
     */
    public static boolean checkLocationPermissions(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermissions(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            return false;
        }
        return true;
    }

    /**
     * Returns the provider's cached last fix, which may be null; the lint suppression means
     * callers must already hold a location permission.
     */
    @SuppressLint("MissingPermission")
    public static Location getUserLocation(LocationManager locationManager, String bestProvider) {
        return locationManager.getLastKnownLocation(bestProvider);
    }

    /**
     * Set camera on user location
     */
    public static void setCameraOnUser(Activity activity, Context context, GoogleMap map, GoogleMap.CancelableCallback cancelableCallback) {
        // Picks the best enabled provider for default criteria, then checks permission, which may
        // start a request and return early. With a cached fix it animates there at zoom 15; a
        // missing service, provider or fix leaves the camera as it is.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //Configuring Criteria Object
        Criteria criteria = new Criteria();
        String bestProvider;
        if (locationManager != null) {
            bestProvider = locationManager.getBestProvider(criteria, true);
            if (!checkLocationPermissions(activity)) return;

            Location bestLocation = null;
            if (bestProvider != null) {
                bestLocation = getUserLocation(locationManager, bestProvider);
            }
            if (bestLocation != null) {
                double latitude = bestLocation.getLatitude();
                double longitude = bestLocation.getLongitude();
                animateCamera(map, new LatLng(latitude, longitude), 15f, cancelableCallback);
            }
        }
    }

    /**
     * The snippet is taken as an image URL for Picasso and the title as colon-separated name and
     * company. On the first call the load gets a LeadsInfoWindowRefresher for the marker and true
     * is returned. Callers pass that back as isRefreshed, so later calls load into the image
     * without another refresher. Without an image URL the flag comes back unchanged.
     */
    public static boolean setupWindowInfo(Activity activity, Marker marker, View infoWindow, boolean isRefreshed) {
        ImageView img = infoWindow.findViewById(R.id.item_map_marker_img);
        if (!isRefreshed) {
            if (StringUtil.hasText(marker.getSnippet())) {
                Picasso.with(activity)
                        .load(Uri.parse(marker.getSnippet()))
                        .into(img, new LeadsInfoWindowRefresher(marker));
                isRefreshed = true;
            }
        } else {
            if (StringUtil.hasText(marker.getSnippet()))
                Picasso.with(activity)
                        .load(Uri.parse(marker.getSnippet()))
                        .into(img);
        }
        // split always yields at least one element, so index 0 exists; a title without colons
        // becomes the whole name.
        String[] titleInfo = marker.getTitle().split(":");
        if (StringUtil.hasText(titleInfo[0])) {
            TextView name = infoWindow.findViewById(R.id.item_map_marker_name);
            name.setText(titleInfo[0]);
        }
        TextView company = infoWindow.findViewById(R.id.item_map_marker_company);
        company.setText(getCompanyNameFromMarker(titleInfo));
        return isRefreshed;
    }

    /**
     * The company is everything from the third colon-separated field on. With exactly three parts,
     * "Ann:x:Acme" gives "Acme". With more, the fields from index 2 are rejoined with colons, so
     * "Ann:x:A:B" gives "A:B", but only if the fourth field has text. Fewer than three parts give
     * "".
     */
    private static String getCompanyNameFromMarker(String[] titleInfo) {
        if (titleInfo.length == 3) {
            if (StringUtil.hasText(titleInfo[2])) {
                return titleInfo[2];
            }
        } else {
            StringBuilder name = new StringBuilder();
            for (int i = 2; i < titleInfo.length; i++) {
                if (i == 2) name.append(titleInfo[i]);
                else name.append(":").append(titleInfo[i]);
            }
            if (titleInfo.length > 3 && StringUtil.hasText(titleInfo[3])) {
                return name.toString();
            }
        }
        return "";
    }

    /**
     * Binds a ClusterManager to the map and makes its MarkerManager the map's info window adapter,
     * so the per-collection adapter set in addMarker takes effect. It then installs the custom
     * renderer with the given radius.
     */
    public static ClusterManager<ClusterModel> setupCluster(Activity activity, GoogleMap map, int radius) {
        ClusterManager<ClusterModel> clusterManager;
        clusterManager = new ClusterManager<>(activity, map);
        map.setInfoWindowAdapter(clusterManager.getMarkerManager());
        clusterManager.setRenderer(new MyClusterRendererModel(activity, map, clusterManager, radius));
        return clusterManager;
    }

    /**
     * Returns true when the visible region moved. Any exact difference, found with Double.compare,
     * in the top-left or bottom-right latitude or longitude counts, so even a tiny pan returns
     * true.
     */
    public static boolean checkBounds(LatLngBoundModel oldCornersLatLng, LatLngBoundModel newCornersLatLng) {
        int leftTopLatComparison = Double.compare(newCornersLatLng.tl.latitude, oldCornersLatLng.tl.latitude);
        int leftTopLongComparison = Double.compare(newCornersLatLng.tl.longitude, oldCornersLatLng.tl.longitude);
        int rightBottomLatComparison = Double.compare(newCornersLatLng.br.latitude, oldCornersLatLng.br.latitude);
        int rightBottomLongComparison = Double.compare(newCornersLatLng.br.longitude, oldCornersLatLng.br.longitude);
        return !(leftTopLatComparison == 0 && leftTopLongComparison == 0 &&
                rightBottomLatComparison == 0 && rightBottomLongComparison == 0);
    }

    public static void setMarkers(Activity activity,
                                  GoogleMap map,
                                  ClusterManager<ClusterModel> clusterManager,
                                  ApiArray<OpportunityModel> info,
                                  boolean isFullList,
                                  GoogleMap.InfoWindowAdapter adapter) {
        List<LatLng> places = new ArrayList<>();
        // Both are cleared because map.clear removes drawn markers but not the items the
        // ClusterManager still holds.
        clusterManager.clearItems();
        map.clear();
        for (OpportunityModel item : info) {
            // Stored coordinates are used first, with the expected revenue as the description.
            // Otherwise the physical address is geocoded on this thread and the user name becomes
            // the description; items with neither are skipped.
            if (item.getLatLong() != null) {
                LatLng latLng = new LatLng(item.getLatLong().getLat(), item.getLatLong().getLng());
                addMarker(clusterManager, latLng, item.getName(), String.valueOf(item.getExpectedRevenue()), item.getId(), null, adapter);
                places.add(latLng);
            } else if (item.getPhysicalAddress() != null) {
                Geocoder coder = new Geocoder(activity);
                List<Address> address;

                try {
                    address = coder.getFromLocationName(item.getPhysicalAddress(), 1);
                    if (address != null && !address.isEmpty()) {
                        LatLng latLng = new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude());
                        addMarker(clusterManager, latLng, item.getName(), item.getUserName(), item.getId(), null, adapter);
                        places.add(latLng);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // cluster() renders the added items; with isFullList the camera then fits all placed
        // markers.
        clusterManager.cluster();
        if (isFullList) animationForAllMarkers(map, places);
    }

    public static void addMarker(ClusterManager<ClusterModel> clusterManager,
                                 LatLng latLng, String title, String description,
                                 Long ownerId, String picUrl, GoogleMap.InfoWindowAdapter adapter) {
        // The item appears only after the next cluster() call. Each call sets the same adapter on
        // the marker collection again.
        clusterManager.addItem(new ClusterModel(latLng, title, description, ownerId, picUrl));
        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(adapter);
    }

    /**
     * Geocodes lead and, on a match, animates to the first result at zoom 13 and returns true. No
     * match or an I/O error returns false and leaves the camera alone.
     */
    public static boolean getLocationFromAddress(Activity activity, GoogleMap map, String lead, GoogleMap.CancelableCallback cancelableCallback) {
        Geocoder coder = new Geocoder(activity);
        List<Address> address;

        try {
            address = coder.getFromLocationName(lead, 1);
            if (address == null || address.isEmpty()) return false;
            animateCamera(map, new LatLng(address.get(0).getLatitude(), address.get(0).getLongitude()), 13.0f, cancelableCallback);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the first geocoder match, or null when there is none or the lookup throws an I/O
     * error; the lookup blocks the calling thread.
     */
    @Nullable
    public static LatLng getLatLngFromAddress(Context context, String address) {
        Geocoder coder = new Geocoder(context);
        List<Address> addressList;

        try {
            addressList = coder.getFromLocationName(address, 1);
            if (addressList == null || addressList.isEmpty()) return null;
            return new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * farLeft and nearRight are the top-left and bottom-right corners only when the map has no
     * tilt. With tilt the visible region is a trapezoid and these are two of its four corners.
     */
    public static LatLngBoundModel getCameraCorners(GoogleMap map) {
        LatLng leftTop = map.getProjection().getVisibleRegion().farLeft;
        LatLng rightBottom = map.getProjection().getVisibleRegion().nearRight;
        return new LatLngBoundModel(leftTop, rightBottom);
    }

    public static void animationForAllMarkers(GoogleMap map, List<LatLng> places) {
        // The early return is needed because LatLngBounds.Builder.build throws when no point was
        // included.
        if (places == null || places.isEmpty()) return;
        LatLngBounds.Builder bulder = new LatLngBounds.Builder();
        for (LatLng l : places) {
            bulder.include(l);
        }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bulder.build(), PADDING_RADIUS));
    }
}
