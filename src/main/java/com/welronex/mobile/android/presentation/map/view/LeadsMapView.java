/*
 * Callbacks LeadsMapPresenter drives: startHud before a leads request, then setMarkers on an
 * accepted response or stopHud otherwise. setDetailResult receives place details.
 */
package com.welronex.mobile.android.presentation.map.view;

import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface LeadsMapView extends BaseView {

    void setDetailResult(PlaceDetailsModel responseObject);

    /**
     * The argument is the response request itself, cast to ApiArray.
     */
    void setMarkers(ApiArray<LeadModel> responseObject);

    void setViewButton();

    void startHud();
    void stopHud();
}
