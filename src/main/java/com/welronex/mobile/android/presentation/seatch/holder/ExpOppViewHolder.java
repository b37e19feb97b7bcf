/*
 * Holds the views of one opportunity row in the expandable search list. The same holder binds
 * header views (title, money, container) and item views (title, close date, stage, money,
 * container, arrow, and a status layout with icon and text). The constructor fills all twelve
 * public fields through ButterKnife so the adapter can set whichever group it needs.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.welronex.mobile.android.R;

public class ExpOppViewHolder extends ChildViewHolder {
    @BindView(R.id.opportunities_list_header_title)
    public TextView opportunitiesListHeaderTitle;

    @BindView(R.id.opportunities_list_header_money)
    public TextView opportunitiesListHeaderMoney;

    @BindView(R.id.opportunities_list_header_container)
    public LinearLayout opportunitiesListHeaderContainer;

    @BindView(R.id.opportunities_list_item_title)
    public TextView opportunitiesListItemTitle;

    @BindView(R.id.opportunities_list_item_close_date)
    public TextView opportunitiesListItemCloseDate;

    @BindView(R.id.opportunities_list_item_stage)
    public TextView opportunitiesListItemStage;

    @BindView(R.id.opportunities_list_item_money)
    public TextView opportunitiesListItemMoney;

    @BindView(R.id.opportunitiesListItemContainer)
    public LinearLayout opportunitiesListItemContainer;

    @BindView(R.id.opportunities_list_item_arrow)
    public ImageView opportunitiesListItemArrow;

    @BindView(R.id.opportunities_list_item_status)
    public LinearLayout opportunities_list_item_status;

    @BindView(R.id.opportunities_list_item_status_icon)
    public TextView opportunitiesListItemStatusIcon;

    @BindView(R.id.opportunities_list_item_status_text)
    public TextView opportunitiesListItemStatusText;


    /**
     * All twelve ids, header and item alike, must exist in the view passed in, because each
     * binding is required. A layout holding only header or only item views would make bind throw.
     */
    public ExpOppViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
