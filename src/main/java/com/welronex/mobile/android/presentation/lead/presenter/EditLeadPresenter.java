/*
 * Runs the edit-lead screen. The caller hands in a lead detail and a touch id through the two
 * setters. init pushes the detail to the view, and saveData sends the edited model to the leads
 * API under the current user id. Both setters must run before init and saveData, since those read
 * the fields as they stand, null included.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.EditLeadModel;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.lead.view.EditLeadView;

import java.util.Locale;

import javax.inject.Inject;

public class EditLeadPresenter extends BasePresenter<EditLeadView> {

    @Inject
    ApiLeadsComponent leadsComponent;
    /**
     * Stays null until setDetailLeadModel is called; init passes whatever is here straight to the
     * view.
     */
    private DetailLeadModel detailLeadModel;
    /**
     * Sent unchanged with every saveData call, so a later setTouchId changes which lead the next
     * save targets.
     */
    private Long touchId;

    public EditLeadPresenter(EditLeadView view) {
        super(view);
        // Fills leadsComponent through the application's static repository component, which must
        // already be set or this line throws.
        WelronexApplication.repositoryComponent.inject(this);
    }

    public void saveData(EditLeadModel editLeadModel) {
        // The HUD starts only for a live view, but the request is sent either way.
        if (view.isAlive()) {
            view.startHud();
        }
        // The edit is sent for the current user and the stored touchId. While the view is alive
        // the HUD is stopped on any reply, and the fragment is closed only when the body passes
        // the AddLeadResponseModel check.
        leadsComponent.setLeadsEdits(WelronexSharedPreference.getInstance().getUserID(), touchId, editLeadModel, request -> {
            if (view.isAlive()) {
                view.stopHud();
                if (JsonUtils.checkBody(request, AddLeadResponseModel.class)) {
                    view.closeFragment();
                }
            }
        });
    }

    @Override
    public void destroy() {
        // Only stops the HUD; a pending saveData callback still runs later and checks isAlive
        // itself.
        if (view.isAlive()) {
            view.stopHud();
        }
    }

    @Override
    public void init() {
        view.initData(detailLeadModel);
    }

    public void setDetailLeadModel(DetailLeadModel detailLeadModel) {
        this.detailLeadModel = detailLeadModel;
    }

    public void setTouchId(Long touchId) {
        this.touchId = touchId;
    }

    /**
     * Case-insensitive substring test under the root locale, so "Archived" and "ARCHIVE_LOST" both
     * count; a null status throws NullPointerException.
     */
    public boolean isArchived(String newStatus) {
        return newStatus.toLowerCase(Locale.ROOT).contains("archive");
    }
}
