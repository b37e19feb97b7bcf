/*
 * Loads emails for an address or an opportunity through the presenter, one page per request, and
 * asks for more as the list is scrolled to its end. The search text it sends is fullSearchText, a
 * field prefix from the filter buttons followed by the typed query. The submit handler and
 * clickOnToolbarButton keep that text up to date, and setupButton highlights the button that
 * matches it. Every load passes through getEmails, which resets the presenter's pages on a refresh
 * and raises isLoading until initAdapter or addInfo delivers a page. onStop resets paging, and
 * onStart puts the stored query text back into the search field.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.adapter.EmailListAdapter;
import com.welronex.mobile.android.presentation.email.callback.OnEmailClickCallback;
import com.welronex.mobile.android.presentation.email.holder.EmailListViewHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailListPresenter;
import com.welronex.mobile.android.presentation.email.view.EmailListView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Paged email list with a search field. Buttons add a field prefix ("from:", "to:",
 * "subject:") to the query.
 */
public class EmailListFragment extends BaseFragment<MainActivity, EmailListPresenter, EmailListViewHolder> implements EmailListView, OnEmailClickCallback {

    public static String TAG = EmailListFragment.class.getSimpleName();

    /**
     * Null until the first page arrives; addRelatedOpps checks for that.
     */
    private EmailListAdapter adapter = null;
    private List<EmailDetailModel> list;
    /**
     * True from a request until initAdapter or addInfo clears it; gates the scroll listener.
     */
    private boolean isLoading = false;
    private boolean isSearchActive = false;
    /**
     * The highlighted filter button; changeButton swaps colours and clickability between it and
     * the newly chosen one.
     */
    private View selectedButton;
    /**
     * Prefix chosen by the last filter button, empty for all; clickOnToolbarButton joins it to the
     * typed query.
     */
    private String searchText = "";
    /**
     * Prefix plus query as actually sent, e.g. "from:" + "bob" gives "from:bob"; the part before
     * the first colon decides which button setupButton highlights.
     */
    private String fullSearchText = "";
    /**
     * Address from the arguments; each request passes it alongside the search text.
     */
    private String email = "";
    /**
     * isLogSf from the last row click, also forwarded to the detail screen.
     */
    public boolean isLogSf = false;

    public static EmailListFragment newInstance(String email) {
        EmailListFragment fragment = new EmailListFragment();
        Bundle args = new Bundle();
        args.putString(Const.EMAILS, email);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the opportunity id, so initViews reads a null address.
     */
    public static EmailListFragment newInstance(long oppId) {
        EmailListFragment fragment = new EmailListFragment();
        Bundle args = new Bundle();
        args.putLong("opportunity id", oppId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected EmailListViewHolder getViewHolder() {
        return new EmailListViewHolder(rootView);
    }

    @Override
    protected EmailListPresenter createPresenter() {
        return new EmailListPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        initToolbar();
        // With no arguments, email stays empty and no opportunity id is set; when only an address
        // was given, getLong returns 0.
        if (getArguments() != null) {
            email = getArguments().getString(Const.EMAILS);
            presenter.setOppId(getArguments().getLong("opportunity id"));
        }
        // Both search strings are cleared on every view build, so a previous query is not kept,
        // even when isSearchActive below reopens the bar.
        fullSearchText = "";
        searchText = "";
        // First load with an empty search, after a paging reset.
        getEmails(true, "");
        // With fullSearchText empty, this highlights the All button.
        setupButton();
        if (isSearchActive) {
            viewHolder.emailSearchLayout.setVisibility(View.VISIBLE);
        }
        searchViewLogic();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Drops everything up to the first colon: "from:bob" gives "bob", and with no colon
        // indexOf is -1, so the whole text is kept. With the submit flag set, the query goes
        // through the submit handler, which puts the prefix back.
        viewHolder.search.setQuery(fullSearchText.substring(fullSearchText.indexOf(":") + 1), true);
    }

    private void initToolbar() {
        Toolbar toolbar = rootView.findViewById(R.id.toolbar_email);
        toolbar.setTitle("");
        // Both menus go on the same toolbar; the listener handles the add and analytics items and
        // returns true for every item.
        toolbar.inflateMenu(R.menu.analytics);
        toolbar.inflateMenu(R.menu.add);
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.add:
                    createEmail();
                    break;
                case R.id.analytics:
                    openAnalytics();
                    break;
            }
            return true;
        });
    }

    private void openAnalytics() {
        // Opens analytics with an empty address, which that fragment then uses for its totals and
        // list requests.
        addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(""), EmailAnalyticsFragment.TAG);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_list;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The same paging reset getEmails performs before a refreshed load.
        presenter.refreshPages();
    }

    @Override
    public void initAdapter(List<EmailDetailModel> list) {
        // Keeps the list instance so addInfo can change it after the adapter is built.
        this.list = list;
        isLoading = false;
        adapter = new EmailListAdapter(list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.recyclerView.setAdapter(adapter);
        // Load the next page once the end of the list is reached
        viewHolder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                // Example: 25 items, first visible position 18, 7 children: 7 + 18 >= 25, so the
                // next page for the current fullSearchText is requested unless one is pending.
                if ((visibleItemCount + pastVisibleItems >= totalItemCount) && !isLoading) {
                    getEmails(false, fullSearchText);
                }
            }
        });
    }

    @Override
    public void onClick(EmailDetailModel model, boolean isLogSf) {
        // isLogSf is passed to the detail screen and also kept in the public field.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, DetailEmailFragment.newInstance(model.getId(), isLogSf), "DetailEmailFragment");
        this.isLogSf = isLogSf;
    }

    @Override
    public void addInfo(List<EmailDetailModel> logs) {
        // The pending page request has finished, so scrolling may ask for another.
        isLoading = false;
        if (!this.list.isEmpty()) {
            list.addAll(logs);
        } else {
            list.clear();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void noEmails() {
        viewHolder.emailListEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void addRelatedOpps(Long emailId, String relatedOpps) {
        // Related opportunities can arrive before the first page; with no adapter yet they are
        // dropped.
        if (adapter != null) {
            adapter.setRelatedOpps(emailId, relatedOpps);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.email_search_all)
    void emailSearchAll() {
        // An empty prefix searches without a field restriction.
        searchText = "";
        clickOnToolbarButton(viewHolder.emailSearchAll);
    }

    @OnClick(R.id.email_search_from)
    void emailSearchFrom() {
        searchText = "from:";
        clickOnToolbarButton(viewHolder.emailSearchFrom);
    }

    @OnClick(R.id.email_search_to)
    void emailSearchTo() {
        searchText = "to:";
        clickOnToolbarButton(viewHolder.emailSearchTo);
    }

    @OnClick(R.id.email_search_subject)
    void emailSearchSubject() {
        searchText = "subject:";
        clickOnToolbarButton(viewHolder.emailSearchSubject);
    }

    @OnClick(R.id.email_list_empty_layout)
    void createNewEmail() {
        createEmail();
    }

    // Highlights the filter button matching the prefix of the current search text
    private void setupButton() {
        // Only the part before the first colon matters: "" and "bob" split to [""] and ["bob"] and
        // fall through to All, while "to:bob" selects To.
        String[] result = fullSearchText.split(":");
        switch (result[0]) {
            case "from":
                changeButton(viewHolder.emailSearchFrom);
                break;
            case "to":
                changeButton(viewHolder.emailSearchTo);
                break;
            case "subject":
                changeButton(viewHolder.emailSearchSubject);
                break;
            default:
                changeButton(viewHolder.emailSearchAll);
                break;
        }
    }

    private void changeButton(View mView) {
        // Re-selecting the current button does nothing.
        if (selectedButton != mView) {
            // mutate() gives this view its own drawable state, so recolouring does not change
            // other views that share the same background.
            GradientDrawable bgShape = (GradientDrawable) mView.getBackground().mutate();
            bgShape.setColor(viewHolder.colorBlue);
            ((TextView) mView).setTextColor(viewHolder.colorWhite);
            // The active button is made unclickable, so tapping it again does not reload; the
            // previous button gets its grey background and blue text back and becomes clickable.
            mView.setClickable(false);
            if (selectedButton != null) {
                GradientDrawable bgShapeLast = (GradientDrawable) selectedButton.getBackground().mutate();
                bgShapeLast.setColor(viewHolder.colorGrey);
                ((TextView) selectedButton).setTextColor(viewHolder.colorBlue);
                selectedButton.setClickable(true);
            }
            selectedButton = mView;
        }
    }

    private void searchViewLogic() {
        viewHolder.search.setOnClickListener(view -> {
            viewHolder.search.setIconified(false);
            // Opening the bar highlights the button that matches the current prefix.
            setupButton();
            viewHolder.emailSearchLayout.setVisibility(View.VISIBLE);
        });

        viewHolder.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Keeps the prefix up to and including the first colon and replaces the query:
                // "from:old" with "new" gives "from:new"; with no colon, indexOf is -1,
                // substring(0, 0) is empty, and the query stands alone.
                fullSearchText = fullSearchText.substring(0, fullSearchText.indexOf(":") + 1);
                fullSearchText = fullSearchText + query;
                getEmails(true, fullSearchText);
                clearFocus();
                isSearchActive = true;
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing drops prefix and query together and reloads the list without search text from
        // page one.
        viewHolder.search.setOnCloseListener(() -> {
            fullSearchText = "";
            viewHolder.emailSearchLayout.setVisibility(View.GONE);
            isSearchActive = false;
            getEmails(true, fullSearchText);
            return false;
        });
    }

    private void clearFocus() {
        viewHolder.search.clearFocus();
    }


    private void createEmail() {
        // Nothing opens when the fragment has no context.
        if (getContext() == null)
            return;
        AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), "", "", "", null, TAG);
    }

    private void clickOnToolbarButton(View mView) {
        // getQuery is the text still in the search field, so switching filter reuses it: "to:"
        // with "bob" sends "to:bob".
        fullSearchText = searchText + viewHolder.search.getQuery();
        getEmails(true, fullSearchText);
        changeButton(mView);
    }

    /**
     * The searchText parameter shadows the prefix field; callers pass the full prefixed text.
     * isLoading is raised after the request, so the scroll listener holds off until initAdapter or
     * addInfo clears it.
     */
    private void getEmails(boolean isRefresh, String searchText) {
        if (isRefresh) {
            presenter.refreshPages();
        }
        presenter.getEmailsList(searchText, email);
        isLoading = true;
    }
}
