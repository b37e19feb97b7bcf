/*
 * Shows a paged, searchable list of leads and sends each tap to one of four outcomes: handing the
 * lead to a listener, toggling it in a bulk email selection, returning its id to the calling
 * activity, or opening its detail screen. The presenter fills the list through initAdapter and
 * addInfoToAdapter and switches the visible state through the error and visibility callbacks. The
 * fragment asks it for data on start, on sort-button taps, on search submit or close, and when
 * scrolling reaches the end. Each query that starts a new sort or search is preceded by
 * refreshPages. isBulk() and setLogChangeItemsListener must be called before the view is built,
 * because initViews, setupToolbar and initAdapter read those flags.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.model.SingletonLeadsFilterModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.lead.adapter.LeadsAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.LeadsListClickListener;
import com.welronex.mobile.android.presentation.lead.holder.LeadsListViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.LeadsListPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadsListView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LeadsListFragment extends CallerFragment<MainActivity, LeadsListPresenter, LeadsListViewHolder>
        implements LeadsListView, LeadsListClickListener {

    /**
     * Used both as the caller tag and as the tag passed to the email template dialog.
     */
    public static String TAG = "LeadsListFragment";

    /**
     * Coarse location is enough for the near-me query; it is checked before the presenter looks up
     * the device location.
     */
    private String permissionLocation = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * The sort or map button currently drawn as selected; changeButton compares against it and
     * restores its colours when another button takes over.
     */
    private View selectedButton;
    private LeadsAdapter leadsAdapter;
    /**
     * The same list instance the adapter holds, so appending to it and notifying the adapter shows
     * a new page. It is null until initAdapter runs.
     */
    private List<LeadModel> leads;
    /**
     * Distinct addresses of the leads selected in bulk mode; selectEmails returns them to the host
     * activity.
     */
    private List<String> emails = new ArrayList<>();
    private LogChangeItemsListener logChangeItemsListener;
    /**
     * Read from the arguments in initViews; when true, a tapped lead's id is returned to the
     * calling activity instead of opening its details.
     */
    private boolean isActivity = false;
    private boolean isBulk = false;

    public LeadsListFragment() {
        // Required empty public constructor
    }

    /**
     * The flags travel in the arguments Bundle so they survive the fragment being recreated by the
     * system.
     */
    public static LeadsListFragment newInstance(boolean hasAutoDialer, boolean isActivity) {
        LeadsListFragment fragment = new LeadsListFragment();
        Bundle args = new Bundle();
        args.putBoolean(Const.HAVE_AUTODIAL, hasAutoDialer);
        args.putBoolean(Const.IS_ACTIVITY, isActivity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead;
    }

    public void setLogChangeItemsListener(LogChangeItemsListener logChangeItemsListener){
        this.logChangeItemsListener = logChangeItemsListener;
    }

    /**
     * Returns the selected addresses as a String array, with result type ACCOUNT_EMAILS, to the
     * host activity and then closes it. Nothing happens when the fragment has no host.
     */
    @OnClick(R.id.toolbarLeadsListSend)
    public void selectEmails(){
        if (getContext() == null) {
            return;
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra(Const.RESULT_EMAILS, emails.toArray(new String[0]));
        returnIntent.putExtra(Const.RESULT_TYPE, Const.ACCOUNT_EMAILS);
        getContext().setResult(Activity.RESULT_OK,returnIntent);
        getContext().finish();
        getContext().onBackPressed();
    }

    @Override
    protected LeadsListViewHolder getViewHolder() {
        return new LeadsListViewHolder(rootView);
    }

    @Override
    protected LeadsListPresenter createPresenter() {
        return new LeadsListPresenter(this);
    }

    /**
     * isActivity must be read before setupDefaultButton, because that first query can reach
     * initAdapter, which hands the flag to the adapter.
     */
    @Override
    protected void initViews(View view) {
        if (getArguments() != null) {
            isActivity = getArguments().getBoolean(Const.IS_ACTIVITY, false);
        }

        setupToolbar(view);
        setupDefaultButton();
        setViewButtonText();
        setupSearchView();
        // With a listener set, the list acts as a lead picker, so the sort, map, view and send
        // actions are replaced by a plain title.
        if(logChangeItemsListener != null){
            viewHolder.toolbarView.setVisibility(View.GONE);
            viewHolder.toolbarByDate.setVisibility(View.GONE);
            viewHolder.toolbarNearMe.setVisibility(View.GONE);
            viewHolder.toolbarMap.setVisibility(View.GONE);
            viewHolder.toolbarLeadsSend.setVisibility(View.GONE);
            viewHolder.toolbarLeadListTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter's paging is refreshed whenever the view goes away, so the next initViews
        // starts its query from that state.
        presenter.refreshPages();
    }

    @Override
    public void initAdapter(List<LeadModel> leadsList) {
        this.leads = leadsList;
        leadsAdapter = new LeadsAdapter(leadsList, isActivity, isBulk, this);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewHolder.leadsRecyclerView.setLayoutManager(linearLayoutManager);
        viewHolder.leadsRecyclerView.setAdapter(leadsAdapter);
        // Requests the next page once the last item is on screen. Example: 10 children visible
        // from position 40 with 50 items gives 10 + 40 >= 50, so getData runs with the current
        // search text and the last used state. The check runs on every onScrolled call while the
        // end is visible.
        viewHolder.leadsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int childCount = linearLayoutManager.getChildCount();
                final int totalItemCount = linearLayoutManager.getItemCount();
                final int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                if (childCount + firstItemPosition >= totalItemCount) {
                    presenter.getData(viewHolder.search.getQuery().toString(), presenter.getPastState());
                }
            }
        });
    }

    @Override
    public void addInfoToAdapter(List<LeadModel> leadsList) {
        // An empty page keeps the leads already loaded, so scrolling past the last page leaves the
        // list as it is.
        if (!leadsList.isEmpty()) {
            // Relies on initAdapter having run first, because leads is null before that.
            leads.addAll(leadsList);
            leadsAdapter.notifyDataSetChanged();
        } else {
            leadsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noLeadsFound() {
        // Each state screen first hides all the others, so only one of list, no-results,
        // permission error or location error is visible.
        hideViews();
        viewHolder.noLeadsFound.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPermissionError() {
        hideViews();
        viewHolder.permissionErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLocationError() {
        hideViews();
        viewHolder.locationError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideViews() {
        viewHolder.leadsRecyclerView.setVisibility(View.GONE);
        viewHolder.locationError.setVisibility(View.GONE);
        viewHolder.permissionErrorLayout.setVisibility(View.GONE);
        viewHolder.noLeadsFound.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        viewHolder.leadsRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkLocationPermission(String name) {
        // With the permission granted, the presenter fetches the location and runs the named
        // query. Otherwise the request path shows the permission error instead.
        if (PermissionUtil.checkPermission(getContext(), permissionLocation)) {
            presenter.getLocation(name, getActivity());
        } else {
            requestLocationPermission(name);
        }
    }

    @Override
    public void requestLocationPermission(String name) {
        // The permission is requested, and the error layout shown and the progress HUD stopped.
        if (getActivity() != null) {
            PermissionUtil.requestPermissions(getActivity(), permissionLocation);
        }
        showPermissionError();
        stopHud();
    }

    @OnClick(R.id.toolbarLeadsByDate)
    void getLeadsByDate() {
        presenter.refreshPages();
        presenter.getData(viewHolder.search.getQuery().toString(), LeadsListPresenter.LeadsListStates.BY_DATE);
        changeButton(viewHolder.toolbarByDate);
    }

    @OnClick(R.id.toolbarLeadsNearMe)
    void getLeadsNearMe() {
        presenter.refreshPages();
        presenter.getData(viewHolder.search.getQuery().toString(), LeadsListPresenter.LeadsListStates.NEAR_ME);
        changeButton(viewHolder.toolbarNearMe);
    }

    @OnClick(R.id.toolbarLeadsMap)
    void openLeadsMap() {
        // The progress HUD starts before the map fragment replaces this one, and the map button is
        // highlighted as the selected mode.
        startHud();
        changeButton(viewHolder.toolbarMap);
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                new LeadsMapFragment(),
                "LeadsMapFragment");
    }

    @OnClick(R.id.toolbarLeadsViewButton)
    void openLeadsViews() {
        LeadsFiltersFragment leadsFiltersFragment = new LeadsFiltersFragment();
        leadsFiltersFragment.setContent("lead");
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                leadsFiltersFragment,
                LeadsFiltersFragment.TAG);
    }

    /**
     * Fluent setter for bulk email selection. It only takes effect if called before the view is
     * created, because setupToolbar and initAdapter read the flag.
     */
    public LeadsListFragment isBulk(){
        this.isBulk = true;
        return this;
    }

    /**
     * Compares addresses in a null-safe way. Example: leads A and B both have x@y; after A is
     * deselected, B is still selected, so this returns true and x@y stays in emails.
     */
    private boolean hasSelectedLeadWithEmail(String email) {
        if (leads == null) {
            return false;
        }
        for (LeadModel lead : leads) {
            if (lead.isSelected() && (email == null ? lead.getEmail() == null : email.equals(lead.getEmail()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only submit and close trigger queries; text changes are ignored. Returning false lets
     * SearchView carry out its default behaviour for both events. Closing reloads with an empty
     * query while keeping the last state.
     */
    private void setupSearchView() {
        viewHolder.search.setQueryHint(getString(R.string.name_search));
        // Starts with the search field expanded rather than collapsed to an icon.
        viewHolder.search.setIconified(false);
        viewHolder.search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                presenter.refreshPages();
                presenter.getData(query, presenter.getPastState());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        viewHolder.search.setOnCloseListener(() -> {
            presenter.refreshPages();
            presenter.getData("", presenter.getPastState());
            return false;
        });
    }

    private void setupToolbar(View view) {
        // Bulk mode hides the sort, map and view actions and shows the send button. The normal
        // mode adds a menu whose item opens the new-lead screen.
        if(isBulk){
            viewHolder.toolbarView.setVisibility(View.GONE);
            viewHolder.toolbarByDate.setVisibility(View.GONE);
            viewHolder.toolbarNearMe.setVisibility(View.GONE);
            viewHolder.toolbarMap.setVisibility(View.GONE);
            viewHolder.toolbarLeadsSend.setVisibility(View.VISIBLE);
        } else {
            Toolbar toolbarAllLeads = view.findViewById(R.id.toolbarLeads);
            toolbarAllLeads.setTitle("");
            toolbarAllLeads.inflateMenu(R.menu.add);
            toolbarAllLeads.setOnMenuItemClickListener(item -> {
                replaceFragmentWithBackStack(R.id.mainActivityContainer,
                        new LeadsAddNewFragment(),
                        "LeadsAddNewFragment");
                return true;
            });
        }
    }

    /**
     * The selected button gets a white fill with blue text, and the previous one goes back to a
     * blue fill with white text. Tapping the same button twice changes nothing. mutate() keeps the
     * colour change from reaching other views that share the drawable state. The casts require a
     * Button whose background is a GradientDrawable.
     */
    private void changeButton(View button) {
        if (selectedButton != button) {
            GradientDrawable gradientDrawable = (GradientDrawable) button.getBackground().mutate();
            gradientDrawable.setColor(viewHolder.colorWhite);
            ((Button) button).setTextColor(viewHolder.colorBlue);
            if (selectedButton != null) {
                ((GradientDrawable) selectedButton.getBackground().mutate()).setColor(viewHolder.colorBlue);
                ((Button) selectedButton).setTextColor(viewHolder.colorWhite);
            }
            selectedButton = button;
        }
    }

    /**
     * Restores NEAR_ME only when it was the presenter's last state; any other state falls back to
     * BY_DATE. It also issues the first query of the view.
     */
    private void setupDefaultButton() {
        if (presenter.getPastState() == LeadsListPresenter.LeadsListStates.NEAR_ME) {
            changeButton(viewHolder.toolbarNearMe);
            presenter.getData(viewHolder.search.getQuery().toString(), LeadsListPresenter.LeadsListStates.NEAR_ME);
        } else {
            changeButton(viewHolder.toolbarByDate);
            presenter.getData(viewHolder.search.getQuery().toString(), LeadsListPresenter.LeadsListStates.BY_DATE);
        }
    }

    /**
     * Appends "(1)" when a filter view is selected; for example, a label "Views" becomes
     * "Views(1)".
     */
    private void setViewButtonText() {
        if (SingletonLeadsFilterModel.getInstance().getExtId() != null) {
            final String textWithCount = viewHolder.views + "(1)";
            viewHolder.toolbarView.setText(textWithCount);
        } else {
            viewHolder.toolbarView.setText(viewHolder.views);
        }
    }

    @Override
    public void clickCall(LeadModel lead) {
        // The lead is wrapped as a CallerItem so the presenter's call handling can take it.
        presenter.clickCall(new CallerItem(lead));
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    @Override
    public void sendEmail(LeadModel lead) {
        // The template dialog receives the lead's address, id and name, plus a DetailLeadModel
        // built from the same lead. Nothing is shown without a context.
        if(getContext() != null) {
            AlertDialogUtil.requestForEmailTemplates(activity,
                    getContext(),
                    lead.getEmail(),
                    "",
                    lead.getId(),
                    lead.getName(),
                    null,
                    new DetailLeadModel(lead.getId(), lead.getName(), lead.getFirstName(),
                            lead.getCompany(), lead.getPhysicalAddress()),
                    null, TAG);
        }
    }

    @Override
    public void onItemLeadClick(LeadModel leadModel) {
        // Checked in priority order: picker listener, then bulk selection, then returning to the
        // calling activity, and otherwise the detail screen.
        if(logChangeItemsListener != null){
            logChangeItemsListener.setLead(leadModel);
            if(getContext() != null) {
                getContext().onBackPressed();
            }
        }else if(isBulk){
            // emails holds each address once. Two selected leads sharing an address give one
            // entry, which stays until neither of them is selected.
            leadModel.setSelected(!leadModel.isSelected());

            if(leadModel.isSelected()) {
                if (!emails.contains(leadModel.getEmail())) {
                    emails.add(leadModel.getEmail());
                }
            } else if (!hasSelectedLeadWithEmail(leadModel.getEmail())) {
                emails.remove(leadModel.getEmail());
            }
        } else if (isActivity && getActivity() != null) {
            final Intent returnIntent = new Intent();
            // The boxed id is unboxed, so a lead without an id would throw here.
            returnIntent.putExtra(Const.RESULT, leadModel.getId().longValue());
            returnIntent.putExtra(Const.RESULT_TYPE, Types.LEAD);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
            getActivity().finish();
        } else {
            // The detail screen is added rather than replaced, so this list stays underneath on
            // the back stack.
            LeadsDetailFragment leadsDetailFragment = LeadsDetailFragment.newInstance();
            leadsDetailFragment.setId(leadModel.getId());
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    leadsDetailFragment,
                    LeadsDetailFragment.TAG);
        }
    }
}
