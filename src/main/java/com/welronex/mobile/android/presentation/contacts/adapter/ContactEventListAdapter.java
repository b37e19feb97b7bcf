/*
 * Shows event models in RecyclerView rows inflated from the meeting list item layout. Each holder
 * binds its own event, and tapping the row container hands that event to the ContactsEventListener
 * given at construction.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsEventListener;
import com.welronex.mobile.android.presentation.contacts.holder.ContactEventViewHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ContactEventListAdapter extends RecyclerView.Adapter<ContactEventViewHolder> {

    private List<EventsModel> list;
    private ContactsEventListener listener;

    public ContactEventListAdapter(List<EventsModel> list, ContactsEventListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @NotNull
    @Override
    public ContactEventViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new ContactEventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull ContactEventViewHolder holder, int position) {
        holder.bind(list.get(position));
        // The position is captured at bind time and the event is looked up again when tapped, so
        // the listener gets whatever the list holds at that index then.
        holder.eventListItemContainer.setOnClickListener(view -> listener.clickEvent(list.get(position)));
    }

    @Override
    public int getItemCount() {
        // Reflects the list passed in, which the adapter keeps by reference rather than copying.
        return list.size();
    }
}
