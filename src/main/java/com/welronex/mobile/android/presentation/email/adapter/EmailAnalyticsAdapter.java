/*
 * Lists email-analytics entries in a RecyclerView. Rendering is left to the holder's bind, and
 * both row taps and remove taps go to a single callback. The adapter never changes the list
 * itself. The caller owns the list passed in and has to notify the adapter after changing it.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.presentation.email.adapter.holder.EmailAnalyticsAdapterViewHolder;
import com.welronex.mobile.android.presentation.email.callback.OnEmalTrackingItemClick;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmailAnalyticsAdapter extends RecyclerView.Adapter<EmailAnalyticsAdapterViewHolder> {

    private List<EmailAnalyticsModel> emails;
    private Context context;
    private OnEmalTrackingItemClick callback;

    public EmailAnalyticsAdapter(List<EmailAnalyticsModel> models, Context context, OnEmalTrackingItemClick callback) {
        this.emails = models;
        this.context = context;
        this.callback = callback;
    }

    @NotNull
    @Override
    public EmailAnalyticsAdapterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates through the stored context rather than the parent's. attachToRoot is false so
        // RecyclerView can attach the view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_email_analytics, parent, false);
        return new EmailAnalyticsAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NotNull EmailAnalyticsAdapterViewHolder holder, int position) {
        EmailAnalyticsModel email = emails.get(position);
        holder.bind(email);

        // Both listeners capture the model object rather than its index. A tap therefore reports
        // the entry that was bound, even if positions shift before the next rebind.
        holder.clRemove.setOnClickListener(v -> {
            callback.remove(email);
        });

        holder.itemView.setOnClickListener(v -> {
            callback.onClick(email);
        });

    }

    @Override
    public int getItemCount() {
        return emails.size();
    }
}
