/*
 * Adds lead, opportunity and content setters to the shared add-dialog contract for logging an
 * activity.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.log.model.LogModel;

public interface AddActivityDialogView extends BaseAddDialogView
{
	/**
	 * This overloads rather than overrides BaseAddDialogView's setLead, because the parameter type
	 * differs; setOpportunity below does the same.
	 */
	void setLead(DetailLeadModel lead);

	void setOpportunity(OpportunityDetailsModel opp);

	void setData(String content, String subtype, String outcome);

	void openAddReminder(LogModel log);

	void showAddReminderButton();
}
