/*
 * Shows opportunities related to an email. The holder binds each row together with one shared
 * click listener. insertModels replaces the contents without notifying, so the caller must trigger
 * a notify afterwards. setClickListener only affects rows bound after it is called.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.email.adapter.holder.EmailRelatedOppViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EmailRelatedOppAdapter extends RecyclerView.Adapter<EmailRelatedOppViewHolder> {
    private List<OpportunityModel> models = new ArrayList<>();
    /**
     * This stays null until setClickListener is called, and rows bound before then receive null.
     */
    private EmailRelatedOppViewHolder.OnOpportunityClickListener clickListener = null;

    @NonNull
    @Override
    public EmailRelatedOppViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new EmailRelatedOppViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_email_related_opp, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmailRelatedOppViewHolder opportunityViewHolder, int i) {
        opportunityViewHolder.bind(models.get(i), clickListener);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setClickListener(EmailRelatedOppViewHolder.OnOpportunityClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Copies the elements into the owned list, so the passed list can change afterwards without
     * affecting the adapter.
     */
    public void insertModels(List<OpportunityModel> list) {
        models.clear();
        models.addAll(list);
    }
}
