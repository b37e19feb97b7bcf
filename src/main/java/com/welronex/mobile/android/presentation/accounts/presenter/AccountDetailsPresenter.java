/*
 * Loads the parts of an account detail screen from the accounts API and pushes each one into the
 * view. It also works out a travel distance from the device's location to the account. init(long)
 * fires four independent requests for info, notes, events and contacts, each keyed by the stored
 * user id and the account id. Each reply or error separately stops the HUD and fills or flags its
 * own part of the view, and only while the view is alive. getDestToAccount turns the account's
 * coordinates or geocoded address into a destination, gets the current location, and asks the
 * leads component for a route whose text ends up in the view.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.support.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.map.DestinationApiModel;
import com.welronex.mobile.android.data.model.map.ElementsModel;
import com.welronex.mobile.android.data.model.map.RowsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.presentation.accounts.view.AccountDetailsView;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class AccountDetailsPresenter extends CallerPresenter<AccountDetailsView> {

    @Inject
    ApiAccounts apiAccounts;
    @Inject
    ApiLeadsComponent apiLeadsComponent;

    /**
     * Injection runs in the constructor, so apiAccounts and apiLeadsComponent are set before any
     * of the loaders below can be called.
     */
    public AccountDetailsPresenter(AccountDetailsView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * Starts all four loads at once without waiting for any of them. Replies can arrive in any
     * order, and because every handler stops the HUD, the first one to finish, success or failure,
     * ends it while the others may still be pending.
     */
    public void init(long accountId) {
        getAccountInfo(accountId);
        getNotes(accountId);
        getEvents(accountId);
        getContacts(accountId);
    }

    private void getAccountInfo(long accountId) {
        request(apiAccounts.getAccountInfo(WelronexSharedPreference.getInstance().getUserID(), accountId)
                .subscribe(model -> {
                    // Results and errors are delivered only while view.isAlive(), so anything that
                    // arrives after the view is gone is dropped without a trace; the same guard
                    // repeats in every loader below.
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setupView(model);
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    private void getNotes(long accountId) {
        request(apiAccounts.getAccountNotes(WelronexSharedPreference.getInstance().getUserID(), accountId)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        // Notes are shown through setupTasksList, so a change to the notes display
                        // belongs in that view method.
                        view.setupTasksList(model);
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    private void getEvents(long accountId) {
        request(apiAccounts.getAccountEvents(WelronexSharedPreference.getInstance().getUserID(), accountId)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setupEventsList(model);
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    private void getContacts(long accountId) {
        request(apiAccounts.getAccountContacts(WelronexSharedPreference.getInstance().getUserID(), accountId)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setupContactsList(model);
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    /**
     * The destination is chosen in this order: the stored coordinates from getLatLong, else the
     * first geocoder match for a non-empty address, else it stays empty. For example, lat 52.1 and
     * lng 4.3 give "52.1,4.3". Without the coarse location permission, nothing further happens.
     */
    public void getDestToAccount(final AccountInfoModel item, final Activity activity, final Context context) {
        String destination = "";
        if (item.getLatLong() != null) {
            destination = item.getLatLong().getLat() + "," + item.getLatLong().getLng();
        } else if (item.getAddress() != null && !item.getAddress().equals("")) {
            // getFromLocationName runs as a blocking lookup on the calling thread and asks for at
            // most one match.
            Geocoder geocoder = new Geocoder(context);
            try {
                List<Address> address = geocoder.getFromLocationName(item.getAddress(), 1);
                if (address != null && !address.isEmpty()) {
                    destination = address.get(0).getLatitude() + "," +
                            address.get(0).getLongitude();
                }
            } catch (IOException e) {
                // A lookup IOException is only printed; the destination stays empty and the flow
                // carries on.
                e.printStackTrace();
            }
        }
        // Copied into a final local so that the anonymous LocationResponse, and the lambda inside
        // it, can capture it.
        final String finalDest = destination;
        if (PermissionUtil.checkPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
            LocationUtil.getInstance().getLocation(activity, new LocationResponse() {
                @Override
                public void onComplete(Location location) {
                    // The origin uses the same "lat,lng" text form as the destination.
                    String origin = location.getLatitude() + ","
                            + location.getLongitude();
                    // The key is read from string resources on every call. The callback receives a
                    // general model that is narrowed to DestinationApiModel below.
                    apiLeadsComponent.getTime(origin, finalDest,
                            context.getResources().getString(R.string.google_maps_key_new), model -> {
                                DestinationApiModel destModel = model instanceof DestinationApiModel ? (DestinationApiModel) model : null;
                                // A null or error reply or any status other than Const.OK leaves the
                                // distance text untouched.
                                if (destModel != null && destModel.getRouteStatus().equals(Const.OK)) {
                                    // Reads the first route entry, cast to RowsModel, and takes
                                    // the last of its elements.
                                    List<ElementsModel> elements = ((RowsModel) destModel.getRoutes().get(0)).getElements();
                                    ElementsModel element = elements.get(elements.size() - 1);
                                    // An element missing its duration or distance leaves the view
                                    // untouched. Otherwise, distance text "12 km" and duration "18
                                    // mins" give "Distance: 12 km, 18 mins".
                                    if (element.getDuration() != null && element.getDistance() != null) {
                                        String duration = element.getDuration().getText();
                                        String result = String.format("Distance: %s, %s", element.getDistance().getText(), duration);
                                        if (view.isAlive()) view.setDistanceToAccount(result);
                                    }
                                }
                            });
                }

                @Override
                public void onFail(@NonNull Task<Location> task) {
                }
            });
        }
    }

    /**
     * Called on its own rather than from init(long). It follows the same alive-guarded stop-HUD
     * pattern and delivers its result to setOpportunitySummary.
     */
    public void getOpportunitySummary(long accountId) {
        request(apiAccounts.getAccountOppSummary(WelronexSharedPreference.getInstance().getUserID(), accountId)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setOpportunitySummary(model);
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    @Override
    public void destroy() {
    }
}
