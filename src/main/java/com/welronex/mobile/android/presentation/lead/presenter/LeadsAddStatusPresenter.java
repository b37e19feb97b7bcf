package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsAddStatusView;

import javax.inject.Inject;

/**
 * Presenter that loads the list of lead statuses to choose from.
 */
public class LeadsAddStatusPresenter extends BasePresenter<LeadsAddStatusView> {

    @Inject
    ApiLeadsComponent leadsComponent;

    public LeadsAddStatusPresenter(LeadsAddStatusView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
        if (view.isAlive()) {
            view.stopHud();
        }
    }

    public void getLeadStatuses() {
        view.startHud();
        // The HUD is stopped on every response while the view is alive. The whole list is shown only when it is non-empty
        // and its first element is a LeadStatus. The other elements are not type-checked.
        leadsComponent.getLeadStatuses(WelronexSharedPreference.getInstance().getUserID(), request -> {
            if (!view.isAlive()) {
                return;
            }
            view.stopHud();

            if (request instanceof ApiArray) {
                ApiArray response = ((ApiArray) request);
                if (!response.isEmpty()) {
                    Object object = response.get(0);
                    if (object instanceof LeadStatus) {
                        view.showStatuses(response);
                    }
                }
            }
        });
    }
}
