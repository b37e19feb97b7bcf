/*
 * Shows task models in RecyclerView rows and sends each tap to one of two listener callbacks. The
 * choice depends only on whether the tapped task has a reminder date. The constructor takes an
 * ArrayList but stores it as a plain List reference.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsTaskListener;
import com.welronex.mobile.android.presentation.contacts.holder.ContactTaskViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactTaskListAdapter extends RecyclerView.Adapter<ContactTaskViewHolder> {

    private List<TaskModel> list;
    private ContactsTaskListener listener;

    public ContactTaskListAdapter(ArrayList<TaskModel> list, ContactsTaskListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NotNull
    @Override
    public ContactTaskViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ContactTaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_details_tasks_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ContactTaskViewHolder holder, int position) {
        holder.bind(list.get(position));
        holder.taskListItemContainer.setOnClickListener(view -> {
            // A task whose reminder date is null goes to clickAddActivity; any non-null date,
            // whatever its value, goes to clickTaskDetails.
            if (list.get(position).getReminderDate() == null)
                listener.clickAddActivity(list.get(position));
            else listener.clickTaskDetails(list.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
