/*
 * Screen contract for showing one place's details, which the presenter delivers via setData.
 */
package com.welronex.mobile.android.presentation.home.view;

import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ExploreBusinessView extends BaseView {

    void setData(PlaceDetailsModel placeDetailsModel);
}
