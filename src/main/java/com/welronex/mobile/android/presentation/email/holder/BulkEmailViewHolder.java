package com.welronex.mobile.android.presentation.email.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

/**
 * Bulk Email View Holder
 * view holder for bulk email
 */
public class BulkEmailViewHolder extends BaseViewHolder {

    /** bulk email list. */
    @BindView(R.id.bulk_email_list)
    public RecyclerView bulkEmailsList;

    /** empty list text view for no value found. */
    @BindView(R.id.bulk_email_empty)
    public TextView empty;

    /**
     * constructor for bulk mail view holder
     * @param view bulk email layout
     */
    public BulkEmailViewHolder(View view) {
        // Both fields are required views; a layout missing bulk_email_list or bulk_email_empty, or
        // with a view of another type, makes binding throw.
        super(view);
    }
}
