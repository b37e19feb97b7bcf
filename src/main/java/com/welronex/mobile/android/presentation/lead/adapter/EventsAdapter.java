/*
 * Lists a lead's events in a RecyclerView, one row per entry, each inflated from the event item
 * layout and filled by the holder's bind. Every tap on a row's container calls openAddEvent with
 * the lead and that row's event, without branching on the event's content.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.EventsClickListener;
import com.welronex.mobile.android.presentation.lead.holder.EventsViewHolder;

import org.jetbrains.annotations.NotNull;

public class EventsAdapter extends RecyclerView.Adapter<EventsViewHolder> {

    private DetailLeadModel leadModel;
    private ApiArray<EventsModel> models;
    private EventsClickListener listener;

    public EventsAdapter(DetailLeadModel leadModel, ApiArray<EventsModel> models, EventsClickListener listener) {
        this.leadModel = leadModel;
        this.models = models;
        this.listener = listener;
    }

    @NotNull
    @Override
    public EventsViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new EventsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lead_detail_event, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NotNull EventsViewHolder holder, int pos) {
        holder.bind(models.get(pos));
        // The lambda keeps the bind-time pos and looks the event up in models when the tap
        // happens, so it passes whatever entry sits at that index then.
        holder.leadDetailEventContainer.setOnClickListener(l -> listener.openAddEvent(leadModel, models.get(pos)));
    }

    @Override
    public int getItemCount() {
        // Rows match the event count exactly; zero events leave the list empty.
        return models.size();
    }
}
