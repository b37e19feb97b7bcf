/*
 * Holds the title text and remove icon of one RecyclerView row. ButterKnife looks both views up
 * from the row when the holder is built, so the public fields are set before any caller reads
 * them.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class BulkEmailsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_bulk_emails_title)
    public TextView title;

    @BindView(R.id.item_bulk_emails_remove)
    public ImageView remove;

    public BulkEmailsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
