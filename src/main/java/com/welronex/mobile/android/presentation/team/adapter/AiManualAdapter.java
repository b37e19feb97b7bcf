/*
 * Feeds a RecyclerView a growing list of ForecastingModel rows: setItem appends models one at a
 * time, each row is inflated from item_ai_manual and filled by AiManualViewHolder, and the single
 * listener given at construction is passed to every row so that taps reach the owner.
 */
package com.welronex.mobile.android.presentation.team.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.presentation.team.adapter.holder.AiManualViewHolder;

import java.util.ArrayList;

public class AiManualAdapter extends RecyclerView.Adapter<AiManualViewHolder> {
    /**
     * Display order equals list order, so the position RecyclerView passes to onBindViewHolder
     * indexes straight into this list.
     */
    private ArrayList<ForecastingModel> forecastingModels = new ArrayList<>();
    private AiManualClickListener listener;

    public AiManualAdapter(AiManualClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public AiManualViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AiManualViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_manual, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AiManualViewHolder holder, int position) {
        holder.bind(forecastingModels.get(position), listener);
    }

    @Override
    public int getItemCount() {
        return forecastingModels.size();
    }

    /**
     * Appends and announces only the new last position, so rows already shown are not rebound;
     * with two items present, the new one lands at index 2 and notifyItemInserted(2) is sent.
     */
    public void setItem(ForecastingModel item) {
        this.forecastingModels.add(item);
        notifyItemInserted(this.forecastingModels.size() - 1);
    }
}
