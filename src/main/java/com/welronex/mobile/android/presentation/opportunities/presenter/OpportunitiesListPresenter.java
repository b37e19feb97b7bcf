/*
 * Presents the opportunity list. It fills the list from a passed-in list, a saved view, the stored
 * quarter filter or a link, then asks for one touchpoint per shown opportunity. Each list request
 * hands this presenter to the opportunities component as its response handler, so results arrive
 * in getResponse. getResponse stores the list, registers caller items for opportunities with a
 * phone, shows the list and starts the touchpoint requests. Touchpoint replies come back through
 * lambdas and go to the view together with the opportunity they were asked for.
 */
package com.welronex.mobile.android.presentation.opportunities.presenter;

import android.net.Uri;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.CurrencyCodeModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class OpportunitiesListPresenter extends CallerPresenter<OpportunitiesListView> implements ProcessResponse {

    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * Read once when the presenter is built. getOpportunitiesForQuarter uses this copy, while the
     * touchpoint requests read the user ID again at call time.
     */
    private int userID = WelronexSharedPreference.getInstance().getUserID();
    /**
     * Sent with quarter requests; a null set through setTeams goes out as an empty string.
     */
    private String teams = "";
    private ArrayList<OpportunityStageModel> opportunityStage = new ArrayList<>();
    private ArrayList<OpportunityModel> opportunityModelList = new ArrayList<>();
    private CurrencyCodeModel currencyCodeModel;

    public OpportunitiesListPresenter(OpportunitiesListView view) {
        super(view);
        // Fills opportunitiesComponent, which every request method here uses, so it must run
        // before any of them.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    /**
     * With a non-empty list, the list is shown at once and only touchpoints are requested. With a
     * null or empty list, nothing is shown until getResponse receives a fetched list.
     */
    public void init(ArrayList<OpportunityModel> opportunityModelList) {
        this.opportunityModelList = opportunityModelList;
        currencyCodeModel = new CurrencyCodeModel();
        currencyCodeModel.setCurrencyCode(WelronexSharedPreference.getInstance().getCurrencyCode());
        opportunityStage = WelronexSharedPreference.getInstance().getOpportunitiesStages();
        if (this.opportunityModelList != null && !this.opportunityModelList.isEmpty()) {
            addCallers(this.opportunityModelList);
            view.setupList(this.opportunityModelList, opportunityStage);
            getTouchpoints();
        } else {
            // A saved opportunities view takes precedence over the stored quarter filter; both
            // requests start with an empty search string.
            if (OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel() != null)
                getOpportunitiesByFilter(OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel(), "");
            else
                getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getOppFilter(), "");
        }
    }

    public void getByLink(String link) {
        // Stages are refreshed here because getResponse shows them without reloading.
        opportunityStage = WelronexSharedPreference.getInstance().getOpportunitiesStages();
        opportunitiesComponent.getOpportunitiesByLink(replaceUriParameter(link), this);
    }

    /**
     * Rebuilds the query with names in order of first appearance. df, dt and inp always take the
     * stored filter's values, or the current quarter and input 1 when no filter is stored, and any
     * other name keeps only its first value. A link with no query
     * gets all three appended. Example: "?inp=0&x=a&x=b" becomes "?inp=<stored input>&x=a".
     */
    private String replaceUriParameter(String uri) {
        Uri inputUri = Uri.parse(uri);
        Set<String> stringSet = inputUri.getQueryParameterNames();
        Uri.Builder uriBuilder = inputUri.buildUpon();
        // Clearing touches only the builder; the loop still reads names and values from inputUri,
        // which Uri.parse returns as an immutable object.
        uriBuilder.clearQuery();
        OpportunitiesFilterModel opportunitiesFilterModel = WelronexSharedPreference.getInstance().getOppFilter();
        long dateFrom = DateUtils.firstDayOfQuarter();
        long dateTo = DateUtils.lastDayOfQuarter();
        int input = 1;
        if (opportunitiesFilterModel != null) {
            dateFrom = opportunitiesFilterModel.getDateFrom();
            dateTo = opportunitiesFilterModel.getDateTo();
            input = opportunitiesFilterModel.getInput();
        }
        if (stringSet.size() != 0) {
            for (String s : stringSet) {
                switch (s) {
                    case "df":
                        uriBuilder.appendQueryParameter(s, String.valueOf(dateFrom));
                        break;
                    case "dt":
                        uriBuilder.appendQueryParameter(s, String.valueOf(dateTo));
                        break;
                    case "inp":
                        uriBuilder.appendQueryParameter(s, String.valueOf(input));
                        break;
                    default:
                        uriBuilder.appendQueryParameter(s, inputUri.getQueryParameter(s));
                }
            }
        } else {
            uriBuilder.appendQueryParameter("df", String.valueOf(dateFrom));
            uriBuilder.appendQueryParameter("dt", String.valueOf(dateTo));
            uriBuilder.appendQueryParameter("inp", String.valueOf(input));
        }
        return uriBuilder.build().toString();
    }

    public void setTeams(String teams) {
        this.teams = teams;
    }

    /**
     * Unlike init, the list is not stored in opportunityModelList and no caller items are added;
     * touchpoints go through the team request instead.
     */
    public void initWithTeam(ArrayList<OpportunityModel> opportunityModelList, Long teamId) {
        currencyCodeModel = new CurrencyCodeModel();
        currencyCodeModel.setCurrencyCode(WelronexSharedPreference.getInstance().getCurrencyCode());
        opportunityStage = WelronexSharedPreference.getInstance().getOpportunitiesStages();
        view.setupList(opportunityModelList, opportunityStage);
        getTouchpoints(opportunityModelList, teamId);
    }

    /**
     * One request per opportunity, each tagged with the same team ID; an empty list sends none.
     */
    private void getTouchpoints(ArrayList<OpportunityModel> opportunityModelList, Long teamId) {
        for (int i = 0; i < opportunityModelList.size(); i++) {
            getOpportunityTouchpoint(opportunityModelList.get(i), teamId);
        }
    }

    private void getOpportunityTouchpoint(OpportunityModel value, Long teamId) {
        // Uses the current user ID from preferences plus the team ID. A reply whose body does not
        // check out as a touchpoint model, or that arrives after the view is gone, is dropped.
        opportunitiesComponent.getTeamOppTouchpoint(
                String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                teamId,
                String.valueOf(value.getId()),
                request -> {
                    if (JsonUtils.checkBody(request, OpportunitiesTouchpointModel.class)) {
                        OpportunitiesTouchpointModel model = (OpportunitiesTouchpointModel) request;
                        if (view.isAlive()) {
                            view.addItemToList(model, value);
                        }
                    }
                });
    }

    @Override
    public void destroy() {

    }

    @Override
    public void getResponse(BaseRequest request) {
        // Replies after the view is gone are ignored, so a closed screen does not receive a list.
        if (view.isAlive()) {
            // Anything other than an opportunity list body, including a failed request, shows an
            // empty list through setupList(null, null).
            if (JsonUtils.checkBody(request, OpportunityModel.class)) {
                // Replaces the stored list, so later calls to getTouchpoints() follow the latest
                // response.
                opportunityModelList = (ArrayList<OpportunityModel>) request;
                addCallers(opportunityModelList);
                view.setupList(opportunityModelList, opportunityStage);
                getTouchpoints();
            } else view.setupList(null, null);
        }
    }

    // Only opportunities whose contact has a work or cell phone get a caller item
    private void addCallers(List<OpportunityModel> opportunityModelList) {
        for (OpportunityModel model : opportunityModelList) {
            if (!StringUtil.hasText(model.getContactWorkPhone()) && !StringUtil.hasText(model.getContactCellPhone())) {
                continue;
            }
            CallerItem callerItem = new CallerItem(model);
            addCallerItem(callerItem);
        }
    }

    private void getTouchpoints() {
        for (int i = 0; i < opportunityModelList.size(); i++) {
            // Passing the int index picks the position overload, not the team one, because an int
            // cannot be boxed to Long.
            getOpportunityTouchpoint(opportunityModelList.get(i), i);
        }
    }

    /**
     * A null view model sends an empty view ID; the response comes back to getResponse.
     */
    public void getOpportunitiesByFilter(ViewsModel viewModel, String searchString) {
        String viewId = "";
        if (viewModel != null) {
            viewId = viewModel.getExtId();
        }
        opportunitiesComponent.getOpportunitiesByFilters(
                String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                viewId, searchString, 0, 0, 1000, this);
    }

    public void getOpportunitiesForQuarter(OpportunitiesFilterModel viewModel, String searchString) {
        // Same defaults as replaceUriParameter: the current quarter and input 1 when no filter is
        // given.
        long dateFrom = DateUtils.firstDayOfQuarter();
        long dateTo = DateUtils.lastDayOfQuarter();
        int input = 1;
        if (viewModel != null) {
            dateFrom = viewModel.getDateFrom();
            dateTo = viewModel.getDateTo();
            input = viewModel.getInput();
        }
        opportunitiesComponent.getOpportunitiesForQuarter(userID, teams != null ? teams : "", searchString, dateFrom, dateTo, input, this);
    }

    /**
     * Unlike the team variant, this passes the opportunity's own user ID rather than the signed-in
     * user. Replies are filtered the same way before reaching the view.
     */
    private void getOpportunityTouchpoint(OpportunityModel value, int position) {
        opportunitiesComponent.getOpportunityTouchpoint(
                String.valueOf(value.getUserId()),
                String.valueOf(value.getId()),
                request -> {
                    if (JsonUtils.checkBody(request, OpportunitiesTouchpointModel.class)) {
                        OpportunitiesTouchpointModel model = (OpportunitiesTouchpointModel) request;
                        if (view.isAlive()) {
                            view.addItemToList(model, value);
                        }
                    }
                }, null);
    }
}
