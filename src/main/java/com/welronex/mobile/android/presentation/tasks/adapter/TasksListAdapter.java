/*
 * RecyclerView adapter for a task list that the adapter itself owns. Each row binds one task, and
 * a tap calls openTask. A leftward swipe that reaches the clamp toggles the task between completed
 * and not started. The task is then moved within the list, every row is redrawn, and updateStatus
 * reports the task. setItems appends to the list rather than replacing it.
 */
package com.welronex.mobile.android.presentation.tasks.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.tasks.holder.TasksListItemHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class TasksListAdapter extends RecyclerView.Adapter<TasksListItemHolder> {

    /**
     * The swipe logic keeps completed tasks grouped: a task that becomes completed is placed just
     * before the first completed task found.
     */
    private ArrayList<TaskModel> tasks;
    private final TasksListListener taskListCallback;

    public TasksListAdapter(TasksListListener taskListListener) {
        tasks = new ArrayList<>();
        taskListCallback = taskListListener;
    }

    @NotNull
    @Override
    public TasksListItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tasks_list, parent, false);
        return new TasksListItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull final TasksListItemHolder holder, int position) {
        final TaskModel task = tasks.get(position);
        holder.bind(task);
        // The listener captures the task at bind time, and each rebind replaces it with one for
        // the new task.
        holder.tasksListItemContainer.setOnClickListener(view -> {
            taskListCallback.openTask(task);
        });

        holder.tasksListItemSlider.setOnSwipeListener(new SwipeLayout.OnSwipeListener() {
            @Override
            public void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight) {
                // Only leftward swipes change status; a clamp reached while moving right does
                // nothing.
                if (moveToRight) {
                    return;
                }

                // Completed tasks go back to not started and move to position 1 (or 0 when alone).
                // Other tasks become completed and move to the head of the completed ones.
                if (Const.COMPLETED.equals(task.getStatus())) {
                    // The task is removed before its status changes so the insert below indexes
                    // the shortened list.
                    tasks.remove(task);
                    task.setStatus(Const.NOT_STARTED);
                    // With three tasks left after removal the task goes to index 1. With none
                    // left, min gives 0 and the add stays in bounds.
                    tasks.add(Math.min(1, tasks.size()), task);
                } else {
                    tasks.remove(task);
                    task.setStatus(Const.COMPLETED);
                    int firstCompleted = 0;
                    while (firstCompleted < tasks.size() && !Const.COMPLETED.equals(tasks.get(firstCompleted).getStatus())) firstCompleted++;
                    tasks.add(firstCompleted, task);
                }
                // The whole list is redrawn because a move shifts every row between the old and
                // new positions.
                notifyDataSetChanged();
                // The callback runs after the local list already shows the new status.
                taskListCallback.updateStatus(task);
            }

            @Override
            public void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }

            @Override
            public void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    public void setItems(ArrayList<TaskModel> tasks) {
        // Adds after any rows already present; calling again with the same tasks adds them a
        // second time.
        this.tasks.addAll(tasks);
        notifyDataSetChanged();
    }

    public TaskModel getItem(int position) {
        return tasks.get(position);
    }
}
