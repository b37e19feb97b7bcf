/*
 * Shows the saved account views as selectable filters for either the accounts list or the map. The
 * "is list" argument picks the mode, is passed to the adapter, and decides which
 * AccountsViewInstance slot the clear button resets. initViews prepares the RecyclerView and then
 * asks the presenter for filters, which come back through initAdapter or error. The cancel and
 * clear clicks are wired up by the binding class.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountFilterListener;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountFiltersAdapter;
import com.welronex.mobile.android.presentation.accounts.holder.AccountFiltersViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountFiltersPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountFiltersView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.List;

public class AccountFiltersFragment extends BaseFragment<MainActivity, AccountFiltersPresenter, AccountFiltersViewHolder> implements AccountFiltersView, AccountFilterListener {

    public static final String TAG = AccountFiltersFragment.class.getSimpleName();

    /**
     * Stays false when there are no arguments, so the fragment then acts in map mode.
     */
    private boolean isList;

    public static AccountFiltersFragment newInstance(boolean isList) {
        AccountFiltersFragment fragment = new AccountFiltersFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is list", isList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AccountFiltersViewHolder getViewHolder() {
        return new AccountFiltersViewHolder(rootView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_filters;
    }

    @Override
    protected AccountFiltersPresenter createPresenter() {
        return new AccountFiltersPresenter(this);
    }

    @Override
    protected void initViews(View view) {

        // getBoolean returns false when the key is missing.
        if (getArguments() != null)
            isList = getArguments().getBoolean("is list");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerView.setLayoutManager(layoutManager);
        // Turns off nested scrolling so the RecyclerView does not start nested scrolls with a
        // scrolling parent.
        viewHolder.recyclerView.setNestedScrollingEnabled(false);

        // The layout manager is set first, because the adapter arrives only later through
        // initAdapter.
        presenter.getFilters();
    }

    @Override
    public void initAdapter(List<ViewsModel> filters) {
        // A new adapter replaces any earlier one on each call, and this fragment receives its item
        // events as the AccountFilterListener.
        AccountFiltersAdapter adapter = new AccountFiltersAdapter(filters, isList, this);
        viewHolder.recyclerView.setAdapter(adapter);
    }

    @Override
    public void error() {
        WelronexToast.createToast(getContext(), getString(R.string.toast_text_error), Toast.LENGTH_SHORT);
    }

    @Override
    public void onBackPressed() {
        onBackButtonPressed();
    }

    @OnClick(R.id.toolbar_accounts_filters_cancel)
    public void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.account_filters_clear_selected)
    public void clearFilter() {
        // Setting the mode's stored view to null clears the selection, and the fragment then
        // closes.
        if (isList)
            AccountsViewInstance.getInstance().setAccountsListInstance(null);
        else
            AccountsViewInstance.getInstance().setAccountsMapInstance(null);
        onBackPressed();
    }

}
