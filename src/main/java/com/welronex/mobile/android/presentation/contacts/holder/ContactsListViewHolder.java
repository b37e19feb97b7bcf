/*
 * Holds the views of a contacts list screen: the list itself, a search view, an empty-list layout
 * and two toolbar text buttons. The constructor passes the root view to BaseViewHolder and then
 * calls ButterKnife.bind on the same root, so all five public fields are set once construction
 * returns.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class ContactsListViewHolder extends BaseViewHolder {

    @BindView(R.id.contacts_list_recycler_view)
    public RecyclerView contactsListRecyclerView;

    @BindView(R.id.contacts_search_view)
    public SearchView contactsSearchView;

    @BindView(R.id.contacts_list_empty_list)
    public LinearLayout contactsListEmptyList;

    @BindView(R.id.toolbar_contacts_list_send)
    public TextView toolbarContactsListSend;

    @BindView(R.id.toolbarViewButton)
    public TextView toolbarViewButton;

    public ContactsListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
