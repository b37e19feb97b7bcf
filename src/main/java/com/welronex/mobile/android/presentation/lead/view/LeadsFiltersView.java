/*
 * LeadsFiltersPresenter calls hideViews before loading, then initAdapter with the name-sorted
 * list, then showViews.
 */
package com.welronex.mobile.android.presentation.lead.view;

import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface LeadsFiltersView extends BaseView {
    void initAdapter(ApiArray<LeadsFiltersModel> resultList);
    void closeFragment();
    void showViews();
    void hideViews();
}
