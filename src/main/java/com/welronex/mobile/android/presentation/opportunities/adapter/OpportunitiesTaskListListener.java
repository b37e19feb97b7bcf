/*
 * Two callbacks for a tapped task of an opportunity: add an activity for it, or open the task.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public interface OpportunitiesTaskListListener {
    void openAddActivity(OpportunityDetailsModel model, TaskModel taskModel);

    void openTaskModel(OpportunityDetailsModel model, TaskModel taskModel);
}
