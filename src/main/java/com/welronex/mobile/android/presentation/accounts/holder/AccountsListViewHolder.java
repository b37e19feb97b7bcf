/*
 * Exposes eleven views of the accounts list screen as public fields, each tied by @BindView to a
 * layout id. They include the search view, the list, three LinearLayouts (empty list, location
 * error, permission error), toolbar texts and buttons, and an add icon.
 * AccountsListViewHolder_ViewBinding assigns them all in its constructor and nulls them on unbind.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class AccountsListViewHolder extends BaseViewHolder {

    @BindView(R.id.accounts_search_view)
    public SearchView accountsListSearchView;
    @BindView(R.id.accounts_list_recycler_view)
    public RecyclerView accountsListRecyclerView;
    @BindView(R.id.accounts_list_empty_list)
    public LinearLayout accountsListEmptyList;
    @BindView(R.id.toolbarAccountsListViews)
    public TextView toolbarAccountsListViews;
    @BindView(R.id.toolbarAccountsListTitle)
    public TextView toolbarAccountsListTitle;
    @BindView(R.id.accounts_list_location_error)
    public LinearLayout accountLocationErrorLayout;
    @BindView(R.id.toolbarAccountsNearby)
    public Button toolbarAccountsNearby;
    @BindView(R.id.toolbarAccountsList)
    public Button toolbarAccountsList;
    /**
     * The field name differs from its id, toolbarAccountsMapButton, and the binding looks it up by
     * that id.
     */
    @BindView(R.id.toolbarAccountsMapButton)
    public Button toolbarAccountsMap;
    /**
     * Bound to the account_list_permission_error id.
     */
    @BindView(R.id.account_list_permission_error)
    public LinearLayout accountListPermissionListError;
    @BindView(R.id.toolbarAccountsListAdd)
    public ImageView toolbarAccountsListAdd;

    public AccountsListViewHolder(View v) {
        super(v);
    }
}
