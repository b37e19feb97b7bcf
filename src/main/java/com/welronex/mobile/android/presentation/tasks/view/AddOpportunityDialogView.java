/*
 * Contract for the opportunity picker dialog. It lists opportunities with their stages and reports
 * a choice back to the caller.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;

import java.util.ArrayList;

public interface AddOpportunityDialogView extends BaseDialogView
{
	/**
	 * The stages are passed together with the opportunities so the list can show each
	 * opportunity's stage without a second call.
	 */
	void setupList(ArrayList<OpportunityModel> opportunities, ArrayList<OpportunityStageModel> stages);

	void addOpportunityToCaller(OpportunityModel opportunity);

	/**
	 * Pairs a touchpoint with the opportunity it belongs to when a single row is appended.
	 */
	void addItemToList(OpportunitiesTouchpointModel touchpoint, OpportunityModel opportunity);

	void closeDialog();
}
