package com.welronex.mobile.android.presentation.contacts.adapter.listener;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;

/**
 * Two callbacks for a tapped task row; the task adapter picks one based on whether the reminder
 * date is null.
 */
public interface ContactsTaskListener {
    void clickAddActivity(TaskModel task);
    void clickTaskDetails(TaskModel task);
}
