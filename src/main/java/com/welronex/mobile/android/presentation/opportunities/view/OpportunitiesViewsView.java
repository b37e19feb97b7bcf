/*
 * Accepts a list of ViewsModel items to display; otherwise it is a plain BaseView.
 */
package com.welronex.mobile.android.presentation.opportunities.view;

import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

public interface OpportunitiesViewsView extends BaseView {

    void setupList(ArrayList<ViewsModel> models);

}
