/*
 * Shows lead statuses as a pick list, marking the row whose status name equals selectedOption and
 * reporting taps through OnItemPickedListener. The constructor copies the given entries into the
 * adapter's own list, so adding to or removing from the caller's list later does not change the
 * rows.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.leads.LeadStatus;
import com.welronex.mobile.android.presentation.lead.holder.LeadStatusesViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeadStatusesAdapter extends RecyclerView.Adapter<LeadStatusesViewHolder> {

    /**
     * Created at declaration so the constructor's addAll has a list to fill.
     */
    private List<LeadStatus> leadStatuses = new ArrayList<>();
    private String selectedOption;

    public LeadStatusesAdapter(List<LeadStatus> stringList, OnItemPickedListener onItemPickedListener, String selectedOption) {
        leadStatuses.addAll(stringList);
        this.selectedOption = selectedOption;
        this.onItemPickedListener = onItemPickedListener;
    }

    /**
     * Receives the LeadStatus object of the tapped row, not its position.
     */
    public interface OnItemPickedListener {
        void onItemClicked(LeadStatus item);
    }

    private OnItemPickedListener onItemPickedListener;

    @NonNull
    @Override
    public LeadStatusesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_lead_status, parent, false);
        return new LeadStatusesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LeadStatusesViewHolder holder, int position) {
        LeadStatus leadStatus = leadStatuses.get(position);

        holder.text.setText(leadStatus.getStatusName());

        // Objects.equals tolerates nulls: with selectedOption null, only a status whose name is
        // also null gets the checker.
        if (Objects.equals(selectedOption, leadStatus.getStatusName())) {
            holder.checker.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the checker's space in the layout, unlike GONE, which would remove
            // it.
            holder.checker.setVisibility(View.INVISIBLE);
        }

        // The lambda captures this row's LeadStatus itself, so the listener gets the object bound
        // here regardless of the row's later position.
        holder.itemView.setOnClickListener(view -> {
            onItemPickedListener.onItemClicked(leadStatus);
        });
    }

    @Override
    public int getItemCount() {
        // Counts the copied list, which only the constructor fills.
        return leadStatuses.size();
    }
}
