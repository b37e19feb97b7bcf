/*
 * Holds the views of one account row in the expandable search list. ButterKnife.bind in the
 * constructor fills the annotated public fields from the row view, so the adapter can set text and
 * images on them directly.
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

public class ExpAccountViewHolder extends ChildViewHolder {

    @BindView(R.id.accounts_search_item_title)
    public TextView taskListItemTitle;

    @BindView(R.id.accounts_search_item_status)
    public TextView taskListItemStatus;

    @BindView(R.id.accounts_search_item_money)
    public TextView accountsListItemMoney;

    @BindView(R.id.accounts_search_item_container)
    public LinearLayout accountContainer;

    @BindView(R.id.account_search_company)
    public ImageView accountSearchCompanyImage;

    /**
     * Binding in the constructor means all five fields are set before the holder is used. The row
     * view must contain every annotated id.
     */
    public ExpAccountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
