/*
 * Feeds a RecyclerView legend from a pie chart's data set, with one row per slice. Each row is
 * inflated from the legend item layout and filled by LegendHolder with that slice's colour and
 * label.
 */
package com.welronex.mobile.android.common.builder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.welronex.mobile.android.R;

public class LegendAdapter extends RecyclerView.Adapter<LegendHolder> {

    private PieDataSet dataSet;

    public LegendAdapter(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    @NonNull
    @Override
    public LegendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_legend, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LegendHolder holder, int position) {
        // The same position indexes both the colour list and the entry list, so the set's colours
        // must line up with its entries. Each entry is cast to PieEntry to read its label.
        holder.bind(dataSet.getColor(position), ((PieEntry) dataSet.getValues().get(position)).getLabel());
    }

    @Override
    public int getItemCount() {
        // The row count comes from the number of entries, not from the number of colours.
        return dataSet.getValues().size();
    }
}
