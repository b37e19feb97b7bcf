/*
 * Backs the opportunity edit screen. init loads the lost types for the view, and saveChanges posts
 * one edited opportunity and closes the screen when the reply comes. The user ID is read once,
 * when the presenter is built, and both requests use it.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEditModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunityEditView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OpportunityEditPresenter extends BasePresenter<OpportunityEditView> {

    private int userId = WelronexSharedPreference.getInstance().getUserID();

    @Inject
    ApiOpportunitiesComponent opportunitiesComponent;

    public OpportunityEditPresenter(OpportunityEditView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        getLostTypes();
    }

    @Override
    public void destroy() {

    }

    /**
     * The edit endpoint takes a list, so the single model is wrapped in a one-item list.
     */
    public void saveChanges(OpportunityEditModel opportunityEditModel) {
        List<OpportunityEditModel> editModelList = new ArrayList<>();
        editModelList.add(opportunityEditModel);
        opportunitiesComponent.postOpportunityDetailEdit(userId, editModelList, request -> {
            // The reply body is not checked, so the fragment closes on any reply while the view is
            // alive.
            if (view.isAlive()) {
                view.closeFragment();
            }
        });
    }

    private void getLostTypes() {
        opportunitiesComponent.getLostTypes(userId,
                request -> {
                    if (view.isAlive()) {
                        // Any body that is not a list of strings gives the view an empty list, so
                        // setLostTypes always receives a non-null list; the HUD stops in both
                        // cases.
                        if (JsonUtils.checkBody(request, String.class)) {
                            view.setLostTypes((List<String>) request);
                        } else {
                            view.setLostTypes(new ArrayList<String>());
                        }
                        view.stopHud();
                    }
                });
    }
}
