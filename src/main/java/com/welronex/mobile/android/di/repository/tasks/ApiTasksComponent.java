/*
 * Holds one ApiTasks and forwards each task call to it with the same arguments, so the
 * implementation behind it is chosen at construction.
 */
package com.welronex.mobile.android.di.repository.tasks;

import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiTasksComponent
{
    private ApiTasks apiTasks;

    /**
     * The reference is stored without a check, so passing null only fails with
     * NullPointerException when a method is first called.
     */
    public ApiTasksComponent(ApiTasks apiTasks) {
        this.apiTasks = apiTasks;
    }

    public void getTasks(int usersId, boolean includeOpen, boolean includePastDue, ProcessResponse response) {
        apiTasks.getTasks(usersId, includeOpen, includePastDue, response);
    }

    public void postTask(int usersId, TaskModel model, ProcessResponse response) {
        apiTasks.postTask(usersId, model, response);
    }

    public void getTaskDetails(int usersId, long taskId, ProcessResponse response) {
        apiTasks.getTaskDetails(usersId, taskId, response);
    }

    public void editTask(int usersId, long taskId, TaskModel taskModel, ProcessResponse response) {
        apiTasks.editTask(usersId, taskId, taskModel, response);
    }
}
