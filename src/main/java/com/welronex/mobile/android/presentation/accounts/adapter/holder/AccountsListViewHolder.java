/*
 * Holds the eight views of one account row for a RecyclerView adapter. It sets no text or image
 * itself, so the adapter must fill these fields after construction. ButterKnife.bind in the
 * constructor assigns them from the item view.
 */
package com.welronex.mobile.android.presentation.accounts.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;

public class AccountsListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtAccountsTitle)
    public TextView taskListItemTitle;

    @BindView(R.id.txtAccountsStatus)
    public TextView taskListItemStatus;

    @BindView(R.id.txtAccountsMoney)
    public TextView accountsListItemMoney;

    @BindView(R.id.txtAccountsYearRevenue)
    public TextView tasksListItemYearRevenue;

    @BindView(R.id.txtAccountsAddress)
    public TextView accountsListItemAddress;

    @BindView(R.id.layoutTasksListItemContainer)
    public RelativeLayout tasksListItemContainer;

    @BindView(R.id.txtAccountsDistance)
    public TextView accountsListItemDistance;

    @BindView(R.id.imgAccountsLogo)
    public ImageView accountListItemLogo;

    public AccountsListViewHolder(View itemView) {
        // super must run first; every field stays null until ButterKnife.bind returns.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
