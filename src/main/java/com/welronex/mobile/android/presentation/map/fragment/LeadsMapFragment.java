/*
 * Shows leads on a Google map: each time the camera settles, getDataFromArea asks the presenter
 * for leads inside the camera corners, and setMarkers, the view callback for loaded leads,
 * rebuilds every cluster item from scratch. Leads without stored coordinates are placed by
 * geocoding their physical address. The text search, the address field and the camera fit in
 * setMarkers all set flags that decide whether the next camera idle reloads. Info windows are
 * drawn here from the marker title and snippet, and clicking one opens the lead's detail screen;
 * the toolbar menu opens a list of the last loaded leads or starts place search to add a lead.
 */
package com.welronex.mobile.android.presentation.map.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.BaseMapFragment;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.SingletonMapsFilterModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.accounts.fragments.AddAccountFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsFiltersFragment;
import com.welronex.mobile.android.presentation.lead.holder.LeadsMapViewHolder;
import com.welronex.mobile.android.presentation.map.LeadsInfoWindowRefresher;
import com.welronex.mobile.android.presentation.map.models.ClusterModel;
import com.welronex.mobile.android.presentation.map.models.LatLngBoundModel;
import com.welronex.mobile.android.presentation.map.models.MyClusterRendererModel;
import com.welronex.mobile.android.presentation.map.presesnter.LeadsMapPresenter;
import com.welronex.mobile.android.presentation.map.view.LeadsMapView;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Map of leads inside the current camera area. Markers are clustered and rebuilt on every load. A
 * text search stops the area from reloading when the camera moves; with an external-id filter a
 * move loads the filter's leads.
 */
public class LeadsMapFragment extends BaseMapFragment<LeadsMapPresenter, LeadsMapViewHolder> implements LeadsMapView {
    /**
     * Last loaded lead list, kept so the toolbar's list action can show the same leads; null until
     * the first setMarkers call.
     */
    private ApiArray <LeadModel> models = null;
    public static final String TAG = "LeadsMapFragment";

    /**
     * Set by a submitted text search and cleared when the search view closes; while true, camera
     * idles load nothing and setMarkers fits the camera to the results.
     */
    private boolean isSearchActive=false;
    /**
     * Set once an address from the address field is submitted, and cleared again by the next
     * getDataFromArea call.
     */
    private boolean isAddressSearchActive = false;
    /**
     * Sent with every lead request and, when true at view creation, hides the views button label;
     * set through setIsManager before the view is created.
     */
    private boolean isManager = false;

    /**
     * Created in setupCluster; setMarkers dereferences it, so clustering must be set up before the
     * first load result arrives.
     */
    private ClusterManager<ClusterModel> clusterManager;
    /**
     * Cluster items for the current load; reused across loads and emptied at the start of each
     * setMarkers.
     */
    private Collection<ClusterModel> clusterModels = new ApiArray <>();
    /**
     * Marker whose info window was last drawn with a refresh callback; the next draw of the same
     * marker clears it.
     */
    private Marker popupMarker;

    public static LeadsMapFragment newInstance() {
        return new LeadsMapFragment();
    }

    /**
     * The location is stored under "location" and read back into itemLocation by initViews.
     */
    public static LeadsMapFragment newInstance(LatLng leadLocation) {
        Bundle args = new Bundle();
        LeadsMapFragment leadsFragment = new LeadsMapFragment();
        args.putParcelable("location", leadLocation);
        leadsFragment.setArguments(args);
        return leadsFragment;
    }

    public void setLeadLocation(LatLng leadLocation) {
        itemLocation = leadLocation;
    }

    @OnClick(R.id.toolbar_leads_map_back)
    void getBackFromMap() {
        if (getActivity() != null) getActivity().onBackPressed();
    }

    @OnClick(R.id.toolbar_leads_map_views_button)
    void changeViewFilterFromMap () {
        LeadsFiltersFragment leadsFiltersFragment = new LeadsFiltersFragment();
        leadsFiltersFragment.setContent("map");
        addFragmentWithBackStack(R.id.mainActivityContainer, leadsFiltersFragment, LeadsFiltersFragment.TAG);
    }

    @OnClick(R.id.lead_map_location)
    void getMyLocation() {
        moveToMyLocation();
    }

    /**
     * Each click shows the address field and replaces its editor listener; only the Done action is
     * handled, and it consumes the event by returning true.
     */
    @OnClick(R.id.lead_map_gameplan)
    void findAddress() {
        viewHolder.address.setVisibility(View.VISIBLE);
        viewHolder.address.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The text is read before the field is hidden and cleared, and the keyboard is
                // closed with the field's own window token.
                startHud();
                getLocationFromAddress(viewHolder.address.getText().toString());
                viewHolder.address.setVisibility(View.GONE);
                viewHolder.address.setText("");
                hideKeyboard(v);
                isAddressSearchActive = true;
                return true;
            }
            return false;
        });
    }

    /**
     * Does nothing while the fragment is detached or when no input method service is returned.
     */
    public void hideKeyboard(View view) {
        if (getContext() == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_map;
    }

    @Override
    protected LeadsMapViewHolder getViewHolder() {
        return new LeadsMapViewHolder(rootView);
    }

    @Override
    protected LeadsMapPresenter createPresenter() {
        return new LeadsMapPresenter(this);
    }

    @Override
    public MapView getMapView() {
        return viewHolder.mapView;
    }

    @Override
    public void setupCluster() {
        // Returns early while detached, which leaves clusterManager unset.
        if(getActivity() == null) return;
        clusterManager = new ClusterManager<>(getActivity(), myGoogleMap);
        // The map's info window adapter is the cluster manager's marker manager, which passes
        // drawing on to the marker collection's adapter; setMarkers points that adapter at this
        // fragment.
        myGoogleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        MyClusterRendererModel renderer = new MyClusterRendererModel(getActivity(),
                myGoogleMap, clusterManager, R.drawable.ic_map_leads);
        clusterManager.setRenderer(renderer);
    }

    @Override
    public void getDataFromArea() {
        // Both inner branches call getLeads, so a load happens exactly when no text search is
        // active and the idle did not follow the camera fit in setMarkers; for example, a pan
        // during a text search loads nothing.
        if (!isOnMarkerClicked){
            if(!isAddressSearchActive && !isSearchActive) {
                getLeads();
            } else if(!isSearchActive) getLeads();
        }
        // Both flags are reset after every idle, so each one lasts for a single idle only.
        if(isAddressSearchActive) isAddressSearchActive = false;
        isOnMarkerClicked = false;
    }

    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbarLeadsMap);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.map_menu);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()){
                case R.id.leads_map:
                    // Passes the last loaded list; before any load it is null and the list screen
                    // builds no adapter.
                    LeadsMapListFragment mapListFragment = LeadsMapListFragment.newInstance(models);
                    addFragmentWithBackStack(R.id.mainActivityContainer, mapListFragment, LeadsMapListFragment.TAG);
                    break;

                case R.id.add_map:
                    // Failures while starting place search are only printed, so the menu click
                    // never throws.
                    try {
                        addNewLead();
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    break;
            }
            // Every menu item counts as handled, unknown ids included.
            return true;
        });
        if (getArguments() != null) {
            itemLocation = getArguments().getParcelable("location");
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle onSaveInstance) {
        super.onViewCreated(view, onSaveInstance);
        searchViewLogic();
        setViewButton();
        // Managers get no views button label; the flag must already be set when the view is
        // created.
        if(isManager){
            viewHolder.toolbarView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setViewButton() {
        // The presenter's answer picks the label: true appends "(1)" straight after the views
        // text, with no space.
        if(presenter.setViewButton()){
            String views = viewHolder.views +"(1)";
            viewHolder.toolbarView.setText(views);
        } else {
            viewHolder.toolbarView.setText(viewHolder.views);
        }
    }

    @Override
    public void setMarkers(ApiArray <LeadModel> models) {
        // The whole list is kept even when some leads get no marker, so the list screen still
        // shows every loaded lead.
        this.models = models;
        List<LatLng> markers = new ArrayList <>();

        // Every load replaces all markers: cluster items, the pending item list, everything drawn
        // on the map and the placement utility's markers are cleared before rebuilding.
        clusterManager.clearItems();
        clusterModels.clear();
        myGoogleMap.clear();
        clusterUtils.clearMarkers();

        // Stored coordinates win; otherwise the first geocoder match for the physical address is
        // used, and a lead with neither, with no match, or with a geocoder IOException gets no
        // marker.
        for(LeadModel model:models) {
            if(model.getLatLong() != null) {
                LatLng latLng = new LatLng(model.getLatLong().getLat(), model.getLatLong().getLng());
                addMarker(latLng, model);
                // The fit list gets the lead's own position, not the adjusted one that addMarker
                // places the item at.
                markers.add(latLng);
            } else if(model.getPhysicalAddress() != null) {
                Geocoder coder = new Geocoder(getActivity());
                List<Address> address;
                try {
                    address = coder.getFromLocationName(model.getPhysicalAddress(), 1);
                    if (address != null && !address.isEmpty()) {
                        LatLng latLng = new LatLng((address.get(0).getLatitude()), (address.get(0).getLongitude()));
                        addMarker(latLng, model);
                        markers.add(latLng);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Items are added in one batch and clustered once after the loop, and the collection's
        // info window adapter is set again so the marker manager can pass window drawing to this
        // fragment.
        clusterManager.addItems(clusterModels);
        clusterManager.cluster();
        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(this);
        stopHud();

        // The camera is fitted to all markers only for a text search or an external-id filter. A
        // normal pan keeps the camera where the user left it. The fit is no move of the user's, so
        // the camera idle that follows it loads nothing.
        if (isSearchActive || (SingletonMapsFilterModel.getInstance().getExtId() != null
                && !SingletonMapsFilterModel.getInstance().getExtId().equals(""))) {
            // With no markers the flag becomes false, so the next idle loads as usual.
            isOnMarkerClicked = !markers.isEmpty();
            GoogleMapsUtils.animationForAllMarkers(myGoogleMap, markers);
        }
    }

    @Override
    public void setDetailResult(PlaceDetailsModel item) {
        stopHud();
        if(item != null) {
            addFragmentWithBackStack(R.id.mainActivityContainer,LeadsAddNewFragment.newInstance(item, null),"LeadsAddNewFragment");
        }
    }

    private void addMarker(LatLng latLng, LeadModel model) {
        // Coordinates go in as floats together with the lead id as a string; the utility returns
        // two strings, parsed here as latitude then longitude, and the item is placed there
        // instead of at the raw position.
        String [] position = clusterUtils.coordinateForMarker((float)latLng.latitude,(float)latLng.longitude, String.valueOf(model.getId()));
        ClusterModel clusterModel = new ClusterModel(new LatLng(Double.parseDouble(position[0]), Double.parseDouble(position[1])),
                model.getName(), model.getCompany(), model.getId(), model.getPhotoUrl());
        clusterModels.add(clusterModel);
    }

    /**
     * Loads the visible area, or the chosen view's leads when an external-id filter is set.
     */
    private void getLeads(){
        LatLngBoundModel coordinate = getCameraCorners();
        presenter.getLeads(null, coordinate.tl, coordinate.br, isManager);
    }

    private void searchViewLogic() {
        // Tapping anywhere on the collapsed search view expands it.
        viewHolder.searchView.setOnClickListener(view -> viewHolder.searchView.setIconified(false));

        viewHolder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The query goes out with the current camera corners, and the flag is set so later
                // camera idles keep these results; returning false leaves the submit to the search
                // view's default handling.
                LatLngBoundModel coordinate = getCameraCorners();
                presenter.getLeads(query, coordinate.tl , coordinate.br, isManager);
                clearFocus();
                isSearchActive = true;
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing drops the search flag and reloads the current area with no query; returning
        // false lets the view clear and collapse as usual.
        viewHolder.searchView.setOnCloseListener(() -> {
            clearFocus();
            LatLngBoundModel coordinate = getCameraCorners();
            isSearchActive = false;
            presenter.getLeads(null, coordinate.tl , coordinate.br, isManager);

            return false;
        });

        if (!viewHolder.searchView.isIconified()) {
            viewHolder.searchView.setIconified(false);
        }
    }

    public void clearFocus(){
        viewHolder.searchView.clearFocus();
    }

    /**
     * Returns this so it can be chained onto newInstance().
     */
    public LeadsMapFragment setIsManager(boolean isManager){
        this.isManager = isManager;
        return this;
    }

    private void addNewLead() {
        if (getActivity() == null) return;
        Intent intent = new Intent(getActivity(), SearchPlaceActivity.class);
        // The result comes back to onActivityResult under SEARCH_PLACE_CODE.
        startActivityForResult(intent, SearchPlaceActivity.SEARCH_PLACE_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from place search while attached is handled; any exception, such as
        // from null data or a missing place on the details branch, is shown as a long toast with
        // its message.
        if (requestCode == SearchPlaceActivity.SEARCH_PLACE_CODE) {
            if (resultCode == Activity.RESULT_OK && getActivity() != null) {
                try {
                    PlaceDetailsModel place = data.getParcelableExtra(Const.PLACE_DATA);
                    // An account autofill type opens the add-account form straight away; any other
                    // type asks the presenter for the place's details by its place id.
                    if (Const.AUTOFILL_ACCOUNT.equals(data.getStringExtra(Const.AUTOFILL_PLACE_TYPE)))
                        addFragmentWithBackStack(R.id.mainActivityContainer, AddAccountFragment.newInstance(place), "AddAccountFragment");
                    else
                        presenter.getDetailPlaceData(place.getPlaceId());
                } catch (Exception e) {
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The Maps API draws the window once as an image. A photo load gets a
        // LeadsInfoWindowRefresher for the marker; the redraw it triggers loads straight into the view.
        final View contents = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_window, null);
        ImageView photo = contents.findViewById(R.id.item_map_marker_img);
        // The first draw of a marker with a photo URL loads with the refresh callback and
        // remembers the marker; the redraw of that same marker loads without a callback and
        // forgets it, so the next opening repeats both steps. A marker without a photo leaves
        // popupMarker unchanged on the first branch.
        if(!marker.equals(popupMarker)){
            if(StringUtil.hasText(marker.getSnippet())){
                Picasso.with(getActivity()).load(Uri.parse(marker.getSnippet())).into(photo,
                        new LeadsInfoWindowRefresher(marker));
                popupMarker = marker;
            }
        } else {
            if(StringUtil.hasText(marker.getSnippet())){
                Picasso.with(getActivity()).load(Uri.parse(marker.getSnippet())).into(photo);
            }
            popupMarker = null;
        }

        // title is "name:id:company"; the company part may itself contain ':'
        String[] nameId = marker.getTitle().split(":");

        // split drops trailing empty parts, so a title like "Ann:42:" yields two parts and no
        // company is set; part 0 always exists.
        if(StringUtil.hasText(nameId[0])){
            TextView name = contents.findViewById(R.id.item_map_marker_name);
            name.setText(nameId[0]);
        }

        // More than three parts means the company itself held ':'; parts from index 2 on are
        // joined back together, so "Ann:42:A:B" shows the company "A:B". With two parts or fewer
        // the loop never runs and the company stays unset.
        if(nameId.length == 3){
            if(StringUtil.hasText(nameId[2])){
                TextView company = contents.findViewById(R.id.item_map_marker_company);
                company.setText(nameId[2]);
            }
        } else {
            StringBuilder companyBuilder = new StringBuilder();
            for (int i = 2; i < nameId.length; i++) {
                if(i == 2){
                    companyBuilder.append(nameId[i]);
                } else {
                    companyBuilder.append(":").append(nameId[i]);
                }
            }
            if(StringUtil.hasText(companyBuilder.toString())){
                TextView company = contents.findViewById(R.id.item_map_marker_company);
                company.setText(companyBuilder);
            }
        }
        return contents;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        startHud();
        LeadsDetailFragment leadsDetailFragment = LeadsDetailFragment.newInstance();
        // Part 1 must be the numeric lead id; a non-numeric or missing part throws after the
        // progress indicator has started and before the detail screen opens.
        String[] nameArr = marker.getTitle().split(":");
        leadsDetailFragment.setId(Long.parseLong(nameArr[1]));
        addFragmentWithBackStack(R.id.mainActivityContainer, leadsDetailFragment, LeadsDetailFragment.TAG);
    }
}
