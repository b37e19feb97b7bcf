/*
 * Shares, through static fields, the details and task models a reminder is being built for:
 * opportunity, lead and contact details, plus one TaskModel each for lead, opportunity and
 * contact. getInstance creates the handle lazily, and check reads it without creating one. Each
 * task setter stores the task and then sets its id to 0, which also changes the caller's object.
 * clearSingleton drops the handle, so check returns null until getInstance runs again.
 */
package com.welronex.mobile.android.data.singleton;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public class ReminderSingleton {

    private static volatile ReminderSingleton reminderSingleton;
    private static volatile OpportunityDetailsModel opportunityDetailsModel;
    private static volatile DetailLeadModel detailLeadModel;
    private static volatile ContactsDetailsModel contactsDetailsModel;
    private static volatile TaskModel taskModelLead;
    private static volatile TaskModel taskModelOpp;
    private static volatile TaskModel taskModelCon;

    /**
     * The constructor is public, so direct construction is possible. Every field is static, so a
     * new object still reads and writes the shared values.
     */
    public ReminderSingleton() {
    }

    public static ReminderSingleton getInstance() {
        if (reminderSingleton == null) {
            reminderSingleton = new ReminderSingleton();
        }
        return reminderSingleton;
    }

    /**
     * Returns the current handle as it is: null before the first getInstance call and after
     * clearSingleton.
     */
    public static ReminderSingleton check() {
        return reminderSingleton;
    }

    public ReminderSingleton getReminderSingleton() {
        return reminderSingleton;
    }

    /**
     * Replaces the handle that getInstance and check return. Passing null makes the next
     * getInstance call build a new one.
     */
    public void setReminderSingleton(ReminderSingleton reminderSingleton) {
        ReminderSingleton.reminderSingleton = reminderSingleton;
    }

    public OpportunityDetailsModel getOpportunityDetailsModel() {
        return opportunityDetailsModel;
    }

    public void setOpportunityDetailsModel(OpportunityDetailsModel opportunityDetailsModel) {
        ReminderSingleton.opportunityDetailsModel = opportunityDetailsModel;
    }

    public DetailLeadModel getDetailLeadModel() {
        return detailLeadModel;
    }

    public void setDetailLeadModel(DetailLeadModel detailLeadModel) {
        ReminderSingleton.detailLeadModel = detailLeadModel;
    }

    public TaskModel getTaskModelLead() {
        return taskModelLead;
    }

    /**
     * Passing null stores null and then throws NullPointerException at the id reset.
     */
    public void setTaskModelLead(TaskModel taskModelLead) {
        ReminderSingleton.taskModelLead = taskModelLead;
        ReminderSingleton.taskModelLead.setId(0L);
    }
    public TaskModel getTaskModelOpp() {
        return taskModelOpp;
    }
    public void setTaskModelOpp(TaskModel taskModelOpp) {
        ReminderSingleton.taskModelOpp = taskModelOpp;
        ReminderSingleton.taskModelOpp.setId(0L);
    }
    public void setTaskModelCon(TaskModel taskModelCon) {
        ReminderSingleton.taskModelCon = taskModelCon;
        ReminderSingleton.taskModelCon.setId(0L);
    }

    public ContactsDetailsModel getContactsDetailsModel() {
        return contactsDetailsModel;
    }

    public void setContactsDetailsModel(ContactsDetailsModel contactsDetailsModel) {
        ReminderSingleton.contactsDetailsModel = contactsDetailsModel;
    }

    public void clearSingleton() {
        reminderSingleton = null;
        opportunityDetailsModel = null;
        detailLeadModel = null;
        taskModelLead = null;
        taskModelOpp = null;
        contactsDetailsModel = null;
    }
}
