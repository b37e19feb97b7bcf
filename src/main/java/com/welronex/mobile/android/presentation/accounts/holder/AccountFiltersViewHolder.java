/*
 * Exposes the RecyclerView of the account filters layout as a public field, tied by @BindView to
 * the account_filters_recycler_view id.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AccountFiltersViewHolder extends BaseViewHolder {

    @BindView(R.id.account_filters_recycler_view)
    public RecyclerView recyclerView;

    public AccountFiltersViewHolder(View v) {
        super(v);
    }
}
