/*
 * Shows the accounts list in one of two modes, the plain list or accounts near the user, with text
 * search, scroll paging and three ways of handling a picked account. The presenter holds the
 * current AccountStates mode and a loading flag. Each toolbar action, search event or scroll sets
 * them and then calls getAccounts, and results come back through setupList, editList or the two
 * error callbacks. The selected view filter lives in the AccountsViewInstance singleton, so the
 * list and scroll paths read it on each request. initViews must build the adapter before the first
 * request, because the result callbacks write into it.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AccountStates;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.SegmentedButtonUtils;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountClickListener;
import com.welronex.mobile.android.presentation.accounts.adapter.AccountsListAdapter;
import com.welronex.mobile.android.presentation.accounts.holder.AccountsListViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountsListPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountsListView;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import static com.welronex.mobile.android.common.util.AccountStates.LIST;
import static com.welronex.mobile.android.common.util.AccountStates.LIST_SEARCH;
import static com.welronex.mobile.android.common.util.AccountStates.NEAR_ME;
import static com.welronex.mobile.android.common.util.AccountStates.NEAR_ME_SEARCH;
import static com.welronex.mobile.android.common.util.StringUtil.hasText;

public class AccountsListFragment extends BaseFragment<MainActivity, AccountsListPresenter, AccountsListViewHolder> implements AccountsListView, SearchView.OnCloseListener, AccountClickListener {

    public static String TAG = "AccountsListFragment";
    /**
     * Segment button drawn as selected, kept so the next selectButton call can restyle it back.
     */
    private View selectedButton;
    private AccountsListAdapter listAdapter;
    /**
     * Set by setType when the list serves as a picker for another activity: search no longer
     * reloads, and a click returns the account instead of opening details.
     */
    private boolean isActivity = false;

    /**
     * When set, the screen acts as a picker for a log entry: the toolbar controls are hidden and a
     * click hands the account to this listener.
     */
    private LogChangeItemsListener logChangeItemsListener;

    /**
     * Arguments are empty; the fragment takes all its state from the presenter and the singleton.
     */
    public static AccountsListFragment newInstance() {
        Bundle args = new Bundle();
        AccountsListFragment fragment = new AccountsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must be called before initViews runs, or the toolbar buttons stay visible.
     */
    public void setLogChangeItemsListener(LogChangeItemsListener logChangeItemsListener) {
        this.logChangeItemsListener = logChangeItemsListener;
    }

    @Override
    protected AccountsListViewHolder getViewHolder() {
        return new AccountsListViewHolder(rootView);
    }

    @Override
    protected AccountsListPresenter createPresenter() {
        return new AccountsListPresenter(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Resets paging in the presenter so the next list starts again from the first page.
        presenter.refreshPage();
    }

    @Override
    protected void onBackButtonPressed() {

        // While the search field is open, back collapses and clears it instead of leaving the
        // screen.
        if (viewHolder.accountsListSearchView.isIconified()) {
            super.onBackButtonPressed();
        } else {
            viewHolder.accountsListSearchView.setQuery("", true);
            viewHolder.accountsListSearchView.setIconified(true);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accounts_list;
    }

    @Override
    protected void initViews(View view) {
        // The adapter and scroll listener come first, because list() starts a request whose
        // results fill the adapter.
        setupAccountsList();
        startHud();
        list();
        setupSearchView();
        // The label reads views_one when a saved view filter is active and views when none is.
        if (AccountsViewInstance.getInstance().getAccountsListInstance() != null) {
            viewHolder.toolbarAccountsListViews.setText(getString(R.string.views_one));
        } else {
            viewHolder.toolbarAccountsListViews.setText(getString(R.string.views));
        }


        if (logChangeItemsListener != null) {
            viewHolder.toolbarAccountsListViews.setVisibility(View.GONE);
            viewHolder.toolbarAccountsList.setVisibility(View.GONE);
            viewHolder.toolbarAccountsNearby.setVisibility(View.GONE);
            viewHolder.toolbarAccountsMap.setVisibility(View.GONE);
            viewHolder.toolbarAccountsListAdd.setVisibility(View.GONE);
            viewHolder.toolbarAccountsListTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onClose() {
        // Leaves search mode: LIST and LIST_SEARCH both fall back to LIST, and every other state
        // falls back to NEAR_ME. The accounts are then reloaded with no view and an empty query.
        if (!presenter.getCurrentState().equals(LIST) && !presenter.getCurrentState().equals(LIST_SEARCH)) {
            presenter.setState(NEAR_ME);
        } else {
            presenter.setState(LIST);
        }

        presenter.getAccounts(getActivity(), null, "", false, false);
        // Returning false lets the SearchView still clear and collapse itself.
        return false;
    }

    @Override
    public void setupList(ArrayList<AccountInfoModel> list, boolean addToExisting) {
        // The progress indicator stops on every result, including null, which leaves the current
        // views as they are.
        stopHud();

        if (list != null) {

            if (!list.isEmpty()) {
                viewHolder.accountsListRecyclerView.setVisibility(View.VISIBLE);
                viewHolder.accountsListEmptyList.setVisibility(View.GONE);
                viewHolder.accountsListRecyclerView.removeAllViews();

                // A later page is appended; a fresh load replaces the adapter contents.
                if (addToExisting) {
                    listAdapter.addItems(list);
                } else {
                    listAdapter.clear();
                    listAdapter.addItems(list);
                }

            } else {
                // An empty result hides the list and shows the empty placeholder; the adapter
                // keeps its old items.
                viewHolder.accountsListRecyclerView.setVisibility(View.GONE);
                viewHolder.accountsListEmptyList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void editList(List<AccountInfoModel> list) {
        if (!list.isEmpty()) {
            listAdapter.addItems(list);
        } else {
            listAdapter.clear();
        }
    }

    @Override
    public void showLocationError() {
        // Stays visible until hideViews runs on the next mode switch.
        viewHolder.accountLocationErrorLayout.setVisibility(View.VISIBLE);
        viewHolder.accountsListRecyclerView.setVisibility(View.GONE);

        stopHud();
    }

    @Override
    public void showPermissionError() {
        viewHolder.accountListPermissionListError.setVisibility(View.VISIBLE);
        viewHolder.accountsListRecyclerView.setVisibility(View.GONE);

        stopHud();
    }

    /* Click listeners ================================================================================================================================ */

    @OnClick(R.id.toolbarAccountsListViews)
    public void openViews() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AccountFiltersFragment.newInstance(true), "AccountFiltersFragment");
    }

    @OnClick(R.id.accounts_list_search_container)
    void search() {
        viewHolder.accountsListSearchView.setIconified(false);
    }

    @OnClick(R.id.toolbarAccountsList)
    public void list() {
        // The loading flag is raised before the request so the scroll listener cannot start a page
        // request during the first load.
        presenter.setLoading(true);
        hideViews();
        selectButton(viewHolder.toolbarAccountsList);

        // The mode is set before paging is reset and before getAccounts, which reads the mode. The
        // fourth argument is false here, so the plain list is loaded, filtered by the saved view.
        presenter.setState(LIST);
        presenter.refreshPage();
        presenter.refreshPastState();

        presenter.getAccounts(getActivity(), AccountsViewInstance.getInstance().getAccountsListInstance(), "", false, false);
    }

    @OnClick(R.id.toolbarAccountsNearby)
    public void nearby() {
        hideViews();
        presenter.setLoading(true);

        // Unlike list(), which relies on initViews to start the indicator, this method starts it
        // itself. The fourth argument is true to ask for nearby accounts.
        startHud();
        selectButton(viewHolder.toolbarAccountsNearby);

        presenter.setState(NEAR_ME);
        presenter.refreshPage();
        presenter.refreshPastState();

        presenter.getAccounts(getActivity(), AccountsViewInstance.getInstance().getAccountsListInstance(), "", true, false);
    }

    @OnClick(R.id.toolbarAccountsMapButton)
    public void openMap() {
        // Paging is reset before leaving, so returning from the map reloads from the start.
        presenter.refreshPage();
        presenter.refreshPastState();

        replaceFragmentWithBackStack(R.id.mainActivityContainer, AccountMapFragment.newInstance(), "AccountMapFragment");
        selectButton(viewHolder.toolbarAccountsMap);

    }

    @OnClick(R.id.toolbarAccountsListAdd)
    public void addAccount() {
        addFragmentWithBackStack(R.id.mainActivityContainer, AddAccountFragment.newInstance(null), "AddAccountFragment");
    }

    @OnClick(R.id.accounts_list_clear_filters)
    public void clearFilters() {
        // Drops the saved view filter and closes the search. Later requests then go out without a
        // view.
        AccountsViewInstance.getInstance().setAccountsListInstance(null);
        viewHolder.accountsListSearchView.setQuery("", true);
        viewHolder.accountsListSearchView.setIconified(true);
    }

    @OnClick(R.id.accounts_list_location_open_settings)
    void openLocationSettings() {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @OnClick(R.id.account_list_permissio_open_settings)
    void openPermissionSettings() {
        if (getContext() != null) {
            PermissionUtil.openPermissionSettings(getContext());
        }
    }


    /* Helpers ========================================================================================================================================== */

    public AccountsListFragment setType() {
        isActivity = true;
        return this;
    }

    /**
     * Setup the search view
     */
    private void setupSearchView() {
        viewHolder.accountsListSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                // In picker mode, neither a submitted query nor a typed one triggers a search.
                if (!isActivity) {
                    onTextChange(newText);
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Only a non-empty query typed while the field is open starts a search. Clearing
                // the text does nothing here; onClose restores the unfiltered list.
                if (!viewHolder.accountsListSearchView.isIconified() && !isActivity && hasText(newText)) {
                    onTextChange(newText);
                }

                // Returning false keeps the SearchView's default handling.
                return false;
            }
        });

        viewHolder.accountsListSearchView.setOnCloseListener(this);
    }

    private void onTextChange(String newText) {
        // Check if the search view is on list mode
        if (!presenter.getCurrentState().equals(LIST) && !presenter.getCurrentState().equals(LIST_SEARCH)) {
            // Changes the search results state to non list search
            presenter.setState(NEAR_ME_SEARCH);
            // A search never sends the view filter. The fourth argument stays true in near-me
            // mode.
            presenter.getAccounts(getActivity(), null, newText, true, true);
        } else {
            presenter.setState(LIST_SEARCH);
            presenter.getAccounts(getActivity(), null, newText, false, true);
        }
    }

    /**
     * Setup the list for the recycler view
     */
    private void setupAccountsList() {
        listAdapter = new AccountsListAdapter(this);
        viewHolder.accountsListRecyclerView.setAdapter(listAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewHolder.accountsListRecyclerView.setLayoutManager(linearLayoutManager);

        viewHolder.accountsListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                String search = viewHolder.accountsListSearchView.getQuery().toString();
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                // The last item is in view. For example, 10 children visible from position 40 of
                // 50 gives 50 >= 50. An empty list gives 0 + (-1) >= 0, which is false, so no page
                // is requested.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {

                    // The next page keeps the mode: nearby sends the position, a search no view.
                    AccountStates mode = presenter.getCurrentState();
                    if (!presenter.isLoading()) {
                        presenter.getAccounts(getActivity(), mode == LIST || mode == NEAR_ME ? AccountsViewInstance.getInstance().getAccountsListInstance() : null,
                                search, mode == NEAR_ME || mode == NEAR_ME_SEARCH, false);
                    }

                    // Set even when a request was skipped, so repeated scroll events at the end
                    // send nothing while the flag stays up.
                    presenter.setLoading(true);
                }
            }
        });
    }

    /**
     * Change the look of the selected button to reflect the mode the user has selected
     *
     * @param view The view the user has pressed on (List, Nearby map)
     */
    private void selectButton(View view) {
        // Without a context no colours can be read, so the selection and the selectedButton field
        // stay unchanged.
        if (getContext() != null) {
            selectedButton = SegmentedButtonUtils.selectButton(
                    view,
                    selectedButton,
                    ContextCompat.getColor(getContext(), R.color.color_white),
                    ContextCompat.getColor(getContext(), R.color.color_blue));
        }
    }

    /**
     * Clears the list and both error layouts before a mode switch. The result callbacks then
     * decide which one shows.
     */
    private void hideViews() {
        viewHolder.accountsListRecyclerView.setVisibility(View.GONE);
        viewHolder.accountLocationErrorLayout.setVisibility(View.GONE);
        viewHolder.accountListPermissionListError.setVisibility(View.GONE);
    }

    @Override
    public void onAccountClick(AccountInfoModel account) {
        // Precedence: the log listener first, then picker-activity mode, and otherwise the details
        // screen, which replaces this list on the back stack.
        if(logChangeItemsListener != null && getContext() != null){
            logChangeItemsListener.setAccount(account);
            getContext().onBackPressed();
        } else if (isActivity && getActivity() != null) {
            Intent intent = new Intent();
            // The caller receives the account id along with the ACCOUNT type marker and RESULT_OK.
            intent.putExtra(Const.RESULT, account.getId());
            intent.putExtra(Const.RESULT_TYPE, Types.ACCOUNT);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
            getActivity().onBackPressed();
        } else {
            replaceFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(account), AccountDetailsFragment.TAG);
        }
    }
}
