/*
 * Drives a dialog for adding a task about a caller item. On init it fills the type and subject
 * editors from stored preferences, then shows whichever of lead, account, opportunity or contact
 * the item carries. The user can link a contact or an opportunity, or call, text or email a
 * contact. A call creates a CallLog, stores its reference id in preferences and remembers who was
 * called. finishCall then stamps the end time and sends the log after a delay. clickCall must run
 * before finishCall, clickSendOk and clickRemind, because log and called are set only there.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import android.os.Handler;

import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.tasks.view.BaseAddDialogView;

import javax.inject.Inject;

public abstract class BaseAddDialogPresenter<T extends BaseAddDialogView> extends BasePresenter<T> {

    /**
     * Log of the current call: created in clickCall, given its end time in finishCall and sent by
     * sendCallLog.
     */
    private CallLog log;
    // The item, or the contact called when the dialog has none: the reminder after the call is for it.
    private CallerItem called;
    /**
     * Set by BaseAddDialogPresenter_MembersInjector through direct field access, not by the
     * constructor.
     */
    @Inject protected ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * Stays null when the dialog opens without an item; then checkItem shows nothing and
     * clickClose passes false.
     */
    protected CallerItem item;

    BaseAddDialogPresenter(T view) {
        super(view);
    }

    @Override
    public void init() {
        super.init();

        view.setupTypeEdit(WelronexSharedPreference.getInstance().getTaskTypes());
        view.setupSubjectEdit(WelronexSharedPreference.getInstance().getTaskSubjects());
        // checkItem runs after the editors are filled, so an item must be given to setItem before
        // init to appear in the fields.
        checkItem();
    }

    public void setItem(CallerItem item) {
        // A null argument leaves any earlier item in place.
        if (item != null) {
            this.item = new CallerItem(item);
        }
    }

    public void clickClose() {
        view.closeDialog(item!=null);
    }

    public void clickClear() {
        view.clearSubject();
    }

    public void clickAddContact() {
        view.openContactList();
    }

    public void clickAddOpportunity() {
        view.openOpportunityList();
    }

    /**
     * Needs an item set first; with none, item.setContact throws NullPointerException.
     * addOpportunity has the same rule.
     */
    public void addContact(ContactsDetailsModel model) {
        item.setContact(model);
        setupContact(model);
    }

    protected void setupContact(ContactsDetailsModel model) {
        view.hideLinkContact();
        view.showContactLead();
        view.setContact(model);
    }

    public void addOpportunity(OpportunityModel model) {
        item.setOpportunity(model);
        setupOpportunity(model);
    }

    protected void setupOpportunity(OpportunityModel model) {
        view.hideLinkOpportunity();
        view.showAccountOpp();
        view.setOpportunity(model);
    }

    public void clickCall(String number, ContactsDetailsModel contact) {
        log = new CallLog(contact);
        called = item != null ? item : new CallerItem(contact);
        // saveCall reads log, so it must follow the line above.
        saveCall();

        view.callNumber(number);
    }

    /**
     * The SMS task carries an opportunity only if the item has one; a dialog opened from a log
     * has no item.
     */
    public void clickSms(ContactsDetailsModel contact) {
        TaskModel taskModel = new TaskModel();
        taskModel.setContactModel(contact);
        if (item != null && item.getOpportunity() != null) {
            taskModel.setOpportunityModel(item.getOpportunity());
        }
        taskModel.setType("Sms");
        view.openSendSms(taskModel);
    }

    public void clickEmail(ContactsDetailsModel contact) {
        view.openSendEmail(new CallerItem(contact));
    }

    public void finishCall() {
        // log is null unless clickCall ran first, which would make this line throw.
        log.setEndDateTime(System.currentTimeMillis());

        // the call log is sent a few seconds after the call has ended
        new Handler().postDelayed(this::sendCallLog, 4000);
    }

    /**
     * Both this and clickRemind pass called, which is null until clickCall has run.
     */
    public void clickSendOk() {
        view.askReminder(called);
    }

    public void clickRemind() {
        view.showReminder(called);
    }

    /**
     * The HUD stays up until the request callback runs. The success message names the number
     * logged (a dialog opened from a log has no item).
     */
    private void sendCallLog() {
        view.startHud();
        opportunitiesComponent.setCallLog(log, request -> {
            view.stopHud();
            view.callLogSuccess(log.getPhoneNo());
        });
    }

    /**
     * Only the first non-null of lead, account, opportunity and contact is shown, in that order.
     * For example, an item with an opportunity and a contact shows the opportunity plus the
     * link-contact control, not the contact.
     */
    protected void checkItem() {
        if (item == null) {
            return;
        }

        if (item.getLead() != null) {
            view.setLead(item.getLead());
            view.showContactLead();
        } else if (item.getAccountModel() != null) {
            view.setAccount(item.getAccountModel());
            view.showAccountOpp();
        } else if (item.getOpportunity() != null) {
            view.setOpportunity(item.getOpportunity());
            view.showAccountOpp();
            view.showLinkContact();
        } else if (item.getContact() != null) {
            view.setContact(item.getContact());
            view.showContactLead();
            view.showLinkOpportunity();
        }
    }

    /**
     * Stores the logged reference id in preferences; depends on log having been set by clickCall.
     */
    private void saveCall() {
        WelronexSharedPreference.getInstance().addContactCall(log.getRefId());
    }
}
