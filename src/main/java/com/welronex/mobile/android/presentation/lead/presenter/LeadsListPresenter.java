/*
 * Pages through the user's leads in date order or near-me order, 25 per request, and feeds them to
 * the list view and the caller list. getData picks the mode. A by-date request goes straight to
 * the API. Near-me first asks the view to check location permission, then getLocation fetches
 * coordinates. When a lead filter ext id is set, either mode uses the by-view request instead.
 * getResponse advances page, marks the end after a short page and clears isLoading, which blocks
 * duplicate requests in the meantime.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.tasks.Task;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.LocationResponse;
import com.welronex.mobile.android.common.util.LocationUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SingletonLeadsFilterModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsListView;

import java.util.List;

import javax.inject.Inject;

public class LeadsListPresenter extends CallerPresenter<LeadsListView> implements ProcessResponse {

    @Inject
    ApiLeadsComponent leadsComponent;

    public LeadsListPresenter(LeadsListView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * BY_DATE and NEAR_ME are the modes passed to getData. END_LIST is only ever stored in state,
     * to stop further loading.
     */
    public enum LeadsListStates {
        BY_DATE,
        NEAR_ME,
        END_LIST
    }

    /**
     * True from sending a request until getResponse or a location failure. While it is set,
     * byDateState and nearMeState send nothing.
     */
    private boolean isLoading = false;
    /**
     * Mode of the last getData call. A change of mode resets paging.
     */
    private LeadsListStates pastState;
    private LeadsListStates state;
    /**
     * Zero-based page sent with each request. getResponse increments it after each accepted page.
     */
    private int page = 0;
    private static final int SIZE = 25;

    @Override
    public void init() {
    }

    @Override
    public void destroy() {
        view.stopHud();
    }

    /**
     * Restarts paging from page 0 and clears END_LIST so that getData loads again.
     */
    public void refreshPages() {
        page = 0;
        state = null;
    }

    public LeadsListStates getPastState() {
        return pastState;
    }

    public void getData(String sortBy, LeadsListStates state) {
        // This check runs before a mode switch resets state. After END_LIST, even a switch to the
        // other mode loads nothing until refreshPages is called.
        if (this.state != LeadsListStates.END_LIST) {
            view.startHud();
            if (state == LeadsListStates.BY_DATE) {
                byDateState(sortBy, state);
            } else if (state == LeadsListStates.NEAR_ME) {
                nearMeState(sortBy, state);
            }
        }
    }

    private void byDateState(String sortBy, LeadsListStates state) {
        if (pastState != state) {
            refreshPages();
            pastState = state;
        }
        if (!isLoading)
            getByDateData(sortBy);
        // Set after the call, so a repeated getData while the request is pending sends nothing
        // more.
        isLoading = true;
    }

    private void nearMeState(String sortBy, LeadsListStates state) {
        if (pastState != state) {
            refreshPages();
            pastState = state;
        }
        // isLoading is not set here. getLocation sets it once the location lookup starts.
        if (!isLoading && view.isAlive())
            view.checkLocationPermission(sortBy);
    }

    private void getByDateData(String sortBy) {
        String extId = SingletonLeadsFilterModel.getInstance().getExtId();
        // A chosen filter sends by-date loading to the by-view request with null coordinates.
        if (extId != null)
            getLeadsByViewData(sortBy, extId, null, null);
        else
            leadsComponent.getLeads(WelronexSharedPreference.getInstance().getUserID(), sortBy,
                    page, SIZE, this);
    }

    private void getNearMeData(String sortBy,
                               String latitude, String longitude) {
        leadsComponent.getLeadNearMe(WelronexSharedPreference.getInstance().getUserID(), sortBy,
                latitude, longitude, page, SIZE, this);
    }

    private void getLeadsByViewData(String sortBy, String extId, String latitude, String longitude) {
        leadsComponent.getLeadsByView(WelronexSharedPreference.getInstance().getUserID(), extId,
                sortBy, latitude, longitude, page, SIZE, this);
    }

    public void getLocation(String sortBy, Activity activity) {
        isLoading = true;
        LocationUtil.getInstance().getLocation(activity, new LocationResponse() {
            @Override
            public void onComplete(Location location) {
                String latitude = String.valueOf(location.getLatitude());
                String longitude = String.valueOf(location.getLongitude());
                String extId = SingletonLeadsFilterModel.getInstance().getExtId();
                if (extId != null)
                    getLeadsByViewData(sortBy, extId, latitude, longitude);
                else
                    getNearMeData(sortBy, latitude, longitude);
            }

            @Override
            public void onFail(Task<Location> taskLocation) {
                // Clearing isLoading lets the next getData retry the location lookup.
                isLoading = false;
                if (view.isAlive()) {
                    view.hideViews();
                    view.showLocationError();
                }
            }
        });
    }

    @Override
    public void getResponse(BaseRequest baseRequest) {
        if (view.isAlive()) {
            if (JsonUtils.checkBody(baseRequest, LeadModel.class)) {
                List<LeadModel> resultList = (List<LeadModel>) baseRequest;
                // Page 0 replaces the adapter and the caller list. Later pages append, so callers
                // build up across pages.
                if (page == 0) {
                    view.showList();
                    clearCallers();
                    view.initAdapter(resultList);
                } else {
                    view.addInfoToAdapter(resultList);
                }
                for (LeadModel leadModel : resultList) {
                    // Only leads with a phone or a cell number are added as callers.
                    if (havePhone(leadModel))
                        addCallerItem(new CallerItem(leadModel));
                }
                page++;
                // Example: 60 leads arrive as 25, 25 and 10, so the third response sets END_LIST
                // with page at 3. With exactly 50 leads, the third request returns none and the
                // branch below ends the list.
                if (resultList.size() < SIZE)
                    state = LeadsListStates.END_LIST;
            } else if (page > 0 && baseRequest instanceof ApiArray) {
                // An empty later page ends the list and keeps the leads shown.
                state = LeadsListStates.END_LIST;
            } else {
                // A failed or empty first page, or a non-array response, hides the list and resets
                // paging so the next getData starts over.
                view.hideViews();
                refreshPages();
                view.noLeadsFound();
            }
        }
        // Runs for every response, even when the view is gone, so a finished response does not
        // leave loading blocked.
        isLoading = false;
        if (view.isAlive())
            view.stopHud();
    }

    private boolean havePhone(LeadModel leadModel) {
        return StringUtil.hasText(leadModel.getPhone()) || StringUtil.hasText(leadModel.getCell());
    }
}
