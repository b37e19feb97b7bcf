/*
 * Drives the address picker: getAddresses turns typed text into suggestions on the view, and
 * getPlace fetches the full place for a chosen place id and hands it to the view. Both results
 * arrive through callbacks from the injected places component and are dropped once the view is no
 * longer alive.
 */
package com.welronex.mobile.android.presentation.address.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.AddressModel;
import com.welronex.mobile.android.data.model.FullPlaceModel;
import com.welronex.mobile.android.di.repository.places.ApiPlacesComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.address.view.AddressView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Looks addresses up as the user types and fetches the full place of the one picked.
 */
public class AddressPresenter extends BasePresenter<AddressView> {

    @Inject
    ApiPlacesComponent placesComponent;

    public AddressPresenter(AddressView view) {
        super(view);
        // Fills placesComponent; it must run before any lookup, or the field is null.
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * An empty query clears the list without a request.
     */
    public void getAddresses(String query) {
        // query must not be null, since isEmpty is called on it.
        if (query.isEmpty()) {
            view.setAddresses(new ArrayList<>());
            return;
        }
        placesComponent.getAddresses(query, request -> {
            // Any reply that is not an ApiArray leaves the shown list unchanged.
            if (view.isAlive() && request instanceof ApiArray) {
                view.setAddresses((ApiArray<AddressModel>) request);
            }
        });
    }

    public void getPlace(String placeId) {
        startHud();
        placesComponent.getPlaceDetails(placeId, request -> {
            // Stops the progress indicator before the checks, so it ends whether or not a place
            // came back.
            stopHud();
            if (view.isAlive() && JsonUtils.checkBody(request, FullPlaceModel.class)) {
                view.sendPlace((FullPlaceModel) request);
            }
        });
    }
}
