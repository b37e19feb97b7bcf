/*
 * Contract for task requests scoped to a user ID: listing with open and past-due filters,
 * creating, fetching one by ID and editing, with every result arriving through ProcessResponse.
 */
package com.welronex.mobile.android.di.repository.tasks;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

import retrofit2.http.Body;

public interface ApiTasks
{
    void getTasks(int usersId, boolean includeOpen, boolean includePastDue, ProcessResponse response);

    void postTask(int usersId, @Body TaskModel model, ProcessResponse response);

    void getTaskDetails(int usersId, long taskId, ProcessResponse response);

    void editTask(int usersId, long taskId, TaskModel taskModel, ProcessResponse response);
}
