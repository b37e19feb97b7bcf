/*
 * Backs the task list screen. The constructor injects the task API through the repository
 * component, and editTask sends a changed task to the server under the current user's id. init and
 * destroy do nothing.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.di.repository.tasks.ApiTasksComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.tasks.view.TaskListView;

import javax.inject.Inject;

public class TaskListPresenter extends BasePresenter<TaskListView> {

    @Inject ApiTasksComponent apiTasksComponent;

    public TaskListPresenter(TaskListView view) {
        super(view);

        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void editTask(TaskModel item) {
        // The reply callback is empty, so nothing from the server's answer reaches the view.
        apiTasksComponent.editTask(WelronexSharedPreference.getInstance().getUserID(), item.getId(), item, request -> {

        });
    }
}
