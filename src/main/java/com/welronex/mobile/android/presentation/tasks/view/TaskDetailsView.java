/*
 * Task details screen contract that fills the whole view from one TaskModel.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface TaskDetailsView extends CallerView
{
	void setupView(TaskModel details);
}
