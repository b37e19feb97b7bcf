/*
 * Callback contract with two methods, each receiving a detailed lead model together with a task
 * model, for an implementer to handle task actions.
 */
package com.welronex.mobile.android.presentation.lead.adapter.callbacks;

import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

public interface ActivityClickListener {
    void openTaskDetails(DetailLeadModel leadModel,
                         TaskModel task);

    void openAddActivity(DetailLeadModel leadModel,
                         TaskModel taskModel);
}
