/*
 * Holds the widgets of the opportunities views screen: a ListView, a clear-selected label, a
 * title, a cancel toolbar label and a container layout. OpportunitiesViewsViewHolder_ViewBinding
 * assigns each field from the inflated layout and sets it back to null on unbind.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class OpportunitiesViewsViewHolder extends BaseViewHolder {

    @BindView(R.id.opportunities_views_list)
    public ListView opportunitiesViewsList;

    @BindView(R.id.opportunities_views_clear_selected)
    public TextView opportunitiesViewsClearSelected;

    @BindView(R.id.opportunities_views_title)
    public TextView opportunitiesViewsTitle;

    @BindView(R.id.toolbar_opportunities_views_cancel)
    public TextView toolbarOpportunitiesViewsCancel;

    @BindView(R.id.opportunities_views_container)
    public RelativeLayout opportunitiesViewsContainer;

    public OpportunitiesViewsViewHolder(View view) {
        super(view);
    }

}
