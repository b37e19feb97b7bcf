/*
 * Holds the three widgets of a contact dialog: a search view, a RecyclerView and a text view, each
 * tied to a layout id through @BindView. The constructor does no lookups of its own and hands the
 * root view to BaseViewHolder.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AddContactDialogHolder extends BaseViewHolder {

    @BindView(R.id.searchViewContacts)
    public SearchView searchViewContacts;
    @BindView(R.id.recyclerContacts)
    public RecyclerView recyclerContacts;
    @BindView(R.id.txtNoContacts)
    public AppCompatTextView txtNoContacts;

    public AddContactDialogHolder(View itemView) {
        super(itemView);
    }
}
