/*
 * Backs the screen that adds or edits an activity linked to up to four records: an opportunity, a
 * lead, an account and a contact. Each change method fetches one record for the current user,
 * stores it in its field and shows it on the view, and getTaskDetails fills all four at once from
 * an existing task. addActivity and editActivity build their request from whichever records are
 * held at that moment, and the server's answer comes back through getResponse.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.email.EmailTaskModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddActivityView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Implements ProcessResponse so that addActivity and editActivity can pass this presenter as their
 * callback.
 */
public class AddActivityPresenter extends CallerPresenter<AddActivityView> implements ProcessResponse {
    @Inject
    ApiAccounts apiAccounts;
    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;
    @Inject
    ApiTasksComponent apiTasksComponent;
    @Inject
    ApiContacts apiContacts;
    @Inject
    ApiLeadsComponent apiLeadsComponent;
    @Inject
    ApiEmails apiEmails;
    /**
     * The records the activity links to; any of them may be null, which puts an id of 0 into the
     * built model.
     */
    private OpportunityDetailsModel opportunityModel;
    private DetailLeadModel detailLeadModel;
    private AccountInfoModel accountInfoModel;
    private ContactsDetailsModel contactDetailsModel;

    public AddActivityPresenter(AddActivityView view) {
        super(view);
        // Injection runs inside the constructor, so the API fields are set before any other method
        // can use them.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Replaces all four held records at once; pass null for a record the activity has no link to.
     */
    public void initPresenter(OpportunityDetailsModel opportunityDetailsModel, DetailLeadModel detailLeadModel, AccountInfoModel accountInfoModel, ContactsDetailsModel contactDetailsModel) {
        this.opportunityModel = opportunityDetailsModel;
        this.detailLeadModel = detailLeadModel;
        this.accountInfoModel = accountInfoModel;
        this.contactDetailsModel = contactDetailsModel;
    }

    /**
     * Uses the callback-style component: the held opportunity is replaced only when
     * JsonUtils.checkBody accepts the answer as an OpportunityDetailsModel, otherwise the old one
     * stays and only the progress indicator stops.
     */
    public void changeOpportunity(Long oppId) {
        view.startHud();
        opportunitiesComponent.getOpportunityDetails(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), String.valueOf(oppId), request -> {
            view.stopHud();
            if (JsonUtils.checkBody(request, OpportunityDetailsModel.class)) {
                opportunityModel = (OpportunityDetailsModel) request;
                // The answer can arrive after the screen is gone, so the view is touched only
                // while alive, though the field is updated either way.
                if (view.isAlive()) {
                    view.setupOpportunity(opportunityModel);
                }
            }
        });
    }

    /**
     * Rx flow: the subscription goes through request, success stores and shows the account, and an
     * error only stops the progress indicator, leaving the held account as it was.
     */
    public void changeAccount(long id) {
        startHud();
        request(apiAccounts.getAccountInfo(WelronexSharedPreference.getInstance().getUserID(), id).subscribe(accountInfoModel -> {
            stopHud();
            this.accountInfoModel = accountInfoModel;
            if (view.isAlive()) {
                view.setupAccount(accountInfoModel);
            }
        }, e -> stopHud()));
    }

    /**
     * On success the fragment closes while the view is alive; on error only the progress indicator
     * stops.
     */
    public void postEmail(long emailTaskModel, EmailTaskModel emailTaskModels) {
        startHud();
        request(apiEmails.postEmailToSf(WelronexSharedPreference.getInstance().getUserID(), emailTaskModel, emailTaskModels).subscribe(response -> {
            if (view.isAlive()) {
                view.stopHud();
                view.closeFragment();
            }
        }, o -> stopHud()));
    }

    /**
     * Same flow as changeOpportunity, checked against DetailLeadModel.
     */
    public void changeLead(Long id) {
        view.startHud();
        apiLeadsComponent.getLeadDetailInfo(WelronexSharedPreference.getInstance().getUserID(), id, request -> {
            view.stopHud();
            if (JsonUtils.checkBody(request, DetailLeadModel.class)) {
                detailLeadModel = ((DetailLeadModel) request);
                if (view.isAlive()) {
                    view.setupLead(detailLeadModel);
                }
            }
        });
    }

    /**
     * Sends a one-element list; with no task the new activity gets id 0.
     */
    public void addActivity(String subject, String time, String description) {
        List<AddActivityModel> models = new ArrayList<>();
        models.add(createAddActivityModel(null, subject, time, description));
        opportunitiesComponent.postActivity(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), models, this);
    }

    /**
     * The task's id goes both into the call and into the body; the links come from the records
     * held now, not from the task unless getTaskDetails loaded them.
     */
    public void editActivity(TaskModel model, String subject, String time, String description) {
        opportunitiesComponent.editActivity(String.valueOf(WelronexSharedPreference.getInstance().getUserID()), model.getId(), createAddActivityModel(model, subject, time, description), this);
    }

    /**
     * Unlike changeAccount, a successful answer stops the progress indicator only while the view
     * is alive.
     */
    public void changeContact(long id) {
        startHud();
        request(apiContacts.getContactInfo(WelronexSharedPreference.getInstance().getUserID(), id).subscribe(model -> {
            contactDetailsModel = model;
            if (view.isAlive()) {
                view.setupContact(contactDetailsModel);
                view.stopHud();
            }

        }, e -> stopHud()));
    }

    /**
     * Copies each held record's id, or 0 for a null record. For example, with no task and only an
     * opportunity of id 42 held, the model gets id 0, oppoId 42 and 0 for the lead, account and
     * contact. The time argument is stored as the type, and the activity date comes from
     * DateUtils.getTodayDate().
     */
    private AddActivityModel createAddActivityModel(TaskModel taskModel, String subject, String time, String description) {
        AddActivityModel activityModel = new AddActivityModel();
        long id = taskModel == null ? 0 : taskModel.getId();
        long oppoId = opportunityModel == null ? 0 : opportunityModel.getId();
        long leadId = detailLeadModel == null ? 0 : detailLeadModel.getId();
        long accountId = accountInfoModel == null ? 0 : accountInfoModel.getId();
        long contactId = contactDetailsModel == null ? 0 : contactDetailsModel.getId();
        activityModel.setLeadId(leadId);
        activityModel.setOppoId(oppoId);
        activityModel.setSubject(subject);
        activityModel.setType(time);
        activityModel.setDesc(description);
        activityModel.setContactId(contactId);
        activityModel.setAccountId(accountId);
        activityModel.setId(id);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND,0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.setTimeZone(TimeZone.getDefault());
        activityModel.setActivityDate(DateUtils.getTodayDate().getTime());
        return activityModel;
    }

    /**
     * Answer to addActivity and editActivity: an EmailDetailModel updates the email on the view,
     * any other answer closes the fragment, and nothing happens once the view is gone.
     */
    @Override
    public void getResponse(BaseRequest request) {
        if (view.isAlive()) {
            if (request instanceof EmailDetailModel) {
                view.updateEmail(((EmailDetailModel) request));
            } else {
                view.closeFragment();
            }
        }

    }

    /**
     * Replaces all four held records with those on the task, so a later editActivity keeps the
     * same links; a record missing from the task clears the matching field.
     */
    public void getTaskDetails(Long taskId) {
        apiTasksComponent.getTaskDetails(WelronexSharedPreference.getInstance().getUserID(), taskId, request ->
        {
            if (JsonUtils.checkBody(request, TaskModel.class)) {
                TaskModel model = (TaskModel) request;
                opportunityModel = model.getOpportunityDetailsModel();
                // A lead that came only as a LeadModel is wrapped, as the fragment shows it.
                detailLeadModel = model.getDetailLeadModel() == null && model.getLeadModel() != null
                        ? new DetailLeadModel(model.getLeadModel()) : model.getDetailLeadModel();
                accountInfoModel = model.getAccountModel();
                contactDetailsModel = model.getContactModel();
                if (view.isAlive()) {
                    view.setupTask(model);
                }
            }
        });
    }
}
