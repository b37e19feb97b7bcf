/*
 * Lists an opportunity's tasks in a RecyclerView using item_details_tasks_list rows. The holder's
 * bind method fills each row. A tap chooses between the listener's two callbacks by whether the
 * task has a reminder date, and always passes the single opportunity details model given to the
 * constructor.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.opportunities.adapter.holder.OpportunitiesTaskListHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpportunitiesTaskListAdapter extends RecyclerView.Adapter<OpportunitiesTaskListHolder> {

    private List<TaskModel> list;

    private OpportunityDetailsModel opportunityDetailsModel;

    private OpportunitiesTaskListListener listListener;

    /**
     * The list is stored by reference, so callers that change it must notify the adapter.
     */
    public OpportunitiesTaskListAdapter(List<TaskModel> list, OpportunityDetailsModel opportunityDetailsModel, OpportunitiesTaskListListener listListener) {
        this.list = list;
        this.opportunityDetailsModel = opportunityDetailsModel;
        this.listListener = listListener;
    }

    @NotNull
    @Override
    public OpportunitiesTaskListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_tasks_list, parent, false);
        return new OpportunitiesTaskListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpportunitiesTaskListHolder holder, int position) {
        holder.bind(list.get(position));
        // The task is read from the list again at tap time, using the position captured at bind
        // time.
        holder.taskListItemContainer.setOnClickListener(v -> {
            // A task with no reminder date opens the add-activity flow. A task with a date opens
            // the task itself.
            if (list.get(position).getReminderDate() == null) {
                listListener.openAddActivity(opportunityDetailsModel, list.get(position));
            } else {
                listListener.openTaskModel(opportunityDetailsModel, list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
