/*
 * Drives the screen for creating or editing one reminder task. setTaskModel loads a TaskModel and
 * pushes its subject, type, description and linked lead, contact, account and opportunity to the
 * view, fetching full lead or opportunity details when only a summary is present. The change
 * methods relink a record by fetching its details for the stored user and writing the result into
 * the shared taskModel. sendReminder builds one AddRemainderModel from that state and either posts
 * it as new or edits the existing task, and getResponse closes the screen when either request
 * finishes. setTaskModel must run first, since every other method dereferences taskModel.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.network.api.BaseRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddRemainderView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddRemainderPresenter extends CallerPresenter<AddRemainderView> implements ProcessResponse {

    @Inject
    ApiCommon apiCommonComponent;

    @Inject
    ApiLeadsComponent apiLeadsComponent;

    @Inject
    ApiAccounts apiAccounts;

    @Inject
    ApiTasksComponent apiTasksComponent;

    @Inject
    ApiContacts apiContacts;

    @Inject
    protected ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * The task being created or edited, null until setTaskModel. Every change method writes its
     * fetched record here, so the model built on save reflects the latest links.
     */
    private TaskModel taskModel;

    /**
     * The repository component fills the injected fields during construction, so the API clients
     * are ready before setTaskModel can start requests.
     */
    public AddRemainderPresenter(AddRemainderView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * Nothing is set up or released here; all loading starts from setTaskModel.
     */
    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Calls the linked contact when there is one; otherwise it wraps the detail lead model in a
     * LeadModel, so that branch relies on a detail lead being present.
     */
    public void call() {
        if(taskModel.getContactModel() != null){
            clickCall(new CallerItem(taskModel.getContactModel()));
        }else {
            clickCall(new CallerItem(new LeadModel(taskModel.getDetailLeadModel(), false)));
        }
    }

    /**
     * Prefers the contact's phone and falls back to the cell number when the phone is an empty
     * string; without a contact it returns the lead's phone. The contact branch needs a non-null
     * phone, and the lead branch needs a detail lead model.
     */
    public String getPhone() {
        if(taskModel.getContactModel() != null){
            if(!taskModel.getContactModel().getPhone().isEmpty()){
                return taskModel.getContactModel().getPhone();
            }else {
                return taskModel.getContactModel().getCell();
            }
        }
        return taskModel.getDetailLeadModel().getPhone();
    }

    /**
     * The progress view is shown before the request and hidden in the callback whether or not the
     * body passes JsonUtils.checkBody; the task's opportunity is replaced and shown only when it
     * passes, and only while the view is alive.
     */
    public void changeOpportunity(Long id) {
        if(getView() != null){
            getView().showProgressView();
        }
        opportunitiesComponent.getOpportunityDetails(
                String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                String.valueOf(id),
                request -> {
                    if(JsonUtils.checkBody(request,OpportunityDetailsModel.class)){
                        taskModel.setOpportunityDetailsModel((OpportunityDetailsModel)request);
                        if(view.isAlive()){
                            view.setupOpportunity(taskModel.getOpportunityDetailsModel());
                        }
                    }
                    if(getView() != null){
                        getView().hideProgressView();
                    }
                });
    }

    /**
     * Same flow as changeOpportunity for a lead. setTaskModel also calls this when the task
     * carries only a summary lead, so the detail model arrives asynchronously after the screen is
     * set up.
     */
    public void changeLead(Long id)  {
        if(getView() != null){
            getView().showProgressView();
        }
        apiLeadsComponent.getLeadDetailInfo(WelronexSharedPreference.getInstance().getUserID(),
                id, request -> {
                    if(JsonUtils.checkBody(request, DetailLeadModel.class)){

                        taskModel.setDetailLeadModel((DetailLeadModel) request);

                        if(view.isAlive()){
                            view.setupLead(taskModel.getDetailLeadModel());
                        }
                    }
                    if(getView() != null){
                        getView().hideProgressView();
                    }
                });
    }


    /**
     * On success the HUD is stopped through the view only while it is alive; on error it is
     * stopped through the presenter's stopHud and the task's account stays unchanged.
     */
    public void changeAccount(long id){
        startHud();
        request(apiAccounts.getAccountInfo(WelronexSharedPreference.getInstance().getUserID(), id).subscribe(accountInfoModel -> {
            taskModel.setAccountModel(accountInfoModel);
            if(view.isAlive()){
                view.stopHud();
                view.setupAccount(taskModel.getAccountModel());
            }
        },e-> {
            stopHud();
        }));
    }

    /**
     * Mirrors changeAccount for the contact, which also decides the target of call and getPhone
     * and comes first in getName.
     */
    public void changeContact(long id){
        startHud();
        request(apiContacts.getContactInfo(WelronexSharedPreference.getInstance().getUserID(), id).subscribe(contactsDetailsModel -> {
            taskModel.setContactModel(contactsDetailsModel);
            if(view.isAlive()){
                view.stopHud();
                view.setupContact(taskModel.getContactModel());
            }
        },e-> {
            stopHud();
        }));
    }


    /**
     * Edits when the task already has a server id: an id of 42 edits task 42, while a null id or 0
     * adds a new reminder. Both paths report to getResponse through this presenter.
     */
    public void sendReminder(String subject,String type,String desc,String name) {

        if(taskModel.getId() != null && taskModel.getId() != 0){
            editRemainder(subject,type,desc,name);
        }else {
            addRemainder(subject,type,desc,name);
        }
    }

    /**
     * The post call takes a list, so the single new reminder is wrapped in one.
     */
    private void addRemainder(String subject, String type, String desc, String name) {
        List<AddRemainderModel> addRemainderModelList = new ArrayList<>();

        addRemainderModelList.add(createAddRemainderModel(subject,type,desc,name));

        opportunitiesComponent.postRemainder(String.valueOf(WelronexSharedPreference.getInstance().getUserID()),addRemainderModelList,this);
    }

    /**
     * Sends the model built from the current links under the task's existing id.
     */
    private void editRemainder(String subject, String type, String desc, String name) {
        opportunitiesComponent.editRemainder(String.valueOf(WelronexSharedPreference.getInstance().getUserID()),
                taskModel.getId(),createAddRemainderModel(subject,type,desc,name),this);
    }

    /**
     * Shared callback for post and edit. The response body is not read, and the fragment closes
     * only while the view is alive.
     */
    @Override
    public void getResponse(BaseRequest response) {
        if(view.isAlive()){
            view.closeFragment();
        }
    }

    public OpportunityDetailsModel getOpportunityModel() {
        return taskModel.getOpportunityDetailsModel();
    }

    public DetailLeadModel getLeadModel() {
        return taskModel.getDetailLeadModel();
    }

    public AccountInfoModel getAccountInfoModel() {
        return taskModel.getAccountModel();
    }

    public ContactsDetailsModel getContactDetailsModel() {
        return taskModel.getContactModel();
    }

    /**
     * Builds the request body from the current taskModel. Each link id stays 0 when its model is
     * absent, so a task with only a contact sends oppoId, leadId and accountId as 0. name carries
     * the chosen date and time, parsed with a 12-hour pattern that includes an AM/PM marker, and
     * the same parsed time fills both the reminder time and the activity date. The task's id and
     * status are copied so an edit keeps them.
     */
    private AddRemainderModel createAddRemainderModel(String subject,String type,String desc,String name){
        AddRemainderModel addReminderModel = new AddRemainderModel();
        long oppoId  = 0, leadId = 0 ,accountId = 0, contactId = 0;

        if(taskModel.getOpportunityDetailsModel() != null){
            oppoId = taskModel.getOpportunityDetailsModel().getId();
        }

        if(taskModel.getDetailLeadModel() != null){
            leadId = taskModel.getDetailLeadModel().getId();
        }

        if(taskModel.getAccountModel() != null){
            accountId = taskModel.getAccountModel().getId();
        }

        if(taskModel.getContactModel() != null){
            contactId = taskModel.getContactModel().getId();
        }

        addReminderModel.setOppoId(oppoId);
        addReminderModel.setSubject(subject);
        addReminderModel.setType(type);
        addReminderModel.setDesc(desc);
        addReminderModel.setIsReminderSet(1);
        addReminderModel.setContactId(contactId);
        addReminderModel.setLeadId(leadId);
        addReminderModel.setAccountId(accountId);
        addReminderModel.setReminderDateTime(DateUtils.getDateFromString(name, "MM/dd/yyyy hh:mm a").getTime());
        addReminderModel.setActivityDate(DateUtils.getDateFromString(name, "MM/dd/yyyy hh:mm a").getTime());
        addReminderModel.setId(taskModel.getId());
        addReminderModel.setStatus(taskModel.getStatus());

        return addReminderModel;
    }

    /**
     * Picks the display name in the order contact, opportunity, account, lead, so the first linked
     * record wins. It returns an empty string when none is linked.
     */
    public String getName() {

        if(taskModel.getContactModel() != null){
            return taskModel.getContactModel().getName();
        }

        if(taskModel.getOpportunityDetailsModel() !=null){
            return taskModel.getOpportunityDetailsModel().getName();
        }

        if(taskModel.getAccountModel() != null){
            return taskModel.getAccountModel().getName();
        }

        if(taskModel.getDetailLeadModel() != null){
            return taskModel.getDetailLeadModel().getName();
        }

        return "";
    }

    public TaskModel getTaskModel() {
        return taskModel;
    }

    /**
     * Stores the task and sets up the view before filling it. A detail lead is shown directly,
     * while a summary-only lead triggers changeLead to fetch details; the opportunity follows the
     * same rule. Contact and account are shown only if already present and are never fetched here.
     * Subject, type and description are set last.
     */
    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
        view.setupView();

        if(taskModel.getDetailLeadModel() != null){
            view.setupLead(taskModel.getDetailLeadModel());
        }else if(taskModel.getLeadModel() != null){
            changeLead(taskModel.getLeadModel().getId());
        }

        if(taskModel.getContactModel() != null){
            view.setupContact(taskModel.getContactModel());
        }

        if(taskModel.getAccountModel() != null){
            view.setupAccount(taskModel.getAccountModel());
        }

        if(taskModel.getOpportunityDetailsModel() != null){
            view.setupOpportunity(taskModel.getOpportunityDetailsModel());
        }else if(taskModel.getOpportunityModel() != null){
            changeOpportunity(taskModel.getOpportunityModel().getId());
        }

        view.setSubject(taskModel.getSubject());
        view.setType(taskModel.getType());
        view.setContent(taskModel.getDesc());


    }
}
