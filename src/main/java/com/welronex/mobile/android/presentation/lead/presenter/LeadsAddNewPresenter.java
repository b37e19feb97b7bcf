/*
 * Runs the add-lead form. validateData checks the required fields, the email and the archive
 * reason on the device, then calls check, which asks the server about the model. A false answer
 * sends the lead through sendDataToServer, which opens the new lead by its id. A true answer shows
 * a dialog instead. getStatuses fills the status from LeadsStatusSingleton or fetches it, and that
 * cache is cleared after a save and before the dialog.
 */
package com.welronex.mobile.android.presentation.lead.presenter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.leads.AddLeadCheckRequestBodyModel;
import com.welronex.mobile.android.data.model.leads.AddLeadResponseModel;
import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.data.model.leads.NewLeadModel;
import com.welronex.mobile.android.data.singleton.LeadsStatusSingleton;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.RetrofitCallback;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsAddNewView;

import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class LeadsAddNewPresenter extends BasePresenter<LeadsAddNewView> {

    /**
     * Captured at construction and used by addNewLead and check; getStatuses reads the id from
     * shared preferences again.
     */
    private int userId;

    @Inject
    ApiLeadsComponent leadsComponent;

    public LeadsAddNewPresenter(LeadsAddNewView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
        userId = WelronexSharedPreference.getInstance().getUserID();
    }

    @Override
    public void init() {
    }

    /**
     * Two onResponse overloads are overridden. The Call/Response one hands a successful answer on to
     * the other, which opens the lead, and shows the error message when there is an error body.
     */
    public void sendDataToServer(NewLeadModel newLeadModel) {
        if (view.isAlive()) {
            view.startHud();
        }
        leadsComponent.addNewLead(userId, newLeadModel, new RetrofitCallback<AddLeadResponseModel>() {
            @Override
            public void onResponse(Response<AddLeadResponseModel> response) {
                if (view.isAlive()) {
                    view.stopHud();
                }
                // With a null body nothing is opened; the HUD has already been stopped.
                if (response.body() != null) {
                    showSaveLead(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<AddLeadResponseModel> call, @NonNull Throwable t) {
                // The base handling runs before the HUD is stopped.
                super.onFailure(call, t);
                if (view.isAlive()) {
                    view.stopHud();
                }
            }

            @Override
            public void onResponse(@NonNull Call<AddLeadResponseModel> call, @NonNull Response<AddLeadResponseModel> response) {
                // The HUD is stopped here as well as in the single-argument overload.
                super.onResponse(call, response);
                if (view.isAlive()) {
                    view.stopHud();
                }
                if (response.errorBody() != null) {
                    // Retrofit's message() is the HTTP reason phrase, not the error body's
                    // content.
                    view.showToast(response.message());
                }
            }
        });
    }

    private void showSaveLead(AddLeadResponseModel response) {
        if (view.isAlive()) {
            // Cache clearing and navigation happen only for a live view; the lead is opened by the
            // id the server assigned.
            LeadsStatusSingleton.getInstance().clear();
            view.openLead(response.getId());
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty company or last name (both use the
     * same toast), then a bad email, then an archived status with no reason; only a model passing
     * all three reaches check.
     */
    public void validateData(NewLeadModel newLeadModel, Context context) {
        if (newLeadModel.getCompany().equals("") || newLeadModel.getLastName().equals("")) {
            WelronexToast.createToast(context, R.string.should_enter_company, Toast.LENGTH_SHORT);
            return;
        }

        // An empty email passes, "abc" fails, and only a non-empty invalid address is rejected.
        if (!Globals.isEmailValid(newLeadModel.getEmail()) && !newLeadModel.getEmail().equals("")) {
            WelronexToast.createToast(context, R.string.incorrect_email, Toast.LENGTH_SHORT);
            return;
        }

        if (isArchived(newLeadModel.getLeadStatus())) {
            // A null reason and an empty one are treated the same.
            if (newLeadModel.getArchiveReason() == null || newLeadModel.getArchiveReason().isEmpty()) {
                view.showArchiveError();
                return;
            }
        }

        check(newLeadModel);
    }

    public void check(NewLeadModel newLeadModel) {
        if (view.isAlive()) {
            view.startHud();
        }
        // Acts only for a live view; a body that fails the check stops the HUD and leaves the form
        // unchanged.
        leadsComponent.check(userId, newLeadModel, request -> {
            if (view.isAlive()) {
                view.stopHud();
                if (JsonUtils.checkBody(request, AddLeadCheckRequestBodyModel.class)) {
                    AddLeadCheckRequestBodyModel leadCheckRequestBodyModel = (AddLeadCheckRequestBodyModel) request;
                    // sendDataToServer starts the HUD again for the save, while the dialog path
                    // leaves the next step to the view with the same model.
                    if (!leadCheckRequestBodyModel.isValue()) {
                        sendDataToServer(newLeadModel);
                    } else {
                        LeadsStatusSingleton.getInstance().clear();
                        view.showDialog(newLeadModel);
                    }
                }
            }
        });
    }

    public boolean isArchived(String newStatus) {
        // Same case-insensitive substring test as the edit screen; a null status throws before the
        // archive-reason check.
        return newStatus.toLowerCase(Locale.ROOT).contains("archive");
    }

    public void getStatuses() {
        String statuses = LeadsStatusSingleton.getInstance().getStatus();
        // A non-empty cached string is used with no request; only when the cache is empty is the
        // server asked.
        if (statuses != null && !statuses.isEmpty()) {
            view.setStatus(statuses);
        } else {
            view.startHud();
            leadsComponent.getLeadStatuses(WelronexSharedPreference.getInstance().getUserID(), request -> {
                if (!view.isAlive()) {
                    return;
                }
                view.stopHud();

                // Only the first element's status name is used, so a reply of [New, Working] sets
                // "New".
                if (request instanceof ApiArray) {
                    ApiArray response = ((ApiArray) request);
                    if (!response.isEmpty()) {
                        Object object = response.get(0);
                        if (object instanceof LeadStatus) {
                            view.setStatus(((LeadStatus) object).getStatusName());
                        }
                    }
                }
            });
        }
    }

    public void clickAutofill() {
        // Guards with getView() against null instead of using isAlive like the other methods.
        if (getView() != null) {
            getView().openAddresses();
        }
    }

    @Override
    public void destroy() {
        // Only stops the HUD; pending callbacks check isAlive themselves.
        if (view.isAlive()) {
            view.stopHud();
        }
    }
}
