/*
 * Loads the details of one map place and hands them to the view. Setting a place id starts a maps
 * request keyed by the stored user id. An accepted response is cached in this presenter and, if
 * the view is still alive, shown.
 */
package com.welronex.mobile.android.presentation.home.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.home.view.ExploreBusinessView;

import javax.inject.Inject;

public class ExploreBusinessPresenter extends BasePresenter<ExploreBusinessView> {

    @Inject
    ApiMapsComponent mapsComponent;

    private String placeId;
    private PlaceDetailsModel placeDetailsModel;

    public ExploreBusinessPresenter(ExploreBusinessView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
        // Each call starts a new request, and the cached model keeps whichever accepted response
        // is handled last.
        requestDetails();
    }

    public PlaceDetailsModel getPlaceDetailsModel() {
        return placeDetailsModel;
    }

    private void requestDetails() {
        mapsComponent.getPlaceDetails(WelronexSharedPreference.getInstance().getUserID(), placeId, request -> {
            // A rejected body leaves the earlier cached model untouched, so getPlaceDetailsModel
            // may return null or a previous place.
            if (!JsonUtils.checkBody(request, PlaceDetailsModel.class)) return;
            placeDetailsModel = (PlaceDetailsModel) request;
            if (view.isAlive()) view.setData(placeDetailsModel);
        });
    }

    @Override
    public void destroy() {

    }
}
