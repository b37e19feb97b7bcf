/*
 * Contract for the add-reminder dialog. It adds detailed lead and opportunity setters and a due
 * date to the shared add-dialog contract.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;

public interface AddReminderDialogView extends BaseAddDialogView
{
	void setLead(DetailLeadModel lead);

	void setOpportunity(OpportunityDetailsModel opp);

	/**
	 * dueDate is a boxed Long, so callers may pass null when there is no due date.
	 */
	void setData(String content, String subtype, String outcome, Long dueDate);

	void setFollowUp(String followUp);
}
