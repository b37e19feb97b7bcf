/*
 * Contract for the add-reminder screen, a CallerView. Subject, content and type are set one at a
 * time as plain strings, alongside the same linked-record setups as the other add screens.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface AddRemainderView extends CallerView
{
	void closeFragment();

	void setSubject(String subject);

	void setContent(String content);

	void setType(String type);

	void setupOpportunity(OpportunityDetailsModel opp);

	void setupLead(DetailLeadModel lead);

	void setupContact(ContactsDetailsModel contact);

	void setupAccount(AccountInfoModel account);

	/**
	 * Has no arguments, so the view must build itself from the values set earlier.
	 */
	void setupView();
}
