/*
 * Contract for the add-event screen, a CallerView. It receives a setup callback for each linked
 * record kind, plus notification details for prefilling.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.notifications.NotificationDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface AddEventView extends CallerView
{
	void closeFragment();

	void setupOpportunity(OpportunityDetailsModel opp);

	void setupLead(DetailLeadModel lead);

	void setupContact(ContactsDetailsModel contact);

	void setupAccount(AccountInfoModel account);

	/**
	 * Takes a NotificationDetailsModel, unlike the other setups, which each take one record type.
	 */
	void setupDetails(NotificationDetailsModel data);
}
