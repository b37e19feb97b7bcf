/*
 * Holds the RecyclerView that lists contact filters inside a BaseViewHolder; the constructor only
 * passes the root view to the base class.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ContactsFiltersViewHolder extends BaseViewHolder {
    @BindView(R.id.recyclerFilters)
    public RecyclerView recyclerFilters;

    public ContactsFiltersViewHolder(View itemView) {
        super(itemView);
    }
}
