/*
 * Backs an SMS compose screen: it picks a phone number from the current task and asks the view to
 * send text to it, or builds an SMS log entry for the view to offer. Call setTaskModel before
 * getPhone, sendSms or logSms, because all three read taskModel. setMobilePhone chooses the cell
 * number over the regular phone, but only for contact, detail lead and lead sources. The
 * constructor reads the user id from shared preferences and then has the repository component fill
 * the injected field.
 */
package com.welronex.mobile.android.presentation.sms.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.log.model.LogType;
import com.welronex.mobile.android.presentation.log.presenter.LogPresenter;
import com.welronex.mobile.android.presentation.sms.view.SendSmsView;

import javax.inject.Inject;

public class SendSmsPresenter extends LogPresenter<SendSmsView> {

    @Inject
    ApiOpportunitiesComponent opportunitiesComponent;

    private TaskModel taskModel;
    private int userId;
    /**
     * Starts false, so the regular phone is used until setMobilePhone(true) is called.
     */
    private boolean isMobilePhone = false;

    public SendSmsPresenter(SendSmsView view) {
        super(view);
        userId = WelronexSharedPreference.getInstance().getUserID();
        WelronexApplication.repositoryComponent.inject(this);
    }

    public void clickClose() {
        view.closeFragment();
    }

    public void sendSms(String smsText) {
        // The number is resolved at send time, so a later setTaskModel or setMobilePhone changes
        // where the text goes.
        view.sendSms(getPhone(), smsText);
    }

    /**
     * Takes the first non-null source in this order: contact, detail lead, lead, opportunity
     * primary contact, account. A task with both a contact and an account uses the contact's
     * number. Returns an empty string when no source is present.
     */
    public String getPhone() {
        String phone;
        if (taskModel.getContactModel() != null) {
            phone = isMobilePhone? taskModel.getContactModel().getCell() : taskModel.getContactModel().getPhone();
        } else if (taskModel.getDetailLeadModel() != null) {
            phone = isMobilePhone? taskModel.getDetailLeadModel().getCell() : taskModel.getDetailLeadModel().getPhone();
        } else if (taskModel.getLeadModel() != null) {
            phone = isMobilePhone? taskModel.getLeadModel().getCell() : taskModel.getLeadModel().getPhone();
        } else if (taskModel.getOpportunityDetailsModel() != null) {
            phone = taskModel.getOpportunityDetailsModel().getPrimaryContactModel().getPhone();
        } else if (taskModel.getAccountModel() != null) {
            phone = taskModel.getAccountModel().getPhone();
        } else {
            phone = "";
        }
        return phone;
    }

    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
    }

    public void setMobilePhone(boolean isMobilePhone) {
        this.isMobilePhone = isMobilePhone;
    }

    public TaskModel getTaskModel() {
        return taskModel;
    }

    /**
     * Copies the task into a log model and marks it SMS, then hands it to the view's choose
     * dialog.
     */
    public void logSms() {
        LogModel logModel = LogModel.getFromTask(taskModel);
        logModel.setLogType(LogType.SMS);
        getView().showChooseDialog(logModel);
    }

}
