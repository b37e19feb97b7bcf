/*
 * Exposes the RecyclerView of the accounts map list layout as a public field, tied by @BindView to
 * the accounts_map_list_recycler_view id.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AccountsMapListViewHolder extends BaseViewHolder {

    @BindView(R.id.accounts_map_list_recycler_view)
    public RecyclerView accountsListRecyclerView;

    public AccountsMapListViewHolder(View v) {
        super(v);
    }
}
