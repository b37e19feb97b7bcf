/*
 * Presenter for sending a tracked email about a lead, a contact or an opportunity, built on
 * BaseEmailPresenter. The caller stores the record the email concerns through the setters, and
 * getActivityModel, which overrides a base class hook, turns that record into an AddActivityModel.
 * getTrackUrl exposes the trackUrl field declared in the base class.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.data.model.AddActivityModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.presentation.email.view.SendEmailTrackingView;

import javax.inject.Inject;

public class SendEmailTrackingPresenter extends BaseEmailPresenter<SendEmailTrackingView> {

    @Inject
    ApiContacts apiContacts;

    private DetailLeadModel lead;
    private ContactsDetailsModel contacts;
    private OpportunityDetailsModel opportunity;
    private EmailProfileSubscr emailData;

    public SendEmailTrackingPresenter(SendEmailTrackingView view) {
        super(view);
        // Injection runs after super(view) returns, so the base constructor cannot rely on the
        // injected fields.
        WelronexApplication.repositoryComponent.inject(this);
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public DetailLeadModel getLead() {
        return lead;
    }

    public void setLead(DetailLeadModel lead) {
        this.lead = lead;
    }

    public ContactsDetailsModel getContacts() {
        return contacts;
    }

    public void setContacts(ContactsDetailsModel contacts) {
        this.contacts = contacts;
    }

    public OpportunityDetailsModel getOpportunity() {
        return opportunity;
    }

    public void setOpportunity(OpportunityDetailsModel opportunity) {
        this.opportunity = opportunity;
    }

    @Override
    protected AddActivityModel getActivityModel( ) {
        AddActivityModel activityModel = new AddActivityModel();
        if (lead != null) {
            activityModel.setLeadId(lead.getId());
        } else if (contacts != null) {
            activityModel.setContactId(contacts.getId());
        } else if (opportunity != null) {
            activityModel.setOppoId(opportunity.getId());
        }
        return activityModel;
    }

}
