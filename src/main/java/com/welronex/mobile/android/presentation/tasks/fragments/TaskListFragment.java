/*
 * Shows a flat list of tasks passed in through the fragment arguments, grouped under section
 * headers by status, and lets the user open a task or change its status. newInstance stores the
 * list in the arguments Bundle, and initViews reads it back into TasksListAdapter. The adapter
 * calls back into updateStatus and openTask. DayItemDecoration asks isSectionDate and getHeader,
 * both answered from the adapter's items, so the headers follow the order in which the list
 * arrives.
 */
package com.welronex.mobile.android.presentation.tasks.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.custom.DateHeaderCallback;
import com.welronex.mobile.android.presentation.meetings.custom.DayItemDecoration;
import com.welronex.mobile.android.presentation.tasks.adapter.TasksListAdapter;
import com.welronex.mobile.android.presentation.tasks.adapter.TasksListListener;
import com.welronex.mobile.android.presentation.tasks.holder.TaskListViewHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.TaskListPresenter;
import com.welronex.mobile.android.presentation.tasks.view.TaskListView;

import java.util.ArrayList;

public class TaskListFragment
        extends BaseFragment<MainActivity, TaskListPresenter, TaskListViewHolder>
        implements TaskListView, TasksListListener, DateHeaderCallback {

    public static final String TAG = "TaskListFragment";
    private static String TASK_LIST = "task list";

    /**
     * The list travels as a parcelable ArrayList in the arguments, so it is there again when the
     * system recreates the fragment.
     */
    public static TaskListFragment newInstance(ArrayList<TaskModel> taskModels) {

        Bundle args = new Bundle();
        args.putParcelableArrayList(TASK_LIST, taskModels);
        TaskListFragment fragment = new TaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TasksListAdapter adapter;

    @Override
    protected TaskListViewHolder getViewHolder() {
        return new TaskListViewHolder(rootView);
    }

    @Override
    protected TaskListPresenter createPresenter() {
        return new TaskListPresenter(this);
    }

    @Override
    protected void initViews(View rootView) {
        // The adapter must exist before the decoration is added, because the decoration's
        // callbacks below read items from it.
        adapter = new TasksListAdapter(this);
        viewHolder.recyclerTasks.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerTasks.setAdapter(adapter);
        viewHolder.recyclerTasks.addItemDecoration(new DayItemDecoration(this, getContext()));
        ArrayList<TaskModel> taskModels = new ArrayList<>();

        // Without arguments the list stays empty. A Bundle lacking the key yields null, which the
        // next check skips.
        if(getArguments()!=null)
            taskModels = getArguments().getParcelableArrayList(TASK_LIST);

        if (taskModels != null) adapter.setItems(taskModels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_list;
    }

    @Override
    public void updateStatus(TaskModel taskModel) {
        presenter.editTask(taskModel);
    }

    @Override
    public void openTask(TaskModel taskModel) {
        // Pushes the details screen onto the back stack in mainActivityContainer, passing null for
        // the first three setTaskModel arguments and the tapped task as the last.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, TaskDetailsFragment.newInstance()
                .setTaskModel(null, null, null, taskModel), "TaskDetailsFragment");
    }

    @Override
    public Boolean isSectionDate(int position) {
        // A header starts wherever the status differs from the previous item's, and
        // TextUtils.equals treats two null statuses as equal. For example, statuses A, A, B give
        // headers at positions 0 and 2.
        if (position == 0) {
            return true;
        } else if (position > 0 && !TextUtils.equals(adapter.getItem(position).getStatus(), adapter.getItem(position - 1).getStatus()))
            return true;
        else return false;
    }

    @Override
    public String getHeader(int position) {
        // A null status counts as open, and any status other than Const.NOT_STARTED is labelled as
        // completed.
        if (adapter.getItem(position).getStatus() == null || adapter.getItem(position).getStatus().equals(Const.NOT_STARTED)) {
            return getString(R.string.open_tasks);
        }
        else return getString(R.string.completed_tasks);
    }
}
