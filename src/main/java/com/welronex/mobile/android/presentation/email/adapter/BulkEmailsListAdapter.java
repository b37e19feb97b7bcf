/*
 * Shows email address strings in a RecyclerView, each with a remove control. The list is held by
 * reference from the constructor and is shared with the callback's owner. Removals made through
 * the callback are therefore what getItemCount and binding see once notifyDataSetChanged runs.
 */
package com.welronex.mobile.android.presentation.email.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.email.adapter.holder.BulkEmailsListViewHolder;
import com.welronex.mobile.android.presentation.email.callback.BulkEmailsListCallback;

import java.util.List;

public class BulkEmailsListAdapter extends RecyclerView.Adapter<BulkEmailsListViewHolder> {

    /**
     * This is the caller's list, not a copy, so the caller and this adapter observe the same
     * contents.
     */
    private List<String> emails;
    private BulkEmailsListCallback callback;

    public BulkEmailsListAdapter(List<String> titles, BulkEmailsListCallback callback) {
        this.emails = titles;
        this.callback = callback;
    }

    @NonNull
    @Override
    public BulkEmailsListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.item_bulk_emails, viewGroup, false);
        return new BulkEmailsListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BulkEmailsListViewHolder viewHolder, int i) {
        viewHolder.title.setText(emails.get(i));

        // The callback drops the address from the list, which is shared. The whole list is then
        // redrawn.
        viewHolder.remove.setOnClickListener(v -> {
            // The address is read at click time using the index captured at bind time. The full
            // rebind after each removal keeps that index in step with the shortened list.
            callback.remove(emails.get(i));
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return emails.size();
    }
}
