/*
 * Shows the list of saved opportunity views. init reads them from shared preferences and passes
 * them to the view without any network request, and getResponse does nothing with replies.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesViewsView;

import java.util.ArrayList;

import javax.inject.Inject;

public class OpportunitiesViewsPresenter extends BasePresenter<OpportunitiesViewsView> implements ProcessResponse {

    /**
     * Holds the views loaded by the last init call; null until init runs.
     */
    private ArrayList<ViewsModel> list;

    @Inject
    ApiOpportunitiesComponent opportunitiesComponent;

    public OpportunitiesViewsPresenter(OpportunitiesViewsView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        // Reads preferences each time, so calling init again shows the currently stored views.
        list = WelronexSharedPreference.getInstance().getOpportunityListViews();
        view.setupList(list);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getResponse(BaseRequest request) {

    }

}
