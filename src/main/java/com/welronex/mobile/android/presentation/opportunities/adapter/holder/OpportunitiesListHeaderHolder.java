/*
 * Holds a section header row of the opportunities list, exposing a title, a money text and their
 * container as public fields that ButterKnife fills in the constructor. It has no bind method, so
 * code outside the holder writes the texts into these fields directly.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class OpportunitiesListHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.opportunities_list_header_title)
    public TextView opportunitiesListHeaderTitle;
    @BindView(R.id.opportunities_list_header_money)
    public TextView opportunitiesListHeaderMoney;
    @BindView(R.id.opportunities_list_header_container)
    public LinearLayout opportunitiesListHeaderContainer;

    public OpportunitiesListHeaderHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
