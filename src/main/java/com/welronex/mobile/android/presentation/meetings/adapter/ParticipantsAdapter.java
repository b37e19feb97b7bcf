/*
 * RecyclerView adapter for meeting participants that hands the tapped PersonInfoModel to a
 * ParticipantsClickListener. New participants are appended to an internal list, and the whole list
 * is then redrawn.
 */
package com.welronex.mobile.android.presentation.meetings.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.presentation.meetings.holder.ParticipantsItemHolder;
import com.welronex.mobile.android.presentation.meetings.listener.ParticipantsClickListener;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAdapter extends RecyclerView.Adapter<ParticipantsItemHolder> {

    /**
     * Owned by the adapter and never replaced, so the caller's lists are copied into it element by
     * element.
     */
    private ArrayList<PersonInfoModel> items = new ArrayList<>();
    private ParticipantsClickListener listener;

    public ParticipantsAdapter(ParticipantsClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ParticipantsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ParticipantsItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_participant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantsItemHolder holder, int position) {
        holder.bind(items.get(position));
        // Passes the whole model rather than an id, read from the list through the position
        // captured at bind time.
        holder.itemView.setOnClickListener(view -> listener.clickParticipant(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<PersonInfoModel> items) {
        // Appends rather than replaces, so calling it twice with the same list shows each
        // participant twice. No method clears the list, and a null argument throws
        // NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
