/*
 * Shows a lead's tasks as rows in a RecyclerView, each inflated from the activities item layout
 * and filled by the holder's bind. A tap on a row's container sends the lead and that row's task
 * to the click listener, and the task's reminder date decides which listener method is called. The
 * lead, task list and listener are kept as passed and read again on each bind and each tap.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.ActivityClickListener;
import com.welronex.mobile.android.presentation.lead.holder.ActivityViewHolder;

import org.jetbrains.annotations.NotNull;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityViewHolder> {

    private DetailLeadModel leadModel;
    private ApiArray<TaskModel> models;
    private ActivityClickListener listener;

    public ActivityAdapter(DetailLeadModel leadModel, ApiArray<TaskModel> models, ActivityClickListener listener) {
        this.leadModel = leadModel;
        this.models = models;
        this.listener = listener;
    }

    @NotNull
    @Override
    public ActivityViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new ActivityViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lead_detail_activities, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ActivityViewHolder holder, int pos) {
        // The click lambda captures pos as it was at bind time and reads models.get(pos) again
        // only when the row is tapped.
        holder.bind(models.get(pos));
        holder.leadDetailsActivityContainer.setOnClickListener(v -> {
            // A task whose getReminderDate() returns null goes to openAddActivity; any non-null
            // date, whatever its value, goes to openTaskDetails.
            if (models.get(pos).getReminderDate() == null)
                listener.openAddActivity(leadModel, models.get(pos));
            else listener.openTaskDetails(leadModel, models.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows models.size(), so an empty list shows no rows.
        return models.size();
    }
}
