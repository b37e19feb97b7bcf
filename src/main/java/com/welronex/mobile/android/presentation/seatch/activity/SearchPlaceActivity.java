/*
 * Lets the user pick a business place from a map. When the camera settles, the activity works out
 * a centre and radius from the visible region and stores them in the presenter, and after a 500 ms
 * debounce it asks the presenter for nearby places. Results fill a bottom-sheet list and become
 * map markers. Choosing a list entry opens ExploreBusinessActivity, and a place returned from
 * there goes back to this activity's caller with RESULT_OK before the activity finishes. A Places
 * autocomplete search stores the found place in the presenter and moves the camera to it, which
 * starts a new nearby query with that place listed first.
 */
package com.welronex.mobile.android.presentation.seatch.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.PlaceSearchModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.home.activity.ExploreBusinessActivity;
import com.welronex.mobile.android.presentation.seatch.adapter.NearbyAdapter;
import com.welronex.mobile.android.presentation.seatch.holder.SearchPlaceViewHolder;
import com.welronex.mobile.android.presentation.seatch.listener.NearbyListener;
import com.welronex.mobile.android.presentation.seatch.presenter.SearchPlacePresenter;
import com.welronex.mobile.android.presentation.seatch.view.SearchPlaceView;

import java.util.ArrayList;
import java.util.List;

public class SearchPlaceActivity extends BaseActivity<SearchPlacePresenter, SearchPlaceViewHolder> implements SearchPlaceView, OnMapReadyCallback,
        GoogleMap.CancelableCallback, GoogleMap.OnMarkerClickListener, NearbyListener, GoogleMap.OnCameraIdleListener {

    public static int SEARCH_PLACE_CODE = 7;
    /**
     * Zoom used by moveTo, both for the device location and for a searched place.
     */
    private static final float DEFAULT_ZOOM = 17f;
    /**
     * Null until onMapReady; setupNearby, moveTo, setCoordinates and the permission result all
     * dereference it, so they rely on the map being ready.
     */
    private GoogleMap myMap;
    private FusedLocationProviderClient fusedLocationProviderClient;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 21;
    /**
     * Separates autocomplete results from ExploreBusinessActivity.EXPLORE_PLACE_CODE results in
     * onActivityResult.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 6463;
    private BottomSheetBehavior<View> bottomSheetBehavior;
    private NearbyAdapter adapter;
    /**
     * Created in onMapReady; onCameraIdle uses it to delay and merge nearby requests.
     */
    private Handler handler;

    @Override
    protected SearchPlaceViewHolder getViewHolder() {
        return new SearchPlaceViewHolder(root);
    }

    @Override
    protected SearchPlacePresenter createPresenter() {
        return new SearchPlacePresenter(this);
    }

    @Override
    protected void initViews() {
        viewHolder.txtTitle.setText(R.string.business);
        // The autocomplete screen (imgSearch) needs the Places SDK initialised with the app's key.
        Places.initialize(getApplicationContext(), getString(R.string.google_maps_key_new));
        // Used by getDeviceLocation to read the last known location.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        viewHolder.recyclerNearby.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NearbyAdapter(this);
        viewHolder.recyclerNearby.setAdapter(adapter);
        // If the layout has no fragment with this id, getMapAsync is never called, onMapReady
        // never runs and myMap stays null.
        SupportMapFragment mapFrag = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFrag != null) {
            mapFrag.getMapAsync(this);
        }
        setupBottom();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMap) {
        myMap = googleMap;
        // Turns on the map's built-in my-location button.
        myMap.getUiSettings().setMyLocationButtonEnabled(true);
        myMap.setOnMarkerClickListener(this);
        myMap.setOnCameraIdleListener(this);
        // With permission, the location layer is enabled and the camera moves to the device.
        // Without it a request is made, and the answer arrives in onRequestPermissionsResult.
        if (isLocationPermissionGranted()) {
            myMap.setMyLocationEnabled(true);
            getDeviceLocation();
        } else
            getLocationPermission();
        // Debounces nearby place requests while the camera is moving
        handler = new Handler(message -> {
            // 100 is the message id that onCameraIdle posts and removes.
            if (message.what == 100) {
                presenter.getNearbyPlaces();
            }
            return false;
        });
    }

    @OnClick(R.id.imgBack)
    void clickBack() {
        finish();
    }

    @OnClick(R.id.txtCategory)
    void clickCategory() {
        presenter.clickCategories();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Reacts only to this activity's own location request. An empty result array, as on an
        // interrupted request, counts as a denial and leaves the map without the location layer.
        // getLocationPermission is reached only from onMapReady, so myMap is already set here.
        if (PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                myMap.setMyLocationEnabled(true);
                getDeviceLocation();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and results without data are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            // A place confirmed in ExploreBusinessActivity is passed straight on to this
            // activity's caller.
            if (requestCode == ExploreBusinessActivity.EXPLORE_PLACE_CODE) {
                PlaceDetailsModel detailsModel = data.getParcelableExtra(Const.PLACE_DATA);
                String type = data.getStringExtra(Const.AUTOFILL_PLACE_TYPE);
                selectPlace(detailsModel, type);
            } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
                // The autocomplete place is stored and the camera moves to it.
                setSearchablePlace(Autocomplete.getPlaceFromIntent(data));
            }
        }
    }

    @Override
    public void chooseNearby(PlaceSearchModel model) {
        // Collapses the sheet before the details screen opens, so the map is in view when the user
        // comes back.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        showPlace(model.getPlaceId());
    }

    @Override
    public void onCameraIdle() {
        // Centre and radius are updated on every idle event. The pending request is then dropped
        // and posted again 500 ms later, so only the last idle in a burst reaches the presenter.
        // For example, idles at 0 ms and 300 ms give one getNearbyPlaces call at 800 ms.
        setCoordinates();
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 500);
    }

    @Override
    public void setupNearby(ArrayList<PlaceSearchModel> models) {
        // A searched place that has coordinates is inserted at index 0 of the given list, so it
        // comes first in the list and also gets a marker.
        if (presenter.getSearchPlace() != null && presenter.getSearchPlace().getLatLng() != null) {
            models.add(0, new PlaceSearchModel(presenter.getSearchPlace().getId(), presenter.getSearchPlace().getName(),
                    presenter.getSearchPlace().getAddress(), presenter.getSearchPlace().getLatLng().latitude,
                    presenter.getSearchPlace().getLatLng().longitude));
        }
        adapter.setPlaces(models);
        // Clearing removes the previous result's markers first. Each new marker carries its
        // PlaceSearchModel as its tag, which onMarkerClick reads back.
        myMap.clear();
        for (PlaceSearchModel model : models) {
            myMap.addMarker(new MarkerOptions().position(new LatLng(model.getLat(), model.getLng()))).setTag(model);
        }

    }

    @Override
    public void showCategories(ArrayList<String> categories) {
        // The "clear" label goes before the categories (none yet while they load). Choosing index
        // 0 resets the title and sends an empty category.
        ArrayList<String> items = new ArrayList<>(categories);
        items.add(0, getString(R.string.clear));
        String[] array = items.toArray(new String[items.size()]);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setTitle(R.string.category_choose)
                .setItems(array, (dialog, which) -> {
                    String category;
                    if (which != 0) {
                        // The lookup uses items, not categories, because which counts the clear
                        // entry at index 0.
                        category = items.get(which);
                        viewHolder.txtTitle.setText(getString(R.string.business_category, category));
                    } else {
                        viewHolder.txtTitle.setText(R.string.business);
                        category = "";
                    }
                    presenter.setSelectedCategory(category);
                }).create();
        alertDialog.show();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers are added only in setupNearby, after myMap.clear, so each tag is a
        // PlaceSearchModel.
        PlaceSearchModel model = (PlaceSearchModel) marker.getTag();
        adapter.addPlace(model);
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    @OnClick(R.id.imgSearch)
    void onClickSearch() {
        // The presenter picks which Place fields come back. setSearchablePlace passes the place's
        // LatLng straight to moveTo, which dereferences it.
        List<Place.Field> fields = presenter.getPlacesFields();
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).build(this);
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    private void setSearchablePlace(Place place) {
        presenter.setSearchPlace(place);
        // Moving the camera fires onCameraIdle, so a nearby query runs around the searched place
        // and setupNearby lists it first.
        moveTo(place.getLatLng());
    }

    private void moveTo(LatLng latLng) {
        // moveCamera jumps without animation.
        myMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latLng.latitude, latLng.longitude), DEFAULT_ZOOM));
    }

    private void getDeviceLocation() {
        try {
            if (isLocationPermissionGranted()) {
                // The last location can be null, for example with no recent fix; then the camera
                // is not moved.
                Task<Location> locationResult = fusedLocationProviderClient.getLastLocation();
                locationResult.addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        Location currentLocation = task.getResult();
                        if (currentLocation != null) {
                            moveTo(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                        }
                    }
                });
            }
        } catch (SecurityException ignored) {
        }
    }

    private void getLocationPermission() {
        if (ContextCompat.checkSelfPermission(this.getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getDeviceLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }
    }

    /**
     * The centre is the midpoint of the farLeft and nearRight corners. The radius is the latitude
     * span times 50 × 1000, truncated to an int and capped at 50000. For example, a span of 0.02
     * gives 1000, and a span of 1.5 gives 75000, which is lowered to 50000.
     */
    private void setCoordinates() {
        LatLng farLeft = myMap.getProjection().getVisibleRegion().farLeft;
        LatLng nearRight = myMap.getProjection().getVisibleRegion().nearRight;
        presenter.setCurrentLocation(new LatLng((farLeft.latitude + nearRight.latitude) / 2, (farLeft.longitude + nearRight.longitude) / 2));
        presenter.setRadius((int) (Math.abs(farLeft.latitude - nearRight.latitude) * 50 * 1000));
        if (presenter.getRadius() > 50000) {
            presenter.setRadius(50000);
        }
    }

    /**
     * Only the place id is sent; the details screen reports back under EXPLORE_PLACE_CODE to
     * onActivityResult.
     */
    private void showPlace(String placeId) {
        Intent intent = new Intent(SearchPlaceActivity.this, ExploreBusinessActivity.class);
        intent.putExtra(Const.PLACE_ID, placeId);
        startActivityForResult(intent, ExploreBusinessActivity.EXPLORE_PLACE_CODE);
    }

    /**
     * Hands the chosen details and autofill type to whoever started this activity for a result,
     * then closes this screen.
     */
    private void selectPlace(PlaceDetailsModel detailsModel, String type) {
        Intent intent = new Intent();
        intent.putExtra(Const.PLACE_DATA, detailsModel);
        intent.putExtra(Const.AUTOFILL_PLACE_TYPE, type);
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean isLocationPermissionGranted() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private void setupBottom() {
        // The sheet is made 100 px shorter than the screen height, for example 1820 on a 1920 px
        // display. Fit-to-contents is switched off, so the sheet's states do not follow its
        // content height. Both happen only when the sheet has layout params; the behaviour is
        // fetched either way.
        int height;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        height = displayMetrics.heightPixels;
        height = height - 100;
        ViewGroup.LayoutParams params = viewHolder.lnrSearch.getLayoutParams();
        bottomSheetBehavior = BottomSheetBehavior.from(viewHolder.lnrSearch);
        if (params != null) {
            params.height = height;
            bottomSheetBehavior.setFitToContents(false);
        }
    }

    /**
     * Empty implementations required by GoogleMap.CancelableCallback.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_place;
    }
}
