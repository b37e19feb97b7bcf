/*
 * Holds a meeting note's subject, status, description and type together with the opportunity,
 * account, lead and contact it belongs to. Every field has a setter, but subject and status have
 * no getter, so only the description, the type and the four linked models can be read back.
 */
package com.welronex.mobile.android.data.model.meetings;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

/**
 * The log note of a meeting and the records it is attached to.
 */
public class NoteModel {

    /**
     * Write-only through this class: set for the note but never returned by a getter.
     */
    private String subject;
    private String status;
    private String desc;
    private String type;
    /**
     * Each linked record is null until its setter runs, and nothing requires any particular one to
     * be set, so readers must check all four.
     */
    private OpportunityModel opportunityModel;
    private AccountInfoModel accountModel;
    private LeadModel leadModel;
    private ContactsDetailsModel contactModel;

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OpportunityModel getOpportunityModel() {
        return opportunityModel;
    }

    public void setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
    }

    public AccountInfoModel getAccountModel() {
        return accountModel;
    }

    public void setAccountModel(AccountInfoModel accountModel) {
        this.accountModel = accountModel;
    }

    public LeadModel getLeadModel() {
        return leadModel;
    }

    public void setLeadModel(LeadModel leadModel) {
        this.leadModel = leadModel;
    }

    public ContactsDetailsModel getContactModel() {
        return contactModel;
    }

    public void setContactModel(ContactsDetailsModel contactModel) {
        this.contactModel = contactModel;
    }
}
