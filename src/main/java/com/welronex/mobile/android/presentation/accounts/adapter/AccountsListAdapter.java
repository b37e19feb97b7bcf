/*
 * Binds AccountInfoModel rows and fills in missing data lazily while binding. Revenue is fetched
 * per row from the accounts API. Travel distance and time are found by turning the row's lat/long
 * or address into a destination, getting the device location, and calling the leads distance API.
 * Results are written back into the row models, so a later bind shows them instead of fetching
 * again; the distance is cached as a GooglePlaceModel, where a routes count of 0 marks a failed
 * lookup. currentLocation is shared by all rows, and taps are forwarded to the
 * AccountClickListener.
 */
package com.welronex.mobile.android.presentation.accounts.adapter;

import android.Manifest;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.leads.GooglePlaceModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.map.ElementsModel;
import com.welronex.mobile.android.data.model.map.RowsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiErrorModel;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.accounts.adapter.holder.AccountsListViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * adapter for Accounts records
 */
public class AccountsListAdapter extends RecyclerView.Adapter<AccountsListViewHolder> {

    /**
     * Filled by the inject call in the constructor, so it is usable as soon as construction ends.
     */
    @Inject
    ApiLeadsComponent apiLeadsComponent;

    @Inject
    ApiAccounts apiAccounts;

    /**
     * Backing rows: addItems appends, clear empties, and getList exposes this same instance.
     */
    private List<AccountInfoModel> list;
    private CompositeDisposable compositeDisposable;
    /**
     * Device position as "lat,lng". Empty means not yet known, so getTime asks LocationUtil first;
     * once set, later rows skip the location request and reuse it.
     */
    private String currentLocation = "";
    private AccountClickListener listener;

    /**
     * @param listener click listener
     */
    public AccountsListAdapter(AccountClickListener listener) {
        this.listener = listener;
        list = new ArrayList<>();
        // Fills both @Inject fields before any bind uses them.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @NotNull
    @Override
    public AccountsListViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new AccountsListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accounts_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull final AccountsListViewHolder holder, int position) {
        holder.taskListItemTitle.setText(StringUtil.checkString(list.get(position).getName()));

        holder.taskListItemStatus.setText(StringUtil.checkString(list.get(position).getType()));

        // Non-empty revenue was either supplied or stored by an earlier fetch below, so the API is
        // called again only while a row has no revenue.
        if (StringUtil.hasText(list.get(position).getRevenue())) {
            holder.accountsListItemMoney.setText(list.get(position).getRevenue());
        } else {
            // Each row keeps its own request, so rows don't cancel each other's.
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(apiAccounts.getAccountOppSummary(WelronexSharedPreference.getInstance().getUserID(), list.get(position).getId())
                    .subscribe(model -> {
                        // Caching on the model makes later binds of this position take the branch
                        // above.
                        list.get(position).setRevenue(model.getLongMessage());
                        holder.accountsListItemMoney.setText(model.getLongMessage());
                        // Disposing inside the callback releases this per-row container once the
                        // single result or error arrives.
                        compositeDisposable.dispose();
                    }, error -> compositeDisposable.dispose()));
        }

        holder.accountsListItemAddress.setText(StringUtil.checkString(list.get(position).getAddress()));

        if (StringUtil.hasText(list.get(position).getLogoUrl())) {
            holder.accountListItemLogo.setVisibility(View.VISIBLE);
            Picasso.with(holder.accountListItemLogo.getContext()).load(list.get(position).getLogoUrl()).into(holder.accountListItemLogo);
        } else {
            holder.accountListItemLogo.setVisibility(View.INVISIBLE);
        }

        // Three states: a cached model with routes shows distance and time, one with 0 routes
        // shows the failure text, and no model starts a lookup.
        if (list.get(position).getGooglePlaceModel() != null && list.get(position).getGooglePlaceModel().getRoutes() > 0) {
            holder.accountsListItemDistance.setText(WelronexApplication.getContext()
                    .getString(R.string.distance, list.get(position).getGooglePlaceModel().getDistance(),
                            list.get(position).getGooglePlaceModel().getTime()));
        } else if (list.get(position).getGooglePlaceModel() != null && list.get(position).getGooglePlaceModel().getRoutes() == 0) {
            holder.accountsListItemDistance.setText(R.string.cant_get_routes);
        } else {
            holder.accountsListItemDistance.setText("");
            // Without coarse location permission the lookup is skipped and no model is stored, so
            // each rebind checks again.
            if (PermissionUtil.checkPermission(WelronexApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION))
                getTime(position);
        }

        // The lambda reports the row at the position given at bind time.
        holder.tasksListItemContainer.setOnClickListener(v -> listener.onAccountClick(list.get(position)));
    }

    /**
     * Builds a "lat,lng" destination for the row, preferring stored coordinates over geocoding the
     * address. A geocoding miss or exception stores a zero-route model, so the row shows the
     * failure text and is not retried. It then gets the device location if it is still unknown and
     * calls getTimeToLead.
     */
    private void getTime(final int pos) {
        String destination;
        LatLongModel latLongModel = list.get(pos).getLatLong();
        if (latLongModel != null) {
            destination = list.get(pos).getLatLong().getLat() + "," + list.get(pos).getLatLong().getLng();
        } else if (list.get(pos).getAddress() != null) {
            Geocoder gc = new Geocoder(WelronexApplication.getContext());
            try {
                // Asks for at most one match; the first result's coordinates become the
                // destination.
                List<Address> la = gc.getFromLocationName(list.get(pos).getAddress(), 1);
                if (la != null && !la.isEmpty()) {
                    destination = la.get(0).getLatitude() + "," + la.get(0).getLongitude();
                } else {
                    if (!list.isEmpty())
                        list.get(pos).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                    destination = null;
                }
            } catch (Exception e) {
                if (!list.isEmpty())
                    list.get(pos).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                destination = null;
            }
        } else {
            // With neither coordinates nor address nothing is stored, so the row tries again on
            // every bind.
            destination = null;
        }

        // The anonymous callback can capture only an effectively final variable, hence this copy.
        final String finalDestination = destination;
        if (destination != null) {
            if (currentLocation.equals("")) {
                LocationUtil.getInstance().getLocation(listener.getActivity(), new LocationResponse() {
                    @Override
                    public void onComplete(Location location) {
                        // Example: latitude 52.5 and longitude 13.4 give "52.5,13.4".
                        currentLocation = location.getLatitude() + "," + location.getLongitude();
                        getTimeToLead(pos, finalDestination);
                    }

                    @Override
                    public void onFail(@NonNull Task<Location> task) {
                        // The bounds check guards against the list having been cleared or
                        // shortened while the location request was pending.
                        if (!list.isEmpty() && pos < list.size())
                            list.get(pos).setGooglePlaceModel(new GooglePlaceModel("", "", 0));
                        // Refreshing the whole list makes the row rebind and show the zero-route
                        // failure text.
                        notifyDataSetChanged();
                    }
                });
            } else {
                getTimeToLead(pos, destination);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends rather than replaces; call clear first to replace the contents.
     */
    public void addItems(List<AccountInfoModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy, so edits through it need a notify call.
     */
    public List<AccountInfoModel> getList() {
        return this.list;
    }

    /**
     * Requests travel from currentLocation to destination from the leads distance API, using the
     * Maps key from resources, then stores the outcome in the row's GooglePlaceModel and refreshes
     * the list.
     */
    private void getTimeToLead(final int pos, String destination) {
        apiLeadsComponent.getTime(currentLocation, destination, WelronexApplication.getContext()
                .getResources().getString(R.string.google_maps_key_new), new ProcessResponse() {
            @Override
            public void getResponse(BaseRequest response) {
                // Null or ApiErrorModel responses are ignored and no model is stored, so the row
                // tries again on a later bind.
                if (response != null && response.getClass() != ApiErrorModel.class) {
                    DestinationApiModel destinationApiModel = (DestinationApiModel) response;
                    if (destinationApiModel.getRouteStatus().equals(Const.OK)) {
                        // Only the first route row is read, and its last element supplies the
                        // text; for example, elements [a, b] use b's duration and distance.
                        List<ElementsModel> el = ((RowsModel) destinationApiModel.getRoutes().get(0)).getElements();
                        // A missing duration or distance returns without storing or refreshing, so
                        // the row stays blank and tries again on rebind.
                        if (el.get(el.size() - 1).getDuration() == null || el.get(el.size() - 1).getDistance() == null) return;
                        String time = el.get(el.size() - 1).getDuration().getText();
                        String distance = el.get(el.size() - 1).getDistance().getText();
                        // The routes value is the number of route rows in the response, so any
                        // count above 0 selects the distance text in onBindViewHolder.
                        if (!list.isEmpty() && pos < list.size())
                            list.get(pos).setGooglePlaceModel(new GooglePlaceModel(time, distance,
                                    destinationApiModel.getRoutes().size()));

                        notifyDataSetChanged();
                    } else {
                        // A non-OK status stores empty texts with the route count; a count of 0
                        // shows the failure text.
                        if (!list.isEmpty() && pos < list.size())
                            list.get(pos).setGooglePlaceModel(new GooglePlaceModel("", "",
                                    destinationApiModel.getRoutes().size()));
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
