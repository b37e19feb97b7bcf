/*
 * RecyclerView adapter that shows a list of meetings and reports the id of a tapped meeting to a
 * MeetingClickListener. Data arrives through addMeetings, which swaps in the whole list and
 * redraws every row.
 */
package com.welronex.mobile.android.presentation.meetings.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.presentation.meetings.holder.MeetingsItemHolder;
import com.welronex.mobile.android.presentation.meetings.listener.MeetingClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeetingsAdapter extends RecyclerView.Adapter<MeetingsItemHolder> {

    /**
     * Starts empty, so getItemCount returns 0 until addMeetings is called.
     */
    private List<MeetingModel> meetingModels = new ArrayList<>();
    private MeetingClickListener listener;

    public MeetingsAdapter(MeetingClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MeetingsItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeetingsItemHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingsItemHolder holder, int position) {
        holder.bind(meetingModels.get(position));
        // The lambda captures the bind-time position, so if the list changes without a rebind, a
        // tap can report a different row's id or go out of range.
        holder.itemView.setOnClickListener(view -> listener.onMeetingClick(meetingModels.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        return meetingModels.size();
    }

    public void addMeetings(List<MeetingModel> meetingModels) {
        // Stores the caller's list reference rather than a copy. Later changes to that list show
        // up in the adapter without any notify call, and passing null makes getItemCount throw.
        this.meetingModels = meetingModels;
        notifyDataSetChanged();
    }

    public MeetingModel getItem(int pos){
        return meetingModels.get(pos);
    }
}
