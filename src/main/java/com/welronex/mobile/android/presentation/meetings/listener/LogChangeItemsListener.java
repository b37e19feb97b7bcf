/*
 * Callback contract for handing a chosen opportunity, account, lead or contact back to a log
 * screen. Its parameter types match LogPresenter's setOpportunity, setAccount, setLead and
 * setContact.
 */
package com.welronex.mobile.android.presentation.meetings.listener;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;

public interface LogChangeItemsListener {
    void setOpportunity(OpportunityModel opportunity);
    void setAccount(AccountInfoModel account);
    void setLead(LeadModel lead);
    void setNewContact(ContactsDetailsModel lead);
}
