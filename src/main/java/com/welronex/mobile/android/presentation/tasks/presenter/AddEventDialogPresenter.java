/*
 * Builds an event from the dialog's fields and either posts it as new or edits the event given
 * through setEvent, linking it to the records of the item held by the base dialog presenter. When
 * the server answers, the event is saved among the caller's events in shared preferences, a log
 * entry is added for the item, and the dialog closes. setEvent must be called before init and
 * sendEvent for the edit path to be taken.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.network.response.ProcessResponse;
import com.welronex.mobile.android.presentation.tasks.view.AddEventDialogView;

public class AddEventDialogPresenter extends BaseAddDialogPresenter<AddEventDialogView> {


    /**
     * Event being edited, or null when a new one is added.
     */
    private AddEventModel event;


    public AddEventDialogPresenter(AddEventDialogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();
        // Prefills the form only when an existing event was given.
        if (event != null) {
            view.setData(event);
        }
    }

    public void sendEvent(String subject, String type, String status, String desc, String fromDate, String todayDate, int sendCalendarId, String emails) {
        view.startHud();
        AddEventModel addEventModel = createAddEventModel(subject, type, status, desc, fromDate, todayDate, sendCalendarId, emails);
        // An event added before (opened from the call dialog's edit) is changed, not added again;
        // its edit answers no event, so the one sent is kept.
        if (event != null) addEventModel.setId(event.getId());
        // Runs for both post and edit; on post the stored event is the one the server answered
        // with, cast to AddEventModel.
        ProcessResponse answer = request -> {
            AddEventModel model = event != null ? addEventModel : ((AddEventModel) request);
            saveCallerEvent(model);
            WelronexSharedPreference.getInstance().addLogTask(item.getId(), 2);
            view.stopHud();
            view.closeDialog(item != null);
        };
        String userId = String.valueOf(WelronexSharedPreference.getInstance().getUserID());
        if (event != null) {
            opportunitiesComponent.editEvent(userId, String.valueOf(event.getId()), addEventModel, answer);
        } else {
            opportunitiesComponent.postEvent(userId, addEventModel, answer);
        }
    }

    public void setEvent(AddEventModel event) {
        this.event = event;
    }

    /**
     * Each link id is 0 when the item has no such record. Both times are parsed as month/day/year
     * with a 12-hour clock and an AM/PM marker, then stored as milliseconds. The id is set to 0
     * here and sendEvent replaces it when editing.
     */
    private AddEventModel createAddEventModel(String subject, String type, String status, String desc, String fromDate, String todayDate, int sendCalendarId, String emails) {
        long oppoId = item.getOpportunity() != null ? item.getOpportunity().getId() : 0;
        long leadId = item.getLead() != null ? item.getLead().getId() : 0;
        long accountId = item.getAccountModel() != null ? item.getAccountModel().getId() : 0;
        long contactId = item.getContact() != null ? item.getContact().getId() : 0;
        AddEventModel addEventModel = new AddEventModel();
        addEventModel.setOppoId(oppoId);
        addEventModel.setAccountId(accountId);
        addEventModel.setLeadId(leadId);
        addEventModel.setDesc(desc);
        addEventModel.setType(type);
        addEventModel.setAdditionalEmails(emails);
        addEventModel.setStatus(status);
        addEventModel.setStartDatetime(DateUtils.getDateFromString(fromDate, "MM/dd/yyyy hh:mm a").getTime());
        addEventModel.setEndDatetime(DateUtils.getDateFromString(todayDate, "MM/dd/yyyy hh:mm a").getTime());
        addEventModel.setSubject(subject);
        addEventModel.setContactId(contactId);
        addEventModel.setId(0L);
        addEventModel.setSendCalendarInvite((long) sendCalendarId);
        return addEventModel;
    }

    /**
     * Add Event to Caller
     *
     * @param addEventModel the event to store
     */
    private void saveCallerEvent(AddEventModel addEventModel) {
        // Restamps the item's opportunity, lead and contact ids onto the event before storing it,
        // so a server answer is saved with the same links; the account id is left as it came.
        if (item.getOpportunity() != null) {
            addEventModel.setOppoId(item.getOpportunity().getId());
        }
        if (item.getLead() != null) {
            addEventModel.setLeadId(item.getLead().getId());
        }

        if (item.getContact() != null) {
            addEventModel.setContactId(item.getContact().getId());
        }
        WelronexSharedPreference.getInstance().addCallerEvent(addEventModel);
    }
}
