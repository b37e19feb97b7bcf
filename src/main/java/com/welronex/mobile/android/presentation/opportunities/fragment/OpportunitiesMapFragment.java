/*
 * Shows opportunities as clustered markers on a Google map and reloads them as the visible area
 * changes. getDataFromArea asks the presenter for the opportunities inside the camera's corner
 * bounds, and the answer comes back through setMarkers, which stores the list, places one cluster
 * item per opportunity (from its coordinates or by geocoding its address) and may fit the camera
 * to them. A submitted text query replaces area reloads with a filtered load until the search view
 * is closed. Info windows and their clicks read a marker title as colon-separated parts, the
 * second an opportunity id used to find the model to open. setupCluster must run before any load,
 * since both load paths use clusterManager.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.BaseMapFragment;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.presentation.map.models.MyClusterRendererModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.presentation.map.models.ClusterModel;
import com.welronex.mobile.android.presentation.map.models.LatLngBoundModel;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesMapViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesMapPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesMapView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OpportunitiesMapFragment extends BaseMapFragment<OpportunitiesMapPresenter, OpportunitiesMapViewHolder>
        implements OpportunitiesMapView, TextView.OnEditorActionListener, SearchView.OnCloseListener, SearchView.OnQueryTextListener {

    public static final String TAG = "OpportunitiesMapFragment";
    /**
     * Argument key for the LatLng given to newInstance; initViews copies it into itemLocation.
     */
    public static final String LOCATION = "location";

    private ClusterManager<ClusterModel> clusterManager;
    /**
     * Passed to every presenter load and read once by initViews to hide the saved-views button, so
     * setIsManager has to be called before the view is built.
     */
    private boolean isManager = false;
    /**
     * The last list handed to setMarkers, read by the list screen and by info-window clicks; it is
     * null until the first load returns.
     */
    private ArrayList<OpportunityModel> models;
    /**
     * True from a submitted query until the search view closes; while true, camera moves do not
     * reload the area and setMarkers fits the camera to the results.
     */
    private boolean isSearchActive;
    /** The saved map view whose opportunities the map shows, null for the visible area's. */
    private String shownExtId;

    /**
     * The arguments bundle is always set, so getArguments in initViews is non-null; with a null
     * location the key is absent and itemLocation becomes null.
     */
    public static OpportunitiesMapFragment newInstance(LatLng location) {
        OpportunitiesMapFragment fragment = new OpportunitiesMapFragment();
        Bundle b = new Bundle();
        if (location != null) {
            b.putParcelable(LOCATION, location);
        }
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunities_map;
    }

    @Override
    protected void initViews(View rootView) {
        if (getArguments() != null) {
            itemLocation = getArguments().getParcelable(LOCATION);
        }
        setupSearchView();
        setupToolbar();

        // Manager mode has no saved-views screen, so its toolbar button is hidden.
        if (isManager) {
            viewHolder.toolbarOpportunitiesMapViewsButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected OpportunitiesMapViewHolder getViewHolder() {
        return new OpportunitiesMapViewHolder(rootView);
    }

    @OnClick(R.id.opportunities_map_search_view)
    void searchClick() {
        viewHolder.opportunitiesMapSearchView.setIconified(false);
    }

    @OnClick(R.id.toolbar_opportunities_map_back)
    void back() {
        if (getContext() != null) {
            getContext().onBackPressed();
        }
    }

    @OnClick(R.id.toolbar_opportunities_map_list)
    void mapList() {
        // Hands the list screen the same models shown as markers, which is null before the first
        // load returns.
        addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesListFragment.newInstance(true).setList(models), "OpportunitiesListFragment");
    }

    @OnClick(R.id.toolbar_opportunities_map_views_button)
    void mapViews() {
        // setType(true) makes the views screen store its choice as the map's views model, which
        // getDataFromArea and setMarkers read.
        addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesViewsFragment.newInstance().setType(true), OpportunitiesViewsFragment.TAG);
    }

    @OnClick(R.id.opportunities_map_location)
    void location() {
        moveToMyLocation();
    }

    @OnClick(R.id.opportunities_map_direction)
    void direction() {
        // Showing the address field and setting the flag makes the back button hide the field
        // instead of leaving the screen.
        isAddressSearchActive = true;
        viewHolder.opportunitiesMapAddress.setVisibility(View.VISIBLE);
        viewHolder.opportunitiesMapAddress.setOnEditorActionListener(this);
    }

    @Override
    protected void onBackButtonPressed() {
        if (isAddressSearchActive) {
            hideMapAddress();
            // hideMapAddress sets the flag to true, so it is cleared here after that call.
            isAddressSearchActive = false;
        } else {
            back();
        }
    }

    @Override
    public MapView getMapView() {
        return viewHolder.opportunitiesMapView;
    }

    @Override
    public void setupCluster() {
        // Without an activity no ClusterManager is built and clusterManager stays null.
        if (getActivity() == null) {
            return;
        }
        clusterManager = new ClusterManager<>(getActivity(), myGoogleMap);
        // Info windows go through the marker manager, so the adapter that addMarker sets on the
        // cluster's marker collection (this fragment) supplies them.
        myGoogleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        MyClusterRendererModel renderer = new MyClusterRendererModel(getActivity(), myGoogleMap, clusterManager,
                R.drawable.ic_geo_opportunities);
        clusterManager.setRenderer(renderer);
    }

    @Override
    public void getDataFromArea() {
        String extId = null;
        // A missing views model makes this chain throw NullPointerException, which is treated the
        // same as no saved view.
        try {
            extId = OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel().getExtId();
        } catch (NullPointerException e) {
            extId = null;
        }
        // Both inner branches fetch, so the area is reloaded when no marker was tapped and no text
        // search is active. A saved view's list is not bound to the area: it loads once when chosen.
        if (!isOnMarkerClicked && (extId == null || !extId.equals(shownExtId))) {
            // Remembering the loaded extId stops later camera moves from reloading the same saved
            // view; for example, choosing view "A" loads once, then panning with "A" still chosen
            // skips the load, while with no view chosen (extId null) every camera move reloads.
            shownExtId = extId;
            if (!isAddressSearchActive && !isSearchActive) {
                getOpportunities();
            } else if (!isSearchActive) {
                getOpportunities();
            }
        }
        // Both flags are reset after each call, so one marker tap suppresses exactly one reload.
        if (isAddressSearchActive) {
            isAddressSearchActive = false;
        }
        isOnMarkerClicked = false;
    }

    private void getOpportunities() {
        LatLngBoundModel latLngBoundModel = getCameraCorners();
        // With no camera bounds nothing is requested and the existing markers stay.
        if (latLngBoundModel != null) {
            clusterManager.clearItems();
            // A null query asks for every opportunity in the bounds rather than a text match.
            presenter.getOpportunitiesByMap(null, latLngBoundModel.tl, latLngBoundModel.br, isManager);
        }
    }

    @Override
    public void setMarkers(ArrayList<OpportunityModel> list) {
        // Stored before drawing so that info-window clicks and the list screen see the list now
        // shown.
        models = list;
        setMarkers(getActivity(), myGoogleMap, clusterManager, list, isSearchActive);
    }

    public void setMarkers(Activity activity, GoogleMap googleMap, ClusterManager<ClusterModel> clusterManager,
                           ArrayList<OpportunityModel> list, boolean setCamera) {
        // Collects the positions actually placed, for the camera fit at the end.
        List<LatLng> latLngList = new ArrayList<>();

        // The cluster items, every overlay on the map and clusterUtils' own record are all
        // cleared, so the new list fully replaces the previous markers.
        clusterManager.clearItems();
        googleMap.clear();
        clusterUtils.clearMarkers();

        for (OpportunityModel model : list) {
            if (model.getLatLong() != null) {
                LatLng latLng = new LatLng(model.getLatLong().getLat(), model.getLatLong().getLng());
                addMarker(latLng, model);
                latLngList.add(latLng);
            } else if (model.getPhysicalAddress() != null) {
                Geocoder coder = new Geocoder(activity);
                List<Address> addressList;
                try {
                    addressList = coder.getFromLocationName(model.getPhysicalAddress(), 1);
                    if (addressList != null && !addressList.isEmpty()) {
                        LatLng latLng = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                        addMarker(latLng, model);
                        latLngList.add(latLng);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Clustering runs once after all items are added, not once per item.
        clusterManager.cluster();
        // The camera fits all placed markers during a text search, or while a saved map view with
        // a non-empty extId is chosen.
        if (setCamera || (OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel() != null
                && !OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel().getExtId().equals(""))) {
            GoogleMapsUtils.animationForAllMarkers(googleMap, latLngList);
        }
    }

    private void addMarker(LatLng latLng, OpportunityModel model) {
        // clusterUtils takes the position as floats plus the opportunity id and returns latitude
        // and longitude as two strings, which are parsed back into the marker's position.
        String[] modifiedCoordinates = clusterUtils.coordinateForMarker((float) latLng.latitude, (float) latLng.longitude,
                String.valueOf(model.getId()));
        LatLng newLatLng = new LatLng(Double.parseDouble(modifiedCoordinates[0]), Double.parseDouble(modifiedCoordinates[1]));
        ClusterModel clusterModel = new ClusterModel(newLatLng, model.getName(), model.getUserName(),
                model.getId(), null);
        // An opportunity with no amount is shown with zero money.
        if (model.getAmount() != null) {
            clusterModel.setMoney(model.getAmount());
        } else {
            clusterModel.setMoney(0f);
        }
        clusterModel.setDate(model.getCloseDate());
        clusterManager.addItem(clusterModel);
        // Points the collection's info windows at this fragment; it is set again for each item,
        // always to the same adapter.
        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is handled; any other action returns false so the field keeps its
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            startHud();
            getLocationFromAddress(viewHolder.opportunitiesMapAddress.getText().toString());
            viewHolder.opportunitiesMapAddress.setVisibility(View.GONE);
            viewHolder.opportunitiesMapAddress.setText("");
            closeKeyboard();
            // The flag stays set until the next getDataFromArea call clears it.
            isAddressSearchActive = true;
            return true;
        }
        return false;
    }

    private void hideMapAddress() {
        viewHolder.opportunitiesMapAddress.setVisibility(View.GONE);
        viewHolder.opportunitiesMapAddress.setText("");
        closeKeyboard();
        isAddressSearchActive = true;
    }

    private void setupSearchView() {
        viewHolder.opportunitiesMapSearchView.setOnQueryTextListener(this);
        viewHolder.opportunitiesMapSearchView.setOnCloseListener(this);
    }

    private void setupToolbar() {
        // The views button shows a different label while a saved map view is chosen.
        if (OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel() != null) {
            viewHolder.toolbarOpportunitiesMapViewsButton.setText(getString(R.string.views_one));
        } else {
            viewHolder.toolbarOpportunitiesMapViewsButton.setText(getString(R.string.views));
        }
    }

    @Override
    public boolean onClose() {
        // Clearing the search flag and reloading the current area with no query restores area
        // mode; returning false lets SearchView carry out its own close.
        clearFocus();
        LatLngBoundModel latLngBoundModel = getCameraCorners();
        isSearchActive = false;
        presenter.getOpportunitiesByMap(null, latLngBoundModel.tl, latLngBoundModel.br, isManager);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        LatLngBoundModel latLngBoundModel = getCameraCorners();
        // The query is sent with the current camera bounds, so results are limited to the visible
        // area; returning false lets SearchView run its default submit handling.
        presenter.getOpportunitiesByMap(query, latLngBoundModel.tl, latLngBoundModel.br, isManager);
        clearFocus();
        isSearchActive = true;
        return false;
    }

    public void clearFocus() {
        viewHolder.opportunitiesMapSearchView.clearFocus();
    }


    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for each window; since getInfoContents returns null, the map uses
        // this whole view as the window.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_window_opp, null);
        setupWindowInfo(marker, view);
        return view;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    private void setupWindowInfo(Marker marker, View view) {
        // Only the first colon-separated part of the title is shown as the name.
        String[] userNames = marker.getTitle().split(":");

        TextView oppName = (TextView) view.findViewById(R.id.item_map_marker_opp_name);
        oppName.setText(userNames[0]);

        TextView oppDetail = (TextView) view.findViewById(R.id.item_map_marker_opp_detail);
        oppDetail.setText(marker.getSnippet());
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        // The second colon-separated part of the title must parse as a long; the first model with
        // that id is opened, and nothing opens when none matches.
        long userId = Long.parseLong(marker.getTitle().split(":")[1]);
        for (OpportunityModel opportunitiesModel : models) {
            if (opportunitiesModel.getId() == userId) {
                openOpportunityDetails(opportunitiesModel);
                break;
            }
        }
    }

    private void openOpportunityDetails(OpportunityModel model) {
        addFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesDetailsFragment.newInstance().setOpportunityModel(model),
                "OpportunitiesDetailsFra");
    }

    /**
     * Returns this so it can be chained after construction, before the fragment is shown.
     */
    public OpportunitiesMapFragment setIsManager(boolean isManager) {
        this.isManager = isManager;
        return this;
    }

    @Override
    protected OpportunitiesMapPresenter createPresenter() {
        return new OpportunitiesMapPresenter(this);
    }
}
