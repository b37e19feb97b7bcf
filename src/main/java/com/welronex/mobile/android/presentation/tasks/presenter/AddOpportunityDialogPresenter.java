/*
 * Lets the user pick an opportunity from a list dialog. init requests the opportunities for a date
 * range, taken from the saved filter or from the DateUtils quarter bounds. That request and
 * getOpportunitiesByFilter both report back to getResponse, which stops progress, shows the list
 * with the stored stages, and then starts one touchpoint request per listed opportunity. Each
 * touchpoint that comes back is added to the view for its opportunity. Choosing an opportunity
 * passes it to the view and closes the dialog.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddOpportunityDialogView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddOpportunityDialogPresenter extends BasePresenter<AddOpportunityDialogView> implements ProcessResponse {

    private ArrayList<OpportunityModel> opportunityModelList = new ArrayList<>();
    /**
     * Read once when the presenter is created, so stages saved later are not seen by this
     * instance.
     */
    private ArrayList<OpportunityStageModel> opportunityStage = WelronexSharedPreference.getInstance().getOpportunitiesStages();

    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;

    public AddOpportunityDialogPresenter(AddOpportunityDialogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();
        getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getOppFilter(), "");
    }

    /**
     * A body that fails the check shows the list with null for both the items and the stages, so
     * the view must accept nulls. A passing body replaces the whole held list before touchpoints
     * are requested.
     */
    @Override
    public void getResponse(BaseRequest response) {
        view.stopHud();
        if (JsonUtils.checkBody(response, OpportunityModel.class)) {
            opportunityModelList = (ArrayList<OpportunityModel>) response;
            view.setupList(opportunityModelList, opportunityStage);
            getTouchpoints();
        } else {
            view.setupList(null, null);
        }
    }

    public void clickCancel() {
        view.closeDialog();
    }

    /**
     * Without a filter, the range runs from DateUtils.firstDayOfQuarter() to lastDayOfQuarter()
     * with input 1. A filter overrides all three values. The second request argument is always an
     * empty string.
     */
    public void getOpportunitiesForQuarter(OpportunitiesFilterModel model, String phone) {
        long from = DateUtils.firstDayOfQuarter();
        long to = DateUtils.lastDayOfQuarter();
        int input = 1;
        if (model != null) {
            from = model.getDateFrom();
            to = model.getDateTo();
            input = model.getInput();
        }
        view.startHud();
        opportunitiesComponent.getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getUserID(),
                "", phone, from, to,
                input, this);
    }

    public void getOpportunitiesByFilter(ViewsModel model, String phone) {
        String extId = "";
        if (model != null) {
            extId = model.getExtId();
        }
        opportunitiesComponent.getOpportunitiesByFilters(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), extId, phone,0,0, 1000, this);
    }

    public void clickOpportunity(OpportunityModel opportunityModel) {
        view.addOpportunityToCaller(opportunityModel);
        view.closeDialog();
    }

    /**
     * Sends one request per opportunity in list order. Each response is handled on its own as it
     * arrives.
     */
    private void getTouchpoints() {
        for (int i = 0; i < opportunityModelList.size(); i++) {
            OpportunityModel model = opportunityModelList.get(i);
            getOpportunityTouchpoint(model);
        }
    }

    /**
     * Uses the opportunity's own user id, not the signed-in user's. The result is dropped when the
     * view is gone or the body fails the check.
     */
    private void getOpportunityTouchpoint(OpportunityModel opportunityModel) {
        opportunitiesComponent.getOpportunityTouchpoint(String.valueOf(opportunityModel.getUserId()),
                String.valueOf(opportunityModel.getId()),
                result -> {
                    if (view.isAlive() && JsonUtils.checkBody(result, OpportunitiesTouchpointModel.class)) {
                        OpportunitiesTouchpointModel touchpointModel = (OpportunitiesTouchpointModel) result;
                        view.addItemToList(touchpointModel, opportunityModel);
                    }
                }, null);
    }
}
