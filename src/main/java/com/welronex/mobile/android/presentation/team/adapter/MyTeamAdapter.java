/*
 * Shows MyTeamModel entries as titled pie chart rows from item_team, and lets callers append or
 * prepend whole batches. MyTeamViewHolder fills the row, while the adapter attaches the click that
 * reports the row's model to MyTeamItemListener.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.presentation.team.adapter.holder.MyTeamViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyTeamAdapter extends RecyclerView.Adapter<MyTeamViewHolder> {
    private ArrayList<MyTeamModel> items = new ArrayList<>();
    private MyTeamItemListener listener;

    public MyTeamAdapter(MyTeamItemListener listener) {
        this.listener = listener;
    }

    @NotNull
    @Override
    public MyTeamViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new MyTeamViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_team, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull MyTeamViewHolder holder, int position) {
        final MyTeamModel item = items.get(position);
        holder.bind(item);
        // The click handler is set on every bind, so a recycled row view reports the model it now
        // shows, which the final local captures.
        holder.itemView.setOnClickListener(v -> listener.onPieChartClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<MyTeamModel> myTeamList) {
        items.addAll(myTeamList);
        notifyDataSetChanged();
    }

    /**
     * Inserts the batch ahead of the current items and keeps the batch's order: [C, D] plus [A, B]
     * gives [A, B, C, D]. A full refresh follows because every old position shifts.
     */
    public void addItemsToStart(List<MyTeamModel> myTeamList) {
        items.addAll(0, myTeamList);
        notifyDataSetChanged();
    }
}
