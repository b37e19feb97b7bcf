/*
 * Loads a task and shows it once its lead and opportunity details are in. getTaskDetails asks the
 * task API, and getResponse stores the task and its linked models. checkComponents then fetches
 * missing lead details, then missing opportunity details, one request at a time. Each callback
 * re-enters checkComponents until nothing is left and showTaskInfo sets up the view. updateTask
 * toggles the task's status and sends the edit, and the reply also returns through getResponse.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.tasks.view.TaskDetailsView;

import javax.inject.Inject;

public class TaskDetailsPresenter extends CallerPresenter<TaskDetailsView> implements ProcessResponse {

    @Inject ApiTasksComponent tasksComponent;
    @Inject ApiLeadsComponent leadsComponent;
    @Inject ApiContacts apiContacts;
    @Inject ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * Holds the status most recently sent by updateTask.
     */
    private String status;

    private TaskModel taskModel;
    private ContactsDetailsModel contactDetailsModel;
    private OpportunityDetailsModel opportunityModel;
    private AccountInfoModel accountInfoModel;
    private DetailLeadModel detailLeadModel;
    /**
     * These two flags are set when a details request is issued and reset on each task response.
     * They make each fetch happen at most once per task, so a reply that does not parse still ends
     * with the view shown.
     */
    private boolean leadRequested;
    private boolean opportunityRequested;

    public TaskDetailsPresenter(TaskDetailsView view) {
        super(view);

        WelronexApplication.repositoryComponent.inject(this);
    }

    public void updateTask(TaskModel item) {
        // COMPLETED becomes NOT_STARTED; any other value, including null, becomes COMPLETED. The
        // item is changed in place before sending.
        if (item.getStatus() != null && item.getStatus().equals(Const.COMPLETED)) {
            status = Const.NOT_STARTED;
        } else {
            status = Const.COMPLETED;
        }
        item.setStatus(status);
        // Passing this sends the reply to getResponse, which shows it when it parses as a
        // TaskModel.
        tasksComponent.editTask(WelronexSharedPreference.getInstance().getUserID(), item.getId(), item, this);
    }

    public void getTaskDetails(long id) {
        tasksComponent.getTaskDetails(WelronexSharedPreference.getInstance().getUserID(), id, this);
    }

    @Override
    public void getResponse(BaseRequest request) {
        // Replies that arrive after the view is gone are dropped.
        if (view.isAlive()) {
            if (JsonUtils.checkBody(request, TaskModel.class)) {
                taskModel = ((TaskModel) request);
                detailLeadModel = taskModel.getDetailLeadModel();
                contactDetailsModel = taskModel.getContactModel();
                opportunityModel = taskModel.getOpportunityDetailsModel();
                accountInfoModel = taskModel.getAccountModel();
                // Reset so the new task's linked details are fetched again.
                leadRequested = false;
                opportunityRequested = false;

                checkComponents();
            } else {
                view.showNoContent(R.string.no_task);
            }
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    private void checkComponents() {
        // Example: a task with lead and opportunity references but no details. The first pass
        // fetches the lead, its callback fetches the opportunity, and the third pass shows the
        // task. A detail the task already carries is not fetched.
        if (detailLeadModel == null && !leadRequested && taskModel.getLeadModel() != null) {
            getLeadDetails(taskModel, taskModel.getLeadModel().getId());
        } else if (opportunityModel == null && !opportunityRequested && taskModel.getOpportunityModel() != null) {
            getOpportunityDetails(taskModel, taskModel.getOpportunityModel().getId());
        } else {
            showTaskInfo(taskModel);
        }
    }

    private void getLeadDetails(TaskModel task, long leadId) {
        leadRequested = true;
        leadsComponent.getLeadDetailInfo(WelronexSharedPreference.getInstance().getUserID(), leadId, request -> {
            if (JsonUtils.checkBody(request, DetailLeadModel.class)) {
                detailLeadModel = ((DetailLeadModel)request);
                // The detail is also stored in the task, because showTaskInfo reads only the task.
                task.setDetailLeadModel(detailLeadModel);
            }
            // Runs whether or not the reply parsed; leadRequested keeps this from requesting the
            // lead again.
            checkComponents();
        });
    }

    private void getOpportunityDetails(TaskModel task, long oppoId) {
        opportunityRequested = true;
        opportunitiesComponent.getOpportunityDetails(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), String.valueOf(oppoId), request -> {
            if (JsonUtils.checkBody(request, OpportunityDetailsModel.class)) {
                opportunityModel = ((OpportunityDetailsModel)request);
                task.setOpportunityDetailsModel(opportunityModel);
            }
            checkComponents();
        });
    }

    /**
     * Clears any earlier no-content message before the task is shown.
     */
    private void showTaskInfo(TaskModel task) {
        view.hideNoContent();
        view.setupView(task);
    }
}
