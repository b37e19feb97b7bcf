/*
 * Read-only result holding an event's description and the opportunity, account, lead and contact
 * linked to it, each in its detailed form. There are no setters, so any link that was never filled
 * stays null and readers must check each one.
 */
package com.welronex.mobile.android.data.model.notifications;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.network.api.BaseRequest;

/**
 * An event (meeting) with the records it is attached to, as the event details call returns it.
 */
public class NotificationDetailsModel implements BaseRequest {

    private String desc;
    private OpportunityDetailsModel oppModel;
    private AccountInfoModel accModel;
    private DetailLeadModel leadModel;
    private ContactsDetailsModel conModel;

    public String getDesc() {
        return desc;
    }

    public OpportunityDetailsModel getOppModel() {
        return oppModel;
    }

    public AccountInfoModel getAccModel() {
        return accModel;
    }

    public DetailLeadModel getLeadModel() {
        return leadModel;
    }

    public ContactsDetailsModel getConModel() {
        return conModel;
    }

    /**
     * Always null; no status is kept in this model.
     */
    @Override
    public String getStatus() {
        return null;
    }
}
