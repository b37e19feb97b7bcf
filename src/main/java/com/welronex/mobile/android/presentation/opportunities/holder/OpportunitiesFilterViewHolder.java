/*
 * Holds the widgets of the opportunities filter screen: a container, cancel and save toolbar
 * labels, from and to date labels, and a switch. Each field stays null until
 * OpportunitiesFilterViewHolder_ViewBinding assigns it by id and type, and becomes null again when
 * that binder unbinds.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class OpportunitiesFilterViewHolder extends BaseViewHolder {

    @BindView(R.id.opportunities_filter_container)
    public LinearLayout opportunitiesFilterContainer;

    @BindView(R.id.toolbar_opportunities_filter_cancel)
    public TextView toolbarOpportunitiesFilterCancel;

    @BindView(R.id.toolbar_opportunities_filter_save)
    public TextView toolbarOpportunitiesFilterSave;

    @BindView(R.id.opportunities_filter_from_date)
    public TextView opportunitiesFilterFromDate;

    @BindView(R.id.opportunities_filter_to_date)
    public TextView opportunitiesFilterToDate;

    @BindView(R.id.opportunities_filter_switch)
    public Switch opportunitiesFilterSwitch;

    /**
     * Only passes the root view on; no view lookup happens in this constructor.
     */
    public OpportunitiesFilterViewHolder(View view) {
        super(view);
    }

}
