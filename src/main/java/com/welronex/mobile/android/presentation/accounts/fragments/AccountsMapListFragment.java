/*
 * Displays a fixed set of accounts given as a parcelable list in the fragment arguments, with no
 * paging, search or presenter-driven loading. newInstance stores the list, initViews reads it back
 * and fills a vertical adapter, and a click on a row opens the account details above this
 * fragment.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountClickListener;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountsListAdapter;
import com.welronex.mobile.android.presentation.accounts.holder.AccountsMapListViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountsMapListPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountsMapListView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.ArrayList;

public class AccountsMapListFragment extends BaseFragment<MainActivity, AccountsMapListPresenter, AccountsMapListViewHolder> implements AccountsMapListView, AccountClickListener {

    public  static final String TAG = "AccountsMapListFragment";

    public static AccountsMapListFragment newInstance(ArrayList<AccountInfoModel> accounts) {

        AccountsMapListFragment fragment = new AccountsMapListFragment();
        Bundle bundle = new Bundle();

        // With null accounts no key is stored, so initViews reads null and shows an empty list.
        if(accounts != null) {
            bundle.putParcelableArrayList(Const.ACCOUNT_LIST, accounts);
        }

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected AccountsMapListViewHolder getViewHolder() {
        return new AccountsMapListViewHolder(rootView);
    }

    @Override
    protected AccountsMapListPresenter createPresenter() {
        return new AccountsMapListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accounts_map_list;
    }

    @Override
    protected void initViews(View view) {
        // Stays null when there are no arguments or no ACCOUNT_LIST entry; the adapter is still
        // attached, but empty.
        ArrayList<AccountInfoModel> accounts = null;

        if(getArguments() != null) {
            accounts = getArguments().getParcelableArrayList(Const.ACCOUNT_LIST);
        }

        AccountsListAdapter listAdapter = new AccountsListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        viewHolder.accountsListRecyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off, so the list does not coordinate its scrolling with an
        // enclosing scrolling parent.
        viewHolder.accountsListRecyclerView.setNestedScrollingEnabled(false);
        viewHolder.accountsListRecyclerView.setAdapter(listAdapter);

        if(accounts != null) {
            // The accounts are added once here; nothing else in this fragment changes the adapter
            // afterwards.
            listAdapter.addItems(accounts);
        }
    }

    @Override
    public void onAccountClick(AccountInfoModel account) {
        // Details are added over this fragment, in the activity's container, instead of replacing
        // it as the main list does.
        addFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(account), AccountDetailsFragment.TAG);
    }
}
