/*
 * Loads opportunities inside a map's visible bounds and turns them into markers.
 * getOpportunitiesByMap shows a progress HUD and sends one of three requests: the manager map
 * request, a request by the saved map view, or the plain map request. Each reply comes to
 * getResponse, which sets markers for a list body and stops the HUD whatever the reply.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesMapView;

import java.util.ArrayList;

import javax.inject.Inject;

public class OpportunitiesMapPresenter extends BasePresenter<OpportunitiesMapView> implements ProcessResponse {

    @Inject
    ApiOpportunitiesComponent apiOpportunitiesComponent;

    public OpportunitiesMapPresenter(OpportunitiesMapView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getResponse(BaseRequest request) {
        // A reply that is not an opportunity list sets no markers but still ends the HUD below.
        if (JsonUtils.checkBody(request, OpportunityModel.class)) {
            ArrayList<OpportunityModel> tmpList = (ArrayList<OpportunityModel>) request;
            if (view.isAlive()) {
                view.setMarkers(tmpList);
            }
        }
        if (view.isAlive()) {
            view.stopHud();
        }
    }

    public void getOpportunitiesByMap(String search, LatLng leftCorner, LatLng rightCorner, boolean isManager) {
        if (view.isAlive()) {
            view.startHud();
        }
        // leftCorner supplies the from values and rightCorner the to values, passed in that order
        // to both map requests.
        double latFrom = leftCorner.latitude;
        double lngFrom = leftCorner.longitude;
        double latTo = rightCorner.latitude;
        double lngTo = rightCorner.longitude;
        int userID = WelronexSharedPreference.getInstance().getUserID();
        if (isManager) {
            apiOpportunitiesComponent.getManagerOpportunitiesByMap(String.valueOf(userID), search, latFrom, lngFrom, latTo, lngTo, this);
        } else if (OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel() != null) {
            getOpportunitiesByFilter(search);
        } else {
            apiOpportunitiesComponent.getOpportunitiesByMap(String.valueOf(userID), search, latFrom, lngFrom, latTo, lngTo, 0, 500, this);
        }
    }

    /**
     * Requires a saved map views model, which its only caller checks first; the user ID is read
     * from preferences at call time.
     */
    private void getOpportunitiesByFilter(String search) {
        if (view.isAlive()) {
            view.startHud();
        }
        int userId = WelronexSharedPreference.getInstance().getUserID();
        String viewId = OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel().getExtId();
        apiOpportunitiesComponent.getOpportunitiesByFilters(String.valueOf(userId), viewId, search, 0, 0, 500, this);
    }
}
