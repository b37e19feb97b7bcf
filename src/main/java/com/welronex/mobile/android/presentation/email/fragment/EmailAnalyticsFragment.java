/*
 * Shows email-tracking totals and a paged list of tracked emails for one address, with search, a
 * log dialog per email and deletion. initViews reads the address and opened flag from the
 * arguments, shows the progress HUD, and asks the presenter for the totals and the first page. The
 * presenter answers through initTracking, initAdapter and addInfo. Every list request goes through
 * getEmails, which records the address and opened flag it used, so scroll paging, search and the
 * two counters all build on that state. isLoading is raised on each request and cleared when a
 * page arrives, and it gates the scroll listener.
 */
package com.welronex.mobile.android.presentation.email.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.adapter.EmailAnalyticsAdapter;
import com.welronex.mobile.android.presentation.email.adapter.EmalTrackingLogAdapter;
import com.welronex.mobile.android.presentation.email.callback.OnEmalTrackingItemClick;
import com.welronex.mobile.android.presentation.email.holder.EmailAnalyticsViewHolder;
import com.welronex.mobile.android.presentation.email.presenter.EmailAnalyticsPresenter;
import com.welronex.mobile.android.presentation.email.view.EmailAnalyticsView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EmailAnalyticsFragment extends BaseFragment<MainActivity, EmailAnalyticsPresenter, EmailAnalyticsViewHolder> implements EmailAnalyticsView, OnEmalTrackingItemClick {

    /**
     * Argument key under which both factories store the address string.
     */
    private static final String ARG_CHANNEL = "channel_model";
    private static final String ARG_OPENED = "arg_opened";
    public static final String TAG = EmailAnalyticsFragment.class.getSimpleName();

    /**
     * Set by initAdapter and handed to the adapter; addInfo and deleteEmail change it in place and
     * then notify.
     */
    private List<EmailAnalyticsModel> list;
    private EmailAnalyticsAdapter adapter;
    /**
     * True from a list request until initAdapter or addInfo delivers a page; it stops the scroll
     * listener from sending a second page request meanwhile.
     */
    private boolean isLoading = false;
    private boolean isSearchActive = false;
    /**
     * Whether the list shows only opened emails; getEmails overwrites it on every request, and
     * scroll paging reuses the last value.
     */
    private boolean opened = false;
    /**
     * Sent as the search text on every list request; in this class it is only ever reset to empty,
     * and a submitted query goes in as the address instead.
     */
    private String fullSearchText = "";
    /**
     * Address from the arguments; the counters, the close-search reload and the empty-opened
     * fallback all request with it.
     */
    private String email = "";
    /**
     * Address of the most recent request, which may be a search query; scroll paging requests more
     * of this rather than of email.
     */
    private String listEmail = "";

    /**
     * Leaves ARG_OPENED unset, so initViews reads false and starts with all tracked emails.
     */
    public static EmailAnalyticsFragment newInstance(String aEmail) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CHANNEL, aEmail);
        EmailAnalyticsFragment fragment = new EmailAnalyticsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static EmailAnalyticsFragment newInstance(String aEmail, boolean opened) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_CHANNEL, aEmail);
        arguments.putBoolean(ARG_OPENED, opened);
        EmailAnalyticsFragment fragment = new EmailAnalyticsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * initViews replaces this with the argument value, so a value set before the view is built
     * does not survive.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    protected EmailAnalyticsViewHolder getViewHolder() {
        return new EmailAnalyticsViewHolder(rootView);
    }

    @Override
    protected EmailAnalyticsPresenter createPresenter() {
        return new EmailAnalyticsPresenter(this);
    }

    @Override
    protected void initViews(View aView) {
        // Precondition: arguments were set by a newInstance factory; without a bundle this line
        // throws.
        email = getArguments().getString(ARG_CHANNEL);
        opened = getArguments().getBoolean(ARG_OPENED);
        Toolbar toolbar = aView.findViewById(R.id.toolbar_email_analytics);
        toolbar.setTitle("");
        // The HUD is stopped in initTracking, so it stays up until the totals arrive, regardless
        // of the list.
        startHud();
        // Hidden until initTracking has filled in the counters.
        viewHolder.clTrackingContainer.setVisibility(View.GONE);
        presenter.getEmailTrackingInfo(email);
        // isRefresh true resets paging before the first page is requested.
        getEmails(email, opened, true);
        // isSearchActive starts false, so this reopens the search bar only when the view is
        // rebuilt on an instance that already had a search submitted.
        if(isSearchActive){
            viewHolder.searchLayout.setVisibility(View.VISIBLE);
        }
        searchViewLogic();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initAdapter(List<EmailAnalyticsModel> list) {
        // A failed load (null) shows an empty list, which later pages and removals can use.
        if (list == null) list = new ArrayList<>();
        this.list = list;
        // A delivered page ends the pending request, so scrolling may ask for the next one.
        isLoading = false;
        adapter = new EmailAnalyticsAdapter(list, getContext(), this);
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
                // Example: 20 items, first visible position 14, 6 on screen: 6 + 14 >= 20, so the
                // next page of listEmail is requested unless one is already pending.
                if ((visibleItemCount + pastVisibleItems >= totalItemCount) && !isLoading){
                    // isRefresh false skips the paging reset, so the request continues from the
                    // last page.
                    getEmails(listEmail, opened, false);
                }
            }
        });
        // Fallback: an opened-only load with no results switches to all tracked emails for the
        // same address, without resetting paging.
        if(opened && list.size() == 0){
            opened = false;
            getEmails(email, opened, false);
        }
    }

    @Override
    public void remove(EmailAnalyticsModel model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The email is deleted only after confirmation; cancel just closes the dialog.
        builder.setTitle(R.string.delete_track_title).setPositiveButton(R.string.ok, (dialog, which) -> {
            deleteEmail(model);
            dialog.dismiss();
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    @Override
    public void onClick(EmailAnalyticsModel model) {
        createDialog(model);
    }

    @Override
    public void initTracking(EmailTrackingInfoModel data) {
        // Ends the HUD started in initViews.
        stopHud();
        viewHolder.btnTrackingOpened.setVisibility(View.GONE);
        viewHolder.btnTrackingTracked.setVisibility(View.GONE);
        viewHolder.tvTracked.setText(String.valueOf(data.getEmailsTracked()));
        viewHolder.tvTrackingOpened.setText(String.valueOf(data.getEmailsOpened()));
        // A zero count gets the grey circle and grey text; nonzero counts keep the layout's
        // styling.
        if(data.getEmailsTracked() == 0){
            viewHolder.tvTracked.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTracked.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
        }
        if(data.getEmailsOpened() == 0){
            viewHolder.tvTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTrackingOpened.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
            viewHolder.btnTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_grey));
        }
        viewHolder.clTrackingContainer.setVisibility(View.VISIBLE);
        // Tapping a counter reloads from page one: opened lists only opened emails, tracked lists
        // all; either way the opened flag used by paging and search changes.
        viewHolder.tvTrackingOpened.setOnClickListener(v -> getEmails(email, true, true));
        viewHolder.tvTracked.setOnClickListener(v -> getEmails(email, false, true));
    }

    private void createDialog(EmailAnalyticsModel mEmailAnalyticsModel) {
        // A null or empty log opens no dialog.
        if(mEmailAnalyticsModel.getLogModel() != null && mEmailAnalyticsModel.getLogModel().size() != 0) {
            final Dialog dialog = new Dialog(activity);
            View rootView = getLayoutInflater().inflate(R.layout.dialog_tracking_log, null);
            RecyclerView recyclerView = rootView.findViewById(R.id.rv_tracking_dialog_list);
            TextView title = rootView.findViewById(R.id.tv_dialog_log_title);
            TextView cancel = rootView.findViewById(R.id.tv_dialog_log_cancel);
            cancel.setOnClickListener(v -> dialog.dismiss());
            title.setText(StringUtil.checkString(mEmailAnalyticsModel.getSubject()));
            // The callbacks passed here do nothing, so clicks coming from the log rows cause no
            // action in this fragment.
            EmalTrackingLogAdapter adapter = new EmalTrackingLogAdapter(mEmailAnalyticsModel.getLogModel(), getActivity(), getArguments(), new OnEmalTrackingItemClick() {
                @Override
                public void remove(EmailAnalyticsModel model) {

                }

                @Override
                public void onClick(EmailAnalyticsModel model) {

                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
            dialog.setContentView(rootView);
            // Copies the window's current attributes and changes only the size, full width and
            // content height; the transparent background lets the layout's own shape show.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(lp);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_email_analytics;
    }

    @Override
    public void addInfo(List<EmailAnalyticsModel> list) {
        isLoading = false;
        // Appends the next page to the list the adapter was built with; it needs initAdapter to
        // have run first.
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setAdapter(ApiArray<EmailTemplateItemModel> result) {

    }

    private void searchViewLogic() {
        viewHolder.searchView.setOnClickListener(view -> {
            viewHolder.searchView.setIconified(false);
            viewHolder.searchLayout.setVisibility(View.VISIBLE);
        });

        viewHolder.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted query is sent as the address, not as search text, and paging is
                // reset; scroll paging then continues this query through listEmail.
                getEmails(query, opened, true);
                clearFocus();
                isSearchActive = true;

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Closing the search restores the fragment's own address and reloads from page one with
        // the current opened flag.
        viewHolder.searchView.setOnCloseListener(() -> {
            fullSearchText = "";
            viewHolder.searchLayout.setVisibility(View.GONE);
            isSearchActive = false;
            getEmails(email, opened, true);
            return false;
        });
    }


    private void clearFocus() {
        viewHolder.searchView.clearFocus();
    }


    /**
     * The parameter opened shadows the field and is copied into it; isLoading is set after the
     * presenter call, so the scroll listener holds off until a page arrives.
     */
    private void getEmails(String mEmail, boolean opened, boolean isRefresh) {
        if (isRefresh) {
            presenter.refreshPages();
        }
        this.opened = opened;
        listEmail = mEmail;
        presenter.getEmailsList(fullSearchText, mEmail, opened);
        isLoading = true;
    }

    private void deleteEmail(EmailAnalyticsModel model) {
        // The row is removed locally right after the request is handed to the presenter, without
        // waiting for any result.
        presenter.removeEmail(model);
        list.remove(model);
        if (viewHolder.recyclerView.getAdapter() != null)
            viewHolder.recyclerView.getAdapter().notifyDataSetChanged();
    }
}
