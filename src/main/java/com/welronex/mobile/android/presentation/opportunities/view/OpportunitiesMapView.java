/*
 * Lets a map screen receive the opportunity models it should place as markers, beyond what
 * BaseView requires.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

public interface OpportunitiesMapView extends BaseView {

    void setMarkers(ArrayList<OpportunityModel> models);

}
