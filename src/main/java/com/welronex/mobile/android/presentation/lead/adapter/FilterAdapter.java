/*
 * Shows filter choices by name and marks the currently selected one with a check view. A tap
 * passes the row's filter model to saveData on the callback. Which selection counts depends on
 * content: "lead" compares against the lead-filter singleton's ext id and "map" against the
 * map-filter singleton's.
 */
package com.welronex.mobile.android.presentation.lead.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.SingletonLeadsFilterModel;
import com.welronex.mobile.android.data.model.SingletonMapsFilterModel;
import com.welronex.mobile.android.data.model.leads.LeadsFiltersModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.SetFilterCallback;
import com.welronex.mobile.android.presentation.lead.holder.FilterViewHolder;

public class FilterAdapter extends RecyclerView.Adapter<FilterViewHolder> {
    private ApiArray<LeadsFiltersModel> models;
    private SetFilterCallback setFilterCallback;
    private Context context;
    private String content;

    public FilterAdapter(ApiArray<LeadsFiltersModel> models,
                         SetFilterCallback setFilterCallback,
                         Context context,
                         String content) {

        this.models = models;
        this.setFilterCallback = setFilterCallback;
        this.context = context;
        this.content = content;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's, while still
        // attaching layout params from parent.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        holder.text.setText(models.get(position).getName());

        // Read once per bind and captured, so the click handler and the check comparison below
        // both use this index.
        int adapterPosition = holder.getAdapterPosition();
        holder.layout.setOnClickListener(view -> setFilterCallback.saveData(models.get(adapterPosition)));

        // Both singleton ids are read on every bind, even though only one of them is used for a
        // given content value; either may be null.
        String selectedLeadFilterId = SingletonLeadsFilterModel.getInstance().getExtId();
        String selectedMapFilterId = SingletonMapsFilterModel.getInstance().getExtId();
        // When content is neither "lead" nor "map", the check visibility is left untouched.
        if (content.equals("lead")) {
            // If the selected lead id is "a1" and this row's ext id is "a1", the check shows; a
            // null selected id hides the check on every row.
            if (selectedLeadFilterId != null && selectedLeadFilterId.equals(models.get(adapterPosition).getExtId())) {
                holder.check.setVisibility(View.VISIBLE);
            } else holder.check.setVisibility(View.GONE);
        } else if (content.equals("map")) {
            if (selectedMapFilterId != null && selectedMapFilterId.equals(models.get(adapterPosition).getExtId())) {
                holder.check.setVisibility(View.VISIBLE);
            } else holder.check.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per filter from models.
        return models.size();
    }
}
