/*
 * Groups the results of one search into a separate list for each record type: accounts, contacts,
 * emails, leads, opportunities and tasks. Each list is read and written through its own getter and
 * setter. Every list starts null and stays null until its setter runs, so callers must check for
 * null before iterating a type that was never set.
 */
package com.welronex.mobile.android.data.model.search;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.BaseRequest;

import java.util.List;

public class SearchModel implements BaseRequest {

    /**
     * These fields have package visibility, so classes in the same package can read and assign
     * them directly without going through the setters.
     */
    List<AccountInfoModel> accountModels;
    List<ContactsDetailsModel> contactModels;
    List<EmailDetailModel> emailModels;
    List<LeadModel> leadModels;
    List<OpportunityModel> opportunityModels;
    /**
     * Holds TaskModel entries. Sorting this list with Collections.sort uses TaskModel.compareTo,
     * which needs each task's due date to be set.
     */
    List<TaskModel> taskModels;

    public List<ContactsDetailsModel> getContactModels() {
        return contactModels;
    }

    public void setContactModels(List<ContactsDetailsModel> contactModels) {
        this.contactModels = contactModels;
    }

    public List<AccountInfoModel> getAccountModels() {
        return accountModels;
    }

    public void setAccountModels(List<AccountInfoModel> accountModels) {
        this.accountModels = accountModels;
    }

    public List<EmailDetailModel> getEmailModels() {
        return emailModels;
    }

    public void setEmailModels(List<EmailDetailModel> emailModels) {
        this.emailModels = emailModels;
    }

    public List<LeadModel> getLeadModels() {
        return leadModels;
    }

    public void setLeadModels(List<LeadModel> leadModels) {
        this.leadModels = leadModels;
    }

    public List<OpportunityModel> getOpportunityModels() {
        return opportunityModels;
    }

    public void setOpportunityModels(List<OpportunityModel> opportunityModels) {
        this.opportunityModels = opportunityModels;
    }

    public List<TaskModel> getTaskModels() {
        return taskModels;
    }

    public void setTaskModels(List<TaskModel> taskModels) {
        this.taskModels = taskModels;
    }

    /**
     * Always returns null; this type carries no status of its own for BaseRequest.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
