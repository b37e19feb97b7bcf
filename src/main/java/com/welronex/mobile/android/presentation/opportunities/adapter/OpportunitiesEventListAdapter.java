/*
 * Shows an opportunity's events in a RecyclerView, one item_meeting_list row per EventsModel. Each
 * row's data comes from the holder's bind method. A tap on a row goes to the
 * OpportunitiesEventListener together with the opportunity details given to the constructor.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.opportunities.adapter.holder.OpportunitiesEventListHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpportunitiesEventListAdapter extends RecyclerView.Adapter<OpportunitiesEventListHolder> {

    private List<EventsModel> list;

    private OpportunityDetailsModel opportunityDetailsModel;

    private OpportunitiesEventListener listener;

    /**
     * The list is held by reference and not copied, so callers must call the notify methods after
     * changing it.
     */
    public OpportunitiesEventListAdapter(List<EventsModel> list, OpportunityDetailsModel opportunityDetailsModel, OpportunitiesEventListener listener) {
        this.list = list;
        this.opportunityDetailsModel = opportunityDetailsModel;
        this.listener = listener;
    }

    @NotNull
    @Override
    public OpportunitiesEventListHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_list, parent, false);
        return new OpportunitiesEventListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull OpportunitiesEventListHolder holder, int position) {
        holder.bind(list.get(position));
        // The lambda captures the bind-time position and reads the event again when tapped. The
        // listener always gets this adapter's single opportunity together with the tapped event.
        holder.meetingListItemContainer.setOnClickListener(v -> listener.openAddEvent(opportunityDetailsModel, list.get(position)));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
