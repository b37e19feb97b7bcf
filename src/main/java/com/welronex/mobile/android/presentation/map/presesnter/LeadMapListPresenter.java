/*
 * Presenter for the lead map list that turns leads into caller items. It keeps only leads that
 * have some phone number.
 */
package com.welronex.mobile.android.presentation.map.presesnter;

import android.support.annotation.NonNull;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.map.view.LeadMapListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class LeadMapListPresenter extends CallerPresenter<LeadMapListView> {

    @Inject
    ApiLeadsComponent leadsComponent;

    public LeadMapListPresenter(@NonNull LeadMapListView mView) {
        super(mView);
        // Injection runs in the constructor, so leadsComponent is set before any other method of
        // the presenter is called.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }


    /**
     * Adds one CallerItem per lead that passes havePhone, in list order, and skips the rest; a
     * null list throws NullPointerException at the loop.
     */
    public void setCallerLeads(ArrayList<LeadModel> models) {
        for (LeadModel leadModel : models) {
            if(havePhone(leadModel))
                addCallerItem(new CallerItem(leadModel));
        }
    }

    private boolean havePhone(LeadModel leadModel) {
        // Either number is enough: a lead with only a cell value, and an empty phone, still
        // qualifies.
        return StringUtil.hasText(leadModel.getPhone()) || StringUtil.hasText(leadModel.getCell());
    }
}
