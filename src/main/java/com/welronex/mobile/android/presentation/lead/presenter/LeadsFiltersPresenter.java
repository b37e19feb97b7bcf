/*
 * Loads the lead filters for the stored user and records the chosen one in either the leads filter
 * singleton or the map filter singleton. getFilters sends the request with this presenter as the
 * callback, and getResponse receives the result, sorts it by name and passes it to the view. Each
 * view call here first checks that the view is still alive.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SingletonLeadsFilterModel;
import com.welronex.mobile.android.data.model.SingletonMapsFilterModel;
import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsFiltersView;

import java.util.Collections;

import javax.inject.Inject;

public class LeadsFiltersPresenter extends BasePresenter<LeadsFiltersView> implements ProcessResponse {
    @Inject
    ApiLeadsComponent apiLeadsComponent;

    public LeadsFiltersPresenter(LeadsFiltersView view) {
        super(view);
        // Injection here fills apiLeadsComponent before getFilters can use it.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void destroy() {
        if (view.isAlive())
            view.stopHud();
    }

    public void getFilters() {
        if (view.isAlive()) {
            view.startHud();
            // The views stay hidden until a valid response calls showViews.
            view.hideViews();
        }
        apiLeadsComponent.getFilters(WelronexSharedPreference.getInstance().getUserID(), this);
    }

    @Override
    public void getResponse(BaseRequest baseRequest) {
        if (view.isAlive()) {
            view.stopHud();
            // If the body check fails (an empty list or a failed request), the views stay hidden.
            if (JsonUtils.checkBody(baseRequest, LeadsFiltersModel.class)) {
                ApiArray<LeadsFiltersModel> list = (ApiArray) baseRequest;
                // String.compareTo orders by character code, so uppercase sorts first: "Zone"
                // comes before "area".
                Collections.sort(list, (model, t1) -> model.getName().compareTo(t1.getName()));
                view.initAdapter(list);
                view.showViews();
            }
        }
    }

    /**
     * type picks the target: "lead" clears the leads filter, "map" clears the map filter, and any
     * other value does nothing. type must be non-null because equals is called on it.
     */
    public void clearFilter(String type) {
        if (type.equals("lead")) {
            SingletonLeadsFilterModel.getInstance().setFields(null, null);
        } else if (type.equals("map")) {
            SingletonMapsFilterModel.getInstance().setFields(null, null);
        }
    }

    /**
     * Stores the filter's ext id and name in the same singleton that clearFilter empties.
     * LeadsListPresenter reads the leads ext id to choose its request.
     */
    public void setFilter(LeadsFiltersModel filterModel, String type) {
        if (type.equals("lead")) {
            SingletonLeadsFilterModel.getInstance().setFields(filterModel.getExtId(), filterModel.getName());
        } else if (type.equals("map")) {
            SingletonMapsFilterModel.getInstance().setFields(filterModel.getExtId(), filterModel.getName());
        }
    }
}
