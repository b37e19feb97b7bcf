/*
 * Supplies account markers, opportunity summaries and place details to the accounts map screen.
 * getAccounts chooses between two queries. When the shared AccountsViewInstance holds a map view
 * with a non-empty ext id, it fetches that view's accounts; otherwise it fetches accounts inside
 * the visible map bounds. Either way, failure reaches the view as setMarkers(null). getOppSummary
 * forwards a marker's opportunity summary to a popup callback, and getDetailPlaceData relays place
 * details from the maps component.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;
import com.welronex.mobile.android.presentation.accounts.callbacks.AccountMapPopupCallback;
import com.welronex.mobile.android.presentation.accounts.view.AccountMapView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class AccountMapPresenter extends BasePresenter<AccountMapView> {

    @Inject
    ApiAccounts apiAccounts;
    @Inject
    ApiLeadsComponent leadsComponent;
    @Inject
    ApiMapsComponent mapsComponent;

    public AccountMapPresenter(AccountMapView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    /**
     * southEastBound supplies lat1 and lng1, and northWestBound supplies lat2 and lng2, in that
     * order in the bounds query, so swapping the corners swaps them in the request. The bounds are
     * not used when a saved view is active.
     */
    public void getAccounts(String iconSize, LatLng southEastBound, LatLng northWestBound) {
        if (view.isAlive()) view.startHud();
        double lat1 = southEastBound.latitude;
        double lng1 = southEastBound.longitude;
        double lat2 = northWestBound.latitude;
        double lng2 = northWestBound.longitude;
        // A null instance, a null ext id, or "" all fall through to the bounds query below.
        if (AccountsViewInstance.getInstance().getAccountsMapInstance() != null
                && AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId() != null
                && !AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId().equals("")) {
            request(apiAccounts.getAccountsOnMapWithView(WelronexSharedPreference.getInstance().getUserID(),
                    AccountsViewInstance.getInstance().getAccountsMapInstance().getExtId(), iconSize, "0", "0", 0, 500)
                    .subscribe(models -> {
                        if (view.isAlive()) {
                            view.stopHud();
                            view.setMarkers(models);
                        }
                    }, throwable -> {
                        if (view.isAlive()) {
                            view.stopHud();
                            // On failure, setMarkers receives null rather than an empty list.
                            view.setMarkers(null);
                        }
                    }));
        } else {
            request(apiAccounts.getAccountsOnMap(WelronexSharedPreference.getInstance().getUserID(),
                    iconSize, lat1, lng1, lat2, lng2, 0, 500)
                    .subscribe(accountMapModels -> {
                        if (view.isAlive()) {
                            view.stopHud();
                            view.setMarkers(accountMapModels);
                        }
                    }, throwable -> {
                        if (view.isAlive()) {
                            stopHud();
                            view.setMarkers(null);
                        }
                    }));
        }
    }

    public void getOppSummary(String id, AccountMapPopupCallback callback) {
        // id must parse as a long; otherwise Long.parseLong throws NumberFormatException before
        // any request is made. The callback runs only on success while the view is alive, so after
        // an error the popup never receives a result.
        request(apiAccounts.getAccountOppSummary(WelronexSharedPreference.getInstance().getUserID(), Long.parseLong(id))
                .subscribe(models -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        callback.onLoadComplete(models);
                    }
                }, throwable -> stopHud()));
    }

    public void getDetailPlaceData(String placeId) {
        // The reply arrives through a plain callback rather than an Rx subscription, so it is not
        // wrapped in request(...).
        mapsComponent.getPlaceDetails(WelronexSharedPreference.getInstance().getUserID(), placeId, model -> {
            if (view.isAlive()) {
                view.stopHud();
                // An error reply is handed on as no place.
                view.setDetailResult(model instanceof PlaceDetailsModel ? (PlaceDetailsModel) model : null);
            }
        });
    }

    @Override
    public void destroy() {

    }
}
