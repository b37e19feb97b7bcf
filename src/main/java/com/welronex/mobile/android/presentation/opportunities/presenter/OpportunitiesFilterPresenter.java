/*
 * Presenter for the opportunities filter view that only passes the view to BasePresenter. Its init
 * and destroy hooks do nothing.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesFilterView;

public class OpportunitiesFilterPresenter extends BasePresenter<OpportunitiesFilterView> {

    public OpportunitiesFilterPresenter(OpportunitiesFilterView view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

}
