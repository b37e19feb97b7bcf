/*
 * Callbacks for the accounts map: account markers, details of a chosen place, and a signal to show
 * the view button.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

public interface AccountMapView extends BaseView {

    void setMarkers(ArrayList<AccountInfoModel> result);

    void setDetailResult(PlaceDetailsModel result);

    void setViewButton();

}
