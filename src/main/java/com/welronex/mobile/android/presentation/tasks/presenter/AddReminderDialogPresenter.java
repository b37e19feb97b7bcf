/*
 * Runs the add-reminder dialog, which links a reminder to a lead, contact, account or opportunity
 * taken from the base presenter's item or from a LogModel given through setLogModel. When item is
 * null and a log is set, the log supplies the links, the follow-up name and the prefilled fields.
 * setReminder supplies an earlier reminder that prefills the dialog and whose id turns a save into
 * an edit. addReminder sends the request, and its callback sets the id, stores a local copy
 * through saveCallerReminder and records the log task.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.AddRemainderResponseModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.tasks.view.AddReminderDialogView;

import java.util.ArrayList;
import java.util.List;

public class AddReminderDialogPresenter extends BaseAddDialogPresenter<AddReminderDialogView> {

    /**
     * The log entry the dialog was opened from. When it is set, the overrides below use it instead
     * of the base presenter's behaviour.
     */
    private LogModel logModel;
    /**
     * A reminder saved earlier. Its fields prefill the dialog, and a non-null id makes addReminder
     * edit instead of post.
     */
    private AddRemainderModel reminder;

    public AddReminderDialogPresenter(AddReminderDialogView addReminderDialogView) {
        super(addReminderDialogView);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * The follow-up name comes from item first, then from the log. Prefill comes from reminder,
     * including its time, or otherwise from the log's task with no time, which needs a non-null
     * task model on the log. setLogModel and setReminder must be called before this for their data
     * to show.
     */
    @Override
    public void init() {
        super.init();

        if(item != null){
            view.setFollowUp(item.getName());
        }else if(logModel != null) {
            view.setFollowUp(logModel.getName());
        }

        if(reminder != null){
            view.setData(reminder.getSubject(),reminder.getType(),reminder.getDesc(),reminder.getReminderDateTime());
        }else if(logModel != null) {
            TaskModel taskModel = logModel.getTaskModel();
            view.setData(taskModel.getSubject(),taskModel.getType(),taskModel.getDesc(), null);
        }
    }

    /**
     * With a log, each linked record present is shown. When both a summary and a detail lead
     * exist, the detail one is set last and stays on the view; the same holds for opportunity and
     * opportunity details. The link-contact prompt appears when an opportunity exists without a
     * contact, and the link-opportunity prompt when a contact has neither kind of opportunity.
     */
    @Override
    protected void checkItem(){
        if(logModel == null){
            super.checkItem();
        }else {
            if(logModel.getLead() != null){
                view.setLead(logModel.getLead());
                view.showContactLead();
            }

            if(logModel.getDetailLeadModel() != null){
                view.setLead(logModel.getDetailLeadModel());
                view.showContactLead();
            }

            if(logModel.getAccountModel() != null){
                view.setAccount(logModel.getAccountModel());
                view.showAccountOpp();
            }

            if(logModel.getOpportunity() != null){
                setupOpportunity(logModel.getOpportunity());
                if(logModel.getContact() == null){
                    view.showLinkContact();
                }
            }

            if(logModel.getOpportunityDetails() != null){
                setupOpportunityDetails(logModel.getOpportunityDetails());
                if(logModel.getContact() == null){
                    view.showLinkContact();
                }
            }


            if(logModel.getContact() != null){
                setupContact(logModel.getContact());
                if(logModel.getOpportunity() == null &&
                        logModel.getOpportunityDetails() == null){
                    view.showLinkOpportunity();
                }
            }
        }

    }

    /**
     * Detail-model counterpart of setupOpportunity: it hides the link-opportunity prompt and shows
     * the account and opportunity area before setting the opportunity.
     */
    private void setupOpportunityDetails(OpportunityDetailsModel opportunityDetailsModel) {
        view.hideLinkOpportunity();
        view.showAccountOpp();
        view.setOpportunity(opportunityDetailsModel);
    }

    /**
     * With a log, the contact is stored on it so that the request and the saved copy pick up its
     * id, and then it is shown.
     */
    @Override
    public void addContact(ContactsDetailsModel contactsDetailsModel) {
        if(logModel == null){
            super.addContact(contactsDetailsModel);
        }else {
            logModel.setContact(contactsDetailsModel);
            setupContact(contactsDetailsModel);
        }
    }

    /**
     * Same as addContact for an opportunity. Storing it on the log makes it win over opportunity
     * details in createAddRemainderModel.
     */
    @Override
    public void addOpportunity(OpportunityModel opportunityModel) {
        if(logModel == null){
            super.addOpportunity(opportunityModel);
        }else {
            logModel.setOpportunity(opportunityModel);
            setupOpportunity(opportunityModel);
        }
    }

    /**
     * Shows the HUD and keeps the built model as the list's only element, so the callback's id
     * update and local save act on the instance that was sent. The callback stops the HUD and
     * closes the dialog with true only when an item was the source.
     */
    public void addReminder(String subject,String type,String desc,String name) {
        view.startHud();
        List<AddRemainderModel> addRemainderModelList = new ArrayList<>();

        AddRemainderModel addRemainderModel = createAddRemainderModel(subject,type,desc,name);
        addRemainderModelList.add(addRemainderModel);
        ProcessResponse answer = request -> {
            // The local copy is saved from the same model instance that was posted, with
            // the id of the task, under which a later edit changes it.
            addRemainderModel.setId(reminder != null && reminder.getId() != null ? reminder.getId()
                    : request instanceof AddRemainderResponseModel ? ((AddRemainderResponseModel) request).getId() : null);
            saveCallerReminder(addRemainderModelList.get(0));
            // The log task is recorded against the item's id, or against the log's id when there
            // is no item.
            if(item != null){
                WelronexSharedPreference.getInstance().addLogTask(item.getId(),1);
            }else if(logModel != null){
                WelronexSharedPreference.getInstance().addLogTask(logModel.getId(),1);
            }
            view.stopHud();
            view.closeDialog(item == null ? false : true);
        };
        String userId = String.valueOf(WelronexSharedPreference.getInstance().getUserID());
        // A reminder added before (opened from the call dialog's edit) is changed, not added again.
        if (reminder != null && reminder.getId() != null) {
            opportunitiesComponent.editRemainder(userId, reminder.getId(), addRemainderModel, answer);
        } else {
            opportunitiesComponent.postRemainder(userId, addRemainderModelList, answer);
        }

    }

    public void setLogModel(LogModel logModel) {
        this.logModel = logModel;
    }

    public void setReminder(AddRemainderModel addRemainderModel){
        this.reminder = addRemainderModel;
    }

    /**
     * Link ids default to 0. item takes precedence over the log entirely, so with an item the
     * log's links are ignored. From the log, a summary opportunity or lead is preferred over its
     * detail model: a log with opportunity 5 and details 7 sends oppoId 5. No id or status is set
     * here, and addReminder's callback sets the id afterwards.
     */
    private AddRemainderModel createAddRemainderModel(String subject, String type, String desc, String name) {
        AddRemainderModel addReminderModel = new AddRemainderModel();
        long oppoId = 0, leadId = 0 ,accountId = 0, contactId = 0;

        if(item != null){
            if(item.getOpportunity() != null){
                oppoId = item.getOpportunity().getId();
            }
            if(item.getLead() != null){
                leadId = item.getLead().getId();
            }
            if(item.getAccountModel() != null){
                accountId = item.getAccountModel().getId();
            }
            if(item.getContact() != null){
                contactId = item.getContact().getId();
            }
        }else if(logModel != null){
            if(logModel.getOpportunity() != null){
                oppoId = logModel.getOpportunity().getId();
            }else if(logModel.getOpportunityDetails() != null){
                oppoId = logModel.getOpportunityDetails().getId();
            }

            if(logModel.getLead() != null){
                leadId = logModel.getLead().getId();
            }else if(logModel.getDetailLeadModel() != null){
                leadId = logModel.getDetailLeadModel().getId();
            }

            if(logModel.getAccountModel() != null){
                accountId = logModel.getAccountModel().getId();
            }

            if(logModel.getContact() != null){
                contactId = logModel.getContact().getId();
            }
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


        return addReminderModel;
    }

    /**
     * Writes link ids from the source onto the sent model before storing it locally. For a log,
     * opportunity details are applied after the summary opportunity, so in the example above the
     * stored copy holds oppoId 7. Account and detail lead ids keep the values that were sent.
     */
    private void saveCallerReminder(AddRemainderModel addRemainderModel) {
        if(item != null){
            if(item.getOpportunity() != null){
                addRemainderModel.setOppoId(item.getOpportunity().getId());
            }

            if(item.getLead() != null){
                addRemainderModel.setLeadId(item.getLead().getId());
            }

            if(item.getContact() != null){
                addRemainderModel.setContactId(item.getContact().getId());
            }
        }else if(logModel != null){
            if(logModel.getOpportunity() != null){
                addRemainderModel.setOppoId(logModel.getOpportunity().getId());
            }

            if(logModel.getOpportunityDetails() != null){
                addRemainderModel.setOppoId(logModel.getOpportunityDetails().getId());
            }

            if(logModel.getLead() != null){
                addRemainderModel.setLeadId(logModel.getLead().getId());
            }

            if(logModel.getContact() != null){
                addRemainderModel.setContactId(logModel.getContact().getId());
            }
        }

        WelronexSharedPreference.getInstance().addCallerReminder(addRemainderModel);
    }
}
