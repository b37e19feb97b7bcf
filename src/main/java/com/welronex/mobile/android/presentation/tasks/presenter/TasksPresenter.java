/*
 * Loads the tasks for the stored user ID and splits them by due date into today, upcoming and
 * overdue lists for the tasks screen. getTasks shows the progress HUD and calls the injected
 * ApiTasksComponent with the user ID from WelronexSharedPreference. Its callback passes a list
 * result to processTasks, which sorts the tasks into the three lists and hands them to the view in
 * one map.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.tasks.view.TasksView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

public class TasksPresenter extends BasePresenter<TasksView>
{

	@Inject
	ApiTasksComponent apiTasksComponent;

	public TasksPresenter(TasksView view)
	{
		super(view);
		// Fills apiTasksComponent, so the presenter must be fully built before getTasks is called.
		WelronexApplication.repositoryComponent.inject(this);
	}

	@Override
	public void init()
	{

	}

	@Override
	public void destroy()
	{

	}

	public void getTasks()
	{
		view.startHud();
		apiTasksComponent.getTasks(WelronexSharedPreference.getInstance().getUserID(), true, true, r ->
		{
			// A response that arrives after the view is gone is ignored, so nothing touches a
			// closed screen.
			if (view.isAlive())
			{
				view.stopHud();
				// Only a list is split into the tabs, an empty one too.
				if (r instanceof ApiArray)
					processTasks((ArrayList<TaskModel>) r);
			}
		});

	}

	private void processTasks(ArrayList<TaskModel> r)
	{
		ArrayList<TaskModel> overdueTasks = new ArrayList<>();
		ArrayList<TaskModel> arrayToday = new ArrayList<>();
		ArrayList<TaskModel> arrayUpcoming = new ArrayList<>();

		Calendar calendar = Calendar.getInstance();
		// Zeroing every time field gives local midnight at the start of today, so any earlier due
		// date counts as overdue.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		Date today = calendar.getTime();
		// tomorrow is the start of the next calendar day and is the exclusive upper limit for "today".
		calendar.add(Calendar.DAY_OF_MONTH, 1);
		Date tomorrow = calendar.getTime();
		for (int i = 0; i < r.size(); i++)
		{
			TaskModel task = r.get(i);
			// The due date is read as milliseconds since the epoch, as the Date(long) constructor
			// expects.
			Date dateTask = new Date(task.getDueDate());
			// Example: a task due at exactly 00:00 today is not before today but is before
			// tomorrow, so it goes in the today list.
			if (dateTask.before(today)) overdueTasks.add(task);
			else if (dateTask.before(tomorrow)) arrayToday.add(task);
			else arrayUpcoming.add(task);
		}

		// Keys set the order the view receives: 0 today, 1 upcoming, 2 overdue. All three are put,
		// even when a list is empty.
		HashMap<Integer, ArrayList<TaskModel>> map = new HashMap<>();
		map.put(0, arrayToday);
		map.put(1, arrayUpcoming);
		map.put(2, overdueTasks);
		view.addTasks(map);

		view.stopHud();
	}
}
