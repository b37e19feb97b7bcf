/*
 * Holds one opportunity row, which carries its own header views (title, money, container) next to
 * the item's arrow, title, money, close date, stage, status icon, status text and forecasting
 * price. ButterKnife fills all twelve view fields and the red color in the constructor. The class
 * has no bind method, so texts and colors are set from outside through the public fields.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class OpportunitiesListItemHolder extends RecyclerView.ViewHolder {

    /**
     * A resolved ARGB color value rather than a resource ID, ready to pass to setTextColor or
     * similar calls.
     */
    @BindColor(R.color.color_red)
    public int colorRed;

    @BindView(R.id.opportunities_list_item_arrow)
    public ImageView opportunitiesListItemArrow;
    /**
     * Uses the same IDs as OpportunitiesListHeaderHolder, and every lookup is required, so this
     * row's layout must contain the header views too.
     */
    @BindView(R.id.opportunities_list_header_container)
    public LinearLayout opportunitiesListHeaderContainer;
    @BindView(R.id.opportunitiesListItemContainer)
    public LinearLayout opportunitiesListItemContainer;
    @BindView(R.id.opportunities_list_header_title)
    public TextView opportunitiesListHeaderTitle;
    @BindView(R.id.opportunities_list_header_money)
    public TextView opportunitiesListHeaderMoney;
    @BindView(R.id.opportunities_list_item_title)
    public TextView opportunitiesListItemTitle;
    @BindView(R.id.opportunities_list_item_money)
    public TextView opportunitiesListItemMoney;
    @BindView(R.id.opportunities_list_item_close_date)
    public TextView opportunitiesListItemCloseDate;
    @BindView(R.id.opportunities_list_item_stage)
    public TextView opportunitiesListItemStage;
    @BindView(R.id.opportunities_list_item_status_icon)
    public TextView opportunitiesListItemStatusIcon;
    @BindView(R.id.opportunities_list_item_status_text)
    public TextView opportunitiesListItemStatusText;
    @BindView(R.id.txtForecastingPrice)
    public TextView txtForecastingPrice;

    public OpportunitiesListItemHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
