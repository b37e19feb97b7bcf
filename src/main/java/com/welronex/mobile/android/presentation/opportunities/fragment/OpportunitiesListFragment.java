/*
 * Shows a list of opportunities and lets the user search it, reset its filters or move to the
 * filter, views and map screens. The fluent setters and the factory bundle fill in the fields, and
 * initViews reads them once, so the setters must be called before the view is created. initViews
 * then picks one of three loads on the presenter: by link, by preset list and team, or plain init.
 * The presenter answers through setupList and addItemToList. Searches use the saved view held in
 * OpportunityViewsInstance if there is one, and otherwise the quarter filter stored in
 * WelronexSharedPreference.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.SegmentedButtonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesTouchpointModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.listener.LogChangeItemsListener;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesListAdapter;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesListViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesListPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesListView;

import java.util.ArrayList;

public class OpportunitiesListFragment extends CallerFragment<MainActivity,
        OpportunitiesListPresenter, OpportunitiesListViewHolder> implements OpportunitiesListView,
        SearchView.OnQueryTextListener, SearchView.OnCloseListener {

    /**
     * Returned by getCallerTag and also used as the back-stack tag for this screen.
     */
    public static final String TAG = "OpportunitiesListFragment";
    private static final String IS_MAP_LIST = "is map list";
    private static final String IS_SHOW_TITLE = "is show title";
    private static final String TEAMS = "teams";
    private static final String IS_COLLAPSE = "is collapse";
    /**
     * Puts the toolbar into title mode in setupToolbar; set by setList, by setShowTitle or by the
     * four-argument factory.
     */
    private boolean isMapList = false;
    private boolean isShowTitle = false;
    /**
     * Stays null unless setTeamId is called; the team-based load runs only when this and a preset
     * list are both set.
     */
    private Long myTeamId = null;
    private boolean isActivity = false;
    private View selectedButton;
    private LogChangeItemsListener opportunitiesLogListener;
    private boolean isCollapse = false;
    private String teams = "";
    /**
     * A non-empty link puts the screen into link mode, in which initViews loads by link and
     * setupList builds the list without checking stages.
     */
    private String link = "";
    private String name = "";
    /**
     * A preset list given through setList; null means the presenter fetches the data itself, and
     * onClose falls back to a query reload.
     */
    private ArrayList<OpportunityModel> opportunityModels;

    /**
     * Values passed here win over those of the fluent setters in initViews.
     */
    public static OpportunitiesListFragment newInstance(boolean isCollapse, String teams,
                                                        boolean isMapList, boolean isShowTitle) {
        Bundle bundle = new Bundle();
        OpportunitiesListFragment fragment = new OpportunitiesListFragment();
        // Only the four-argument factory writes these keys, so with the other factories initViews
        // keeps the field defaults or setter values.
        bundle.putBoolean(IS_COLLAPSE, isCollapse);
        bundle.putBoolean(IS_MAP_LIST, isMapList);
        bundle.putBoolean(IS_SHOW_TITLE, isShowTitle);
        bundle.putString(TEAMS, teams);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static OpportunitiesListFragment newInstance() {
        Bundle bundle = new Bundle();
        OpportunitiesListFragment fragment = new OpportunitiesListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static OpportunitiesListFragment newInstance(boolean haveAutodial) {
        Bundle bundle = new Bundle();
        OpportunitiesListFragment fragment = new OpportunitiesListFragment();
        bundle.putBoolean(Const.HAVE_AUTODIAL, haveAutodial);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.opportunities_search_view)
    void search() {
        // Expands the search view and opens it for typing when the search area is tapped.
        viewHolder.opportunitySearchView.setIconified(false);
    }

    @OnClick(R.id.toolbarOpportunitiesListFilter)
    void toolbarFilter() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesFilterFragment.newInstance(), OpportunitiesFilterFragment.TAG);
    }


    @OnClick(R.id.toolbarOpportunitiesListViews)
    void toolbarViews() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesViewsFragment.newInstance().setType(false), "OpportunitiesViewsFragm");
    }


    @OnClick(R.id.toolbarOpportunitiesMap)
    void toolbarMap() {
        // Marks the map button as selected before replacing this screen with the map.
        selectButton(viewHolder.toolbarOpportunitiesMap);
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesMapFragment.newInstance(null), "OpportunitiesMapFragment");
    }

    @OnClick(R.id.opportunities_list_fragment_clear_filters)
    void clearFilters() {
        // Stores a fresh filter spanning the current quarter and drops any saved view, so later
        // searches in getOpportunitiesByQuery take the quarter branch. The list is then reloaded
        // the same way initViews does outside link mode.
        WelronexSharedPreference.getInstance().setOppFilter(new OpportunitiesFilterModel(1, DateUtils.firstDayOfQuarter(), DateUtils.lastDayOfQuarter()));
        OpportunityViewsInstance.getInstance().setOpportunitiesViewsModel(null);
        if (myTeamId != null && opportunityModels != null) {
            presenter.initWithTeam(opportunityModels, myTeamId);
        } else {
            presenter.init(this.opportunityModels);
        }
        // The search text is reset last, after the reload has been requested.
        cleanSearchView();
    }

    @OnClick(R.id.imgBack)
    void back() {
        onBackButtonPressed();
    }

    @Override
    protected OpportunitiesListViewHolder getViewHolder() {
        return new OpportunitiesListViewHolder(rootView);
    }

    @Override
    protected OpportunitiesListPresenter createPresenter() {
        return new OpportunitiesListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunities_list;
    }

    @Override
    protected void onBackButtonPressed() {
        // The first back press with text in the search box only clears the search; the screen is
        // left only when the box is empty.
        if (viewHolder.opportunitySearchView.getQuery().toString().isEmpty()) {
            super.onBackButtonPressed();
        } else cleanSearchView();
    }

    @Override
    protected void initViews(View rootView) {
        // Shows the loading indicator, which setupList or onDestroy hides. The steps run in this
        // order because setupToolbar reads the flags taken from the arguments, and setTeams must
        // reach the presenter before any load is requested.
        startHud();
        // Every factory sets a bundle, so this branch always runs; a missing key keeps what the
        // fluent setters set.
        if (getArguments() != null) {
            this.isCollapse = getArguments().getBoolean(IS_COLLAPSE, isCollapse);
            this.teams = getArguments().getString(TEAMS, teams);
            this.isMapList = getArguments().getBoolean(IS_MAP_LIST, isMapList);
            this.isShowTitle = getArguments().getBoolean(IS_SHOW_TITLE, isShowTitle);
        }
        setupToolbar();
        setupView();
        presenter.setTeams(teams);
        // Link mode takes precedence over any preset list or team id.
        if (!link.isEmpty()) {
            setToolbarForLink();
            presenter.getByLink(link);
        } else {
            if (myTeamId != null && opportunityModels != null) {
                presenter.initWithTeam(opportunityModels, myTeamId);
            } else {
                presenter.init(this.opportunityModels);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopHud();
    }

    @Override
    public void addItemToList(OpportunitiesTouchpointModel opportunitiesTouchpointModel,
                              OpportunityModel opportunityModel) {
        // Status updates that arrive while no adapter is set, such as before the first setupList
        // or after a search dropped it, are ignored.
        if (viewHolder.recyclerView.getAdapter() != null){
            ((OpportunitiesListAdapter)viewHolder.recyclerView.getAdapter()).addStatus(opportunitiesTouchpointModel, opportunityModel);
        }
    }


    @Override
    public void setupList(ArrayList<OpportunityModel> opportunityModels,
                          ArrayList<OpportunityStageModel> stageModels) {
        // In link mode the list is built as given. Otherwise it is built only if some
        // opportunity's stage name equals some stage's name. For example, opportunities in stages
        // A and B with only stage C known leave the list invisible.
        stopHud();
        if (!link.isEmpty()){
            RecyclerViewBuilder.setupOpportunitiesList(getContext(),viewHolder.recyclerView,
                    opportunityModels, stageModels, myTeamId, isActivity, isCollapse,opportunitiesLogListener);
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.recyclerView.removeAllViews();
        } else if (viewHolder.recyclerView.getAdapter() == null) {
            if (opportunityModels != null) {
                for (OpportunityModel opportunityModel : opportunityModels) {
                    for (OpportunityStageModel stageModel : stageModels) {
                        if (opportunityModel.getStageName().equals(stageModel.getStageName())) {
                            RecyclerViewBuilder.setupOpportunitiesList(getContext(), viewHolder.recyclerView,
                                    opportunityModels, stageModels, myTeamId, isActivity, isCollapse,opportunitiesLogListener);
                            viewHolder.recyclerView.setVisibility(View.VISIBLE);
                            viewHolder.recyclerView.removeAllViews();
                            // One match is enough: the builder gets the whole lists, and the loops
                            // stop here.
                            return;
                        }
                    }
                }
                viewHolder.recyclerView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.recyclerView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Drops the current adapter first so the builder attaches a new one; apart from this
            // step the branch matches the null-adapter one.
            viewHolder.recyclerView.setAdapter(null);
            if (opportunityModels != null) {
                for (OpportunityModel opportunityModel : opportunityModels) {
                    for (OpportunityStageModel stageModel : stageModels) {
                        if (opportunityModel.getStageName().equals(stageModel.getStageName())) {
                            RecyclerViewBuilder.setupOpportunitiesList(getContext(), viewHolder.recyclerView,
                                    opportunityModels, stageModels, myTeamId, isActivity, isCollapse,opportunitiesLogListener);
                            viewHolder.recyclerView.setVisibility(View.VISIBLE);
                            viewHolder.recyclerView.removeAllViews();
                            return;
                        }
                    }
                }
                viewHolder.recyclerView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.recyclerView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        getOpportunitiesByQuery(true, query);
        // Returning false lets SearchView carry out its default submit handling after the query is
        // sent.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // An emptied query reloads the full list, but only while the search view is expanded.
        if (!StringUtil.hasText(newText) && !viewHolder.opportunitySearchView.isIconified()) {
            getOpportunitiesByQuery(false, null);
        }
        return false;
    }

    @Override
    public boolean onClose() {

        // Returning false lets SearchView go on with its default close, clearing the text and
        // collapsing.
        if (opportunityModels == null){
            getOpportunitiesByQuery(false, null);
        } else if (myTeamId == null) {
            // A preset list without a team has no team id to send.
            presenter.init(opportunityModels);
        } else {
            presenter.initWithTeam(opportunityModels, myTeamId);
        }
        return false;
    }

    /**
     * Link mode hides all view switchers and shows the back arrow. The title text changes only
     * when a non-empty name was given.
     */
    private void setToolbarForLink() {
        viewHolder.toolbarOpportunitiesListViews.setVisibility(View.GONE);
        viewHolder.toolbarOpportunitiesList.setVisibility(View.GONE);
        viewHolder.toolbarOpportunitiesMap.setVisibility(View.GONE);
        viewHolder.toolbarTitle.setVisibility(View.VISIBLE);
        if (!name.isEmpty()){
            viewHolder.toolbarTitle.setText(name);
        }
        viewHolder.imgBack.setVisibility(View.VISIBLE);
    }

    /**
     * Takes effect only if called before initViews, which is where link mode is chosen.
     */
    public void setLink(String link, String name){
        this.link = link;
        this.name = name;
    }

    public void setCollapse(boolean isCollapse){
        this.isCollapse = isCollapse;
    }

    public void cleanSearchView() {
        // Clears the query with submit set to true, then collapses the view.
        viewHolder.opportunitySearchView.setQuery("", true);
        viewHolder.opportunitySearchView.setIconified(true);
    }

    /**
     * Also switches the toolbar to title mode, since a preset list always comes with isMapList
     * set.
     */
    public OpportunitiesListFragment setList(ArrayList<OpportunityModel> opportunityModels) {
        this.isMapList = true;
        this.opportunityModels = opportunityModels;
        return this;
    }

    public OpportunitiesListFragment setShowTitle() {
        // Implies map-list mode as well, so setupToolbar hides the views button instead of showing
        // the back arrow.
        this.isMapList = true;
        this.isShowTitle = true;
        return this;
    }

    public OpportunitiesListFragment setTeamId(long teamId) {
        myTeamId = teamId;
        return this;
    }

    public OpportunitiesListFragment setTeams(String teams) {
        this.teams = teams;
        return this;
    }

    public void setupView() {
        // The fragment itself receives both query changes and close events.
        viewHolder.opportunitySearchView.setOnQueryTextListener(this);
        viewHolder.opportunitySearchView.setOnCloseListener(this);
    }

    public OpportunitiesListFragment setType(boolean b) {
        this.isActivity = b;
        return this;
    }

    public void setOpportunitiesLogListener(LogChangeItemsListener opportunitiesLogListener) {
        this.opportunitiesLogListener = opportunitiesLogListener;
    }

    private void getOpportunitiesByQuery(boolean isSubmit, String newText) {
        // Drops focus from the search box before the request is sent.
        viewHolder.opportunitySearchView.clearFocus();
        // A saved view wins over the stored quarter filter, and the text is passed along with
        // either one; null asks for an unfiltered reload.
        if (OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel() != null) {
            presenter.getOpportunitiesByFilter(OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel(), newText);
        } else {
            presenter.getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getOppFilter(), newText);
        }
        // Dropping the adapter hides the old results and makes addItemToList ignore updates until
        // setupList attaches a new adapter.
        viewHolder.recyclerView.setAdapter(null);
    }

    private void selectButton(View view) {
        // The helper returns the newly selected button, and it is kept so the next call can
        // restyle the one selected before.
        selectedButton = SegmentedButtonUtils
                .selectButton(view, selectedButton, viewHolder.colorWhite, viewHolder.colorBlue);
    }

    private void setupToolbar() {
        // Map-list mode, or a log listener being set, shows the title and hides the list and map
        // toggles. isShowTitle then decides between hiding the views button and showing the back
        // arrow.
        if (isMapList || opportunitiesLogListener != null) {
            viewHolder.toolbarTitle.setVisibility(View.VISIBLE);
            viewHolder.toolbarOpportunitiesList.setVisibility(View.GONE);
            viewHolder.toolbarOpportunitiesMap.setVisibility(View.GONE);
            if (isShowTitle) {
                viewHolder.toolbarOpportunitiesListViews.setVisibility(View.GONE);
            } else {
                viewHolder.imgBack.setVisibility(View.VISIBLE);
            }
        }
        // The views label changes depending on whether a saved view is active.
        if (OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel() != null) {
            viewHolder.toolbarOpportunitiesListViews.setText(getString(R.string.views_one));
        } else {
            viewHolder.toolbarOpportunitiesListViews.setText(getString(R.string.views));
        }
        selectButton(viewHolder.toolbarOpportunitiesList);
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }
}
