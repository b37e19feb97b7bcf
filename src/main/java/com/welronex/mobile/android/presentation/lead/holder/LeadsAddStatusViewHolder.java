/*
 * Holds the RecyclerView of a lead status section and passes its item view to BaseViewHolder; the
 * class itself never calls ButterKnife.bind and sets no adapter.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsAddStatusViewHolder extends BaseViewHolder {
    @BindView(R.id.edit_lead_status_rv)
    public RecyclerView recyclerView;

    public LeadsAddStatusViewHolder(View itemView) {
        super(itemView);
    }
}
