package com.welronex.mobile.android.presentation.tasks.adapter;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

/**
 * Callbacks from the task list: open on tap, status change after a swipe.
 */
public interface TasksListListener {
    void openTask(TaskModel taskModel);
    void updateStatus(TaskModel taskModel);
}
