/*
 * Shared contract for the add dialogs. It covers dialing, showing or hiding the contact and
 * opportunity link controls, the type and subject choices, and setting the linked account,
 * opportunity, lead and contact. It also opens the contact and opportunity pickers, the email and
 * SMS senders, and the reminder prompt.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

import java.util.ArrayList;

public interface BaseAddDialogView extends BaseDialogView
{
	void callNumber(String number);

	void showLinkContact();

	void hideLinkContact();

	void showLinkOpportunity();

	void hideLinkOpportunity();

	/**
	 * Supplies the choices for the type field; setupSubjectEdit does the same for the subject
	 * field.
	 */
	void setupTypeEdit(ArrayList<String> types);

	void setupSubjectEdit(ArrayList<String> subjects);

	void setAccount(AccountInfoModel account);

	void setOpportunity(OpportunityModel opportunity);

	void setLead(LeadModel lead);

	void setContact(ContactsDetailsModel contact);

	void clearSubject();

	void openContactList();

	void openOpportunityList();

	/**
	 * Takes the current CallerItem, as showReminder and askReminder below also do.
	 */
	void openSendEmail(CallerItem caller);

	void openSendSms(TaskModel item);

	void showReminder(CallerItem caller);

	/**
	 * The parameter is a boxed Boolean, so a null value is possible and implementations must
	 * handle it.
	 */
	void closeDialog(Boolean shouldClearData);

	void callLogSuccess(String number);

	void showAccountOpp();

	void showContactLead();

	void askReminder(CallerItem caller);
}
