/*
 * Contract for the tasks screen, which gets every task group in a single call.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;
import java.util.HashMap;

public interface TasksView extends BaseView
{
	/**
	 * TasksPresenter always fills keys 0 (today), 1 (upcoming) and 2 (overdue), and any of these
	 * lists may be empty.
	 */
	void addTasks(HashMap<Integer, ArrayList<TaskModel>> tasks);
}
