/*
 * Callbacks a log screen implements: show a choice dialog for a log entry, or open reminder
 * creation for a task.
 */
package com.welronex.mobile.android.presentation.log.view;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;
import com.welronex.mobile.android.presentation.log.model.LogModel;

public interface LogView extends BaseView {

    void showChooseDialog(LogModel model);
    void openAddReminder(TaskModel task);
}
