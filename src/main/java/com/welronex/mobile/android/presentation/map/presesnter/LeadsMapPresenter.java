/*
 * Presenter for the leads map screen. It asks the server for leads in one of three ways and
 * delivers the result to LeadsMapView through getResponse. It also fetches place details through a
 * lambda callback. Two sources of shared state steer the requests: the map filter singleton's ext
 * id and the stored user id. The view's hud is started before each leads request.
 */
package com.welronex.mobile.android.presentation.map.presesnter;

import android.support.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SingletonMapsFilterModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.maps.ApiMapsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.map.view.LeadsMapView;

import javax.inject.Inject;

public class LeadsMapPresenter extends BasePresenter<LeadsMapView> implements ProcessResponse {

    @Inject
    ApiLeadsComponent leadsComponent;
    @Inject
    ApiMapsComponent mapsComponent;

    public LeadsMapPresenter(@NonNull LeadsMapView mView) {
        super(mView);
        WelronexApplication.repositoryComponent.inject(this);
    }


    @Override
    public void init() {

    }


    /**
     * True only when the filter singleton holds a non-null ext id, which is the same test getLeads
     * uses to pick the by-view request.
     */
    public boolean setViewButton() {
        if (SingletonMapsFilterModel.getInstance().getExtId() != null) {
            return true;
        }
        return false;
    }

    /**
     * The first LatLng fills the tl coordinates and the second fills the br ones. When isManager
     * is true, the manager request by bounds is sent whatever the ext id is. Otherwise a non-null
     * ext id sends the by-view request with "0", "0", 0 and 500 and ignores the bounds. Otherwise
     * the by-bounds request is sent with 0 and 500. All three pass this as the response handler.
     */
    public void getLeads(String keys, LatLng bottomLeftLatLng, LatLng bottomRightLatLng, boolean isManager) {
        view.startHud();
        double lat_tl = bottomLeftLatLng.latitude, lng_tl = bottomLeftLatLng.longitude,
                lat_br = bottomRightLatLng.latitude, lng_br = bottomRightLatLng.longitude;
        int userId = WelronexSharedPreference.getInstance().getUserID();
        String viewId = SingletonMapsFilterModel.getInstance().getExtId();

        if (isManager)
            leadsComponent.getManagerLeadsByMap(userId, keys, lat_tl, lng_tl, lat_br, lng_br, this);
        else if(viewId != null)
            leadsComponent.getLeadsByView(userId , viewId, keys, String.valueOf(0), String.valueOf(0), 0, 500, this);
        else
            leadsComponent.getLeadsByMap(userId, keys, lat_tl, lng_tl, lat_br, lng_br, 0, 500, this);

    }

    public void getDetailPlaceData(String placeId) {
        // The lambda checks isAlive before touching the view, so a reply that arrives after the
        // screen has gone is dropped; the response is cast to PlaceDetailsModel without a type
        // check.
        mapsComponent.getPlaceDetails(WelronexSharedPreference.getInstance().getUserID(), placeId, responseObject -> {
            if(view.isAlive())
                view.setDetailResult((PlaceDetailsModel) responseObject);
        });
    }


    @Override
    public void getResponse(BaseRequest request) {
        // If JsonUtils.checkBody accepts the request as holding LeadModel data, the request itself
        // is cast to ApiArray and handed over as markers. On this path the presenter does not call
        // stopHud, so the view must stop the hud itself after setting markers. Any other outcome
        // calls only stopHud.
        if(JsonUtils.checkBody(request, LeadModel.class)) {
            view.setMarkers((ApiArray) request);
        }else
            view.stopHud();
    }


    @Override
    public void destroy() {

    }


}
