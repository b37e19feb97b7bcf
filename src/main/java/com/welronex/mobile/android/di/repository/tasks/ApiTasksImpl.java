/*
 * Implements ApiTasks by building a Retrofit call on TasksEndpoints for each request and enqueuing
 * it, with ApiCallback relaying the body or a failure to the caller's ProcessResponse.
 */
package com.welronex.mobile.android.di.repository.tasks;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.TasksEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiTasksImpl implements ApiTasks
{
    private TasksEndpoints tasksEndpoints;

    public ApiTasksImpl(TasksEndpoints tasksEndpoints) {
        this.tasksEndpoints = tasksEndpoints;
    }

    @Override
    public void getTasks(int usersId, boolean includeOpen, boolean includePastDue, ProcessResponse response) {
        // A new map from JsonUtils.createQueryMap() is built for every request, and its position
        // differs by endpoint (second here, third in getTaskDetails), so argument order must match
        // TasksEndpoints exactly.
        tasksEndpoints.getTasks(usersId, JsonUtils.createQueryMap(), includeOpen, includePastDue).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void postTask(int usersId, TaskModel model, ProcessResponse response) {
        tasksEndpoints.postTask(usersId, JsonUtils.createQueryMap(), model).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getTaskDetails(int usersId, long taskId, ProcessResponse response) {
        tasksEndpoints.getTaskDetails(usersId, taskId, JsonUtils.createQueryMap()).enqueue(new ApiCallback<>(response));
    }

    @Override
    public void editTask(int usersId, long taskId, TaskModel taskModel, ProcessResponse response) {
        // enqueue returns at once and the reply arrives later on the callback, so the caller
        // cannot assume the edit has been applied when this method returns.
        tasksEndpoints.editTask(usersId, taskId, JsonUtils.createQueryMap(), taskModel).enqueue(new ApiCallback<>(response));
    }
}
