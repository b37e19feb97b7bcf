/*
 * Shows accounts on a Google map as clustered markers and lets the user search, filter, add and
 * open them. Loads are started by getDataFromArea or the search view and go through the presenter,
 * which hands results back to setMarkers. setMarkers rebuilds the cluster items and may fit the
 * camera to them. getInfoWindow draws a marker's popup, then redraws it as the revenue summary and
 * logo arrive. Several flags work together to decide whether a camera move reloads data and
 * whether a popup still needs its async work: isSearchActive, plus isOnMarkerClicked and
 * isAddressSearchActive from the base class.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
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

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.BaseMapFragment;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.accounts.holder.AccountMapViewHolder;
import com.welronex.mobile.android.presentation.accounts.mapLogic.AccountsClusterModel;
import com.welronex.mobile.android.presentation.accounts.mapLogic.AccountsRendererModel;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountMapPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountMapView;
import com.welronex.mobile.android.presentation.map.models.LatLngBoundModel;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AccountMapFragment extends BaseMapFragment<AccountMapPresenter, AccountMapViewHolder> implements AccountMapView {
    public static final String TAG = "AccountMapFragment";
    /**
     * Built in setupCluster; setMarkers uses it without a null check, so setupCluster must run
     * first.
     */
    private ClusterManager<AccountsClusterModel> clusterManager;
    /**
     * Collects the items built by addMarker during one setMarkers pass; they are handed to
     * clusterManager in one batch and then cleared on the next pass.
     */
    private Collection<AccountsClusterModel> clusterModels = new ApiArray<>();
    /**
     * True from a submitted text query until the search view closes; while true, camera moves do
     * not reload the area and new results are always zoomed to.
     */
    private boolean isSearchActive = false;
    /**
     * Once set, firstShowPopup and firstShowRev stay true while the same marker's window shows.
     * Only its first drawing starts the image load and the summary request.
     */
    private Marker shownMarker;
    private boolean firstShowPopup = false;
    private boolean firstShowRev = false;
    private boolean isImageFound = false;
    private String revenue = null;
    /**
     * Last list given to setMarkers, passed to the list screen from the toolbar; null until the
     * first result arrives.
     */
    private ArrayList<AccountInfoModel> models = null;

    public static AccountMapFragment newInstance() {
        return new AccountMapFragment();
    }

    /**
     * The location is stored under "location", the same key initViews reads back into
     * itemLocation.
     */
    public static AccountMapFragment newInstance(LatLng location) {
        AccountMapFragment fragment = new AccountMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("location", location);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_map;
    }

    @Override
    protected AccountMapViewHolder getViewHolder() {
        return new AccountMapViewHolder(rootView);
    }

    @Override
    protected AccountMapPresenter createPresenter() {
        return new AccountMapPresenter(this);
    }

    @Override
    public MapView getMapView() {
        return viewHolder.map;
    }

    @Override
    protected void initViews(View rootView) {
        setViewButton();
        Toolbar toolbar = rootView.findViewById(R.id.toolbar_account_map);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.map_menu);
        // Menu taps return true in every case, so the toolbar never handles them further; a
        // failure while starting the place search is only logged.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.add_map:
                    try {
                        addNewAccount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.leads_map:
                    addFragmentWithBackStack(R.id.mainActivityContainer, AccountsMapListFragment.newInstance(models),
                            "AccountsMapListFragment");
                    break;
            }
            return true;
        });
        if (getArguments() != null) {
            itemLocation = getArguments().getParcelable("location");
        }
        searchViewLogic();

    }

    private void addNewAccount() {
        if (getActivity() == null) return;

        Intent intent = new Intent(getActivity(), SearchPlaceActivity.class);
        startActivityForResult(intent, SearchPlaceActivity.SEARCH_PLACE_CODE);

    }

    @OnClick(R.id.toolbar_account_map_views_button)
    void onViewClick() {
        addFragmentWithBackStack(R.id.mainActivityContainer, AccountFiltersFragment.newInstance(false),
                "AccountFiltersFragment");
    }

    @Override
    public void setViewButton() {
        // A saved map view counts as active only when it exists and has a non-empty extId; only
        // then is "(1)" appended to the button label.
        ViewsModel oppMapInstance = AccountsViewInstance.getInstance().getAccountsMapInstance();
        if (!(oppMapInstance == null || oppMapInstance.getExtId() == null
                || oppMapInstance.getExtId().isEmpty())) {
            String button = viewHolder.viewButton.getText().toString() + "(1)";
            viewHolder.viewButton.setText(button);
        }
    }

    /**
     * Reloads unless a marker click caused the camera move or a text search is showing. With
     * isSearchActive true nothing loads; with only isAddressSearchActive true, or neither flag
     * set, getAccounts runs. Both one-shot flags are reset afterwards, so they only affect this
     * one call.
     */
    @Override
    public void getDataFromArea() {
        if (!isOnMarkerClicked) {
            if (isAddressSearchActive || isSearchActive) {
                if (!isSearchActive) getAccounts();
            } else {
                getAccounts();
            }
        }
        if (isAddressSearchActive) {
            isAddressSearchActive = false;
        }
        isOnMarkerClicked = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A missing intent or place, or a failing request, lands in the
        // catch and is shown as a toast instead of crashing.
        if (requestCode == SearchPlaceActivity.SEARCH_PLACE_CODE && resultCode == -1 && getActivity() != null) {
            try {
                PlaceDetailsModel place = data.getParcelableExtra(Const.PLACE_DATA);
                presenter.getDetailPlaceData(place.getPlaceId());
            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Does nothing once the fragment is detached. The map's adapter is the cluster manager's
     * marker manager, which forwards each marker to the adapter of its collection; for this
     * collection that adapter is this fragment.
     */
    @Override
    public void setupCluster() {
        if (getActivity() == null) return;

        clusterManager = new ClusterManager<>(getActivity(), myGoogleMap);
        myGoogleMap.setInfoWindowAdapter(clusterManager.getMarkerManager());
        AccountsRendererModel renderer = new AccountsRendererModel(getActivity(), myGoogleMap, clusterManager, R.drawable.ic_map_accounts);
        clusterManager.setRenderer(renderer);
        clusterManager.getMarkerCollection().setOnInfoWindowAdapter(this);
    }

    /**
     * The map draws the returned view once as a static image, so results that arrive later only
     * appear after showInfoWindow asks for a fresh call. A new view is inflated on every call, and
     * all per-marker state lives in the fields, not in the view.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_map_marker_window_account, null);
        if (marker != shownMarker) {
            shownMarker = marker;
            firstShowPopup = firstShowRev = isImageFound = false;
            revenue = null;
        }

        ImageView img = v.findViewById(R.id.item_map_marker_accounts_img);
        // Marker title holds "id:name"
        String[] spliter = marker.getTitle().split(":");
        // With "12:Acme" the name is "Acme"; with "12:A:B" the pieces after the id are joined
        // without colons into "AB". A title with no colon leaves the layout's default name.
        if (spliter.length == 2) {
            ((TextView) v.findViewById(R.id.item_map_marker_accounts_name)).setText(spliter[1]);
        } else if (spliter.length > 2) {
            StringBuilder builder = new StringBuilder();
            for (int i = 1; i < spliter.length; i++) {
                builder.append(spliter[i]);
            }
            ((TextView) v.findViewById(R.id.item_map_marker_accounts_name)).setText(builder.toString());
        }

        // The first draw only sends the summary request, keyed by the text before the first colon.
        // Its callback stores the short message and hides and reshows the window; the redraw then
        // goes to the else branch and shows the revenue.
        if (!firstShowRev) {
            presenter.getOppSummary(spliter[0], (AccountOppSummaryModel model) -> {
                revenue = model.getShortMessage();
                marker.hideInfoWindow();
                marker.showInfoWindow();
            });
            firstShowRev = true;
        } else if (revenue != null) {
            ((TextView) v.findViewById(R.id.item_map_marker_accounts_revenue)).setText(revenue);
        }
        // The first draw with a logo URL starts the load. The success callback flips isImageFound
        // once and reshows the window; on later draws the logo is loaded again straight into the
        // new view. After an error isImageFound stays false, so later draws show no logo. Without
        // a URL firstShowPopup stays false and nothing is loaded.
        if (!firstShowPopup) {
            if (StringUtil.hasText(marker.getSnippet())) {
                Picasso.with(getActivity())
                        .load(marker.getSnippet())
                        .into(img, new Callback() {
                            @Override
                            public void onSuccess() {
                                if (!isImageFound) {
                                    isImageFound = true;
                                    marker.showInfoWindow();
                                }
                            }

                            @Override
                            public void onError() {
                                isImageFound = false;
                            }
                        });
                firstShowPopup = true;
            }
        } else if (StringUtil.hasText(marker.getSnippet())) {
            if (isImageFound) {
                Picasso.with(getActivity())
                        .load(marker.getSnippet())
                        .into(img);
            }
        }
        return v;
    }

    /**
     * Never used for content, since getInfoWindow always returns a view and the map only asks for
     * contents when it gets null.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Replaces everything on the map with the given list. Models with coordinates use them
     * directly; otherwise a non-null address is geocoded and its first match is used. A model with
     * neither, no match, or an IOException gets no marker. A null list just clears the map.
     */
    @Override
    public void setMarkers(ArrayList<AccountInfoModel> models) {
        this.models = models;
        List<LatLng> forAnimation = new ArrayList<>();
        clusterManager.clearItems();
        clusterModels.clear();
        clearMap();
        if (!(models == null)) {
            for (AccountInfoModel model : models) {
                if (!(model.getLatLong() == null)) {
                    LatLng latLng = new LatLng(model.getLatLong().getLat(), model.getLatLong().getLng());
                    addMarker(latLng, model);
                    forAnimation.add(latLng);
                } else if (!(model.getAddress() == null)) {
                    Geocoder geocoder = new Geocoder(getActivity());
                    List<Address> addresses;
                    try {
                        addresses = geocoder.getFromLocationName(model.getAddress(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            LatLng latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                            addMarker(latLng, model);
                            forAnimation.add(latLng);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        // Items are added in one batch and then clustered, so the renderer redraws once per result
        // set; stopHud ends the progress shown for the request.
        clusterManager.addItems(clusterModels);
        clusterManager.cluster();
        stopHud();
        // Zooms to the results only when there is at least one point and either a text search or a
        // saved view with an extId produced them; plain area loads leave the camera where the user
        // put it.
        if (!forAnimation.isEmpty() && (isSearchActive
                || (AccountsViewInstance.getInstance().getAccountsMapInstance() != null
                && AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId() != null
                && !AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId().isEmpty()))) {
            animationForAllMarkers(forAnimation);
        }
    }

    private void animationForAllMarkers(List<LatLng> forAnimation) {
        if (forAnimation != null) {
            LatLngBounds.Builder b = new LatLngBounds.Builder();
            for (LatLng latLngM : forAnimation) {
                b.include(latLngM);
            }
            LatLngBounds bounds = b.build();

            // The 180 is padding in pixels around the bounds. A single point gives zero-size
            // bounds, and the camera centres on it.
            final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(bounds, 180);
            myGoogleMap.animateCamera(update);
        }
    }

    /**
     * The label is "type-name" when a type is set, for example "Client" and "Acme" give
     * "Client-Acme", and just the name otherwise. The position comes from
     * clusterUtils.coordinateForMarker, which is fed the coordinates narrowed to float plus the
     * id. Its two strings are parsed as latitude and longitude.
     */
    private void addMarker(LatLng latLng, AccountInfoModel model) {
        String type = "";
        if (model.getType() == null || model.getType().equals("")) {
            type = "";
        } else {
            type = model.getType() + "-";
        }

        String[] encodLatlog = clusterUtils.coordinateForMarker((float) latLng.latitude, (float) latLng.longitude, String.valueOf(model.getId()));
        AccountsClusterModel offsetItem = new AccountsClusterModel(new LatLng(Double.parseDouble(encodLatlog[0]), Double.parseDouble(encodLatlog[1])),
                type + model.getName(), model.getId(), model.getLogoUrl());
        clusterModels.add(offsetItem);
    }

    /**
     * Opens the account whose id is the title text before the first colon, as a Long.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

        addFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(Long.valueOf(marker.getTitle().split(":")[0])),
                AccountDetailsFragment.TAG);

    }

    /**
     * A null place result is ignored; otherwise the add-account screen opens with that place.
     */
    @Override
    public void setDetailResult(PlaceDetailsModel model) {

        if (model != null) {

            addFragmentWithBackStack(R.id.mainActivityContainer, AddAccountFragment.newInstance(model),
                    "AddAccountFragment");

        }

    }

    /**
     * Shows the address field. Pressing Done starts the progress, geocodes the text, hides and
     * clears the field and the keyboard, and marks an address search for the next getDataFromArea.
     */
    @OnClick(R.id.account_map_gameplan)
    void findAddress() {


        viewHolder.address.setVisibility(View.VISIBLE);
        viewHolder.address.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                startHud();
                getLocationFromAddress(viewHolder.address.getText().toString());
                viewHolder.address.setVisibility(View.GONE);
                viewHolder.address.setText("");
                hideKeyboard(textView);
                isAddressSearchActive = true;
                return true;
            }
            return false;

        });


    }

    @OnClick(R.id.account_map_location)
    void getMyLocation() {
        moveToMyLocation();
    }

    /**
     * Despite its name, the parameter is a view; only its window token is used to dismiss the
     * keyboard.
     */
    private void hideKeyboard(View activity) {
        InputMethodManager imm;
        if (getContext() != null) {
            imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activity.getWindowToken(), 0);
        }

    }

    private void clearFocus() {
        viewHolder.searchView.clearFocus();
    }

    private void searchViewLogic() {
        viewHolder.searchView.setOnClickListener(v -> {
            viewHolder.searchView.setIconified(false);
        });
        // A submit fetches accounts matching the query inside the visible corners. Returning false
        // leaves the SearchView's default submit handling in place.
        viewHolder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                LatLngBoundModel corners = getCameraCorners();
                presenter.getAccounts(s, corners.tl, corners.br);
                clearFocus();
                isSearchActive = true;
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        // Closing drops the text search and reloads the visible area without a query, so the map
        // returns to plain area results.
        viewHolder.searchView.setOnCloseListener(() -> {
            clearFocus();
            LatLngBoundModel corners = getCameraCorners();
            isSearchActive = false;
            presenter.getAccounts(null, corners.tl, corners.br);
            return false;
        });
        if (!viewHolder.searchView.isIconified()) {
            viewHolder.searchView.setIconified(false);
        }
    }

    /**
     * Area loads are skipped while a saved view with a non-empty extId is active, and also when
     * the camera corners are not yet available.
     */
    private void getAccounts() {
        String extId = null;
        if (AccountsViewInstance.getInstance().getAccountsMapInstance() != null) {
            extId = AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId();
        }
        if (extId == null || extId.equals("")) {
            LatLngBoundModel boundModel = getCameraCorners();
            if (!(boundModel == null)) {
                presenter.getAccounts(null, boundModel.tl, boundModel.br);
            }
        }
    }
}
