/*
 * Runs the home dashboard screen. The presenter pushes data into the view callbacks
 * (initViews(HomeInfoModel), setupMyTeam, setupOpportunityPipeline, setupTaskInfo). These fill the
 * view holder's widgets, draw pie charts and a bar through PieChartBuilder, and reveal sections
 * with AnimationUtil.expand. setupView hides the team buttons, the tasks container and the
 * opportunity pipeline, so those sections appear only when a callback shows them. Click handlers
 * open other screens in mainActivityContainer. The near-me flow starts a progress HUD and launches
 * a place search for a result; onActivityResult stops the HUD and opens an add-account or add-lead
 * form for the chosen place.
 */
package com.welronex.mobile.android.presentation.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.PieChartBuilder;
import com.welronex.mobile.android.common.inites.PieDataInit;
import com.welronex.mobile.android.common.util.AnimationUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.common.util.WelronexToast;
import com.welronex.mobile.android.data.model.home.HomeInfoModel;
import com.welronex.mobile.android.data.model.home.HomeTasksModel;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.home.TopNotificationModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountMapFragment;
import com.welronex.mobile.android.presentation.accounts.fragments.AddAccountFragment;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.home.holder.HomeViewHolder;
import com.welronex.mobile.android.presentation.home.presenter.HomePresenter;
import com.welronex.mobile.android.presentation.home.view.HomeView;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.notifications.fragment.NotificationsListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesFilterFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesMapFragment;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;
import com.welronex.mobile.android.presentation.seatch.fragment.SearchFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TasksFragment;
import com.welronex.mobile.android.presentation.team.fragment.AiManualFragment;
import com.welronex.mobile.android.presentation.team.fragment.MyTeamFragment;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment<MainActivity, HomePresenter, HomeViewHolder> implements HomeView {

    public static final String TAG = "HomeFragment";

    public static HomeFragment newInstance() {
        // Attaches an empty arguments Bundle; nothing in this class reads arguments back.
        Bundle args = new Bundle();

        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomeViewHolder getViewHolder() {
        return new HomeViewHolder(rootView);
    }

    @Override
    protected HomePresenter createPresenter() {
        // Passes this fragment as the HomeView, so the presenter reaches the screen only through
        // the callbacks below.
        return new HomePresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Hides the sections that setupMyTeam, setupOpportunityPipeline and setupTaskInfo reveal,
        // then wires the search bar click.
        setupView();
        setupSearchLogic();
    }

    @OnClick(R.id.home_fragment_my_maps_prospects)
    void openLeads() {
        addFragmentWithBackStack(R.id.mainActivityContainer, LeadsMapFragment.newInstance(), "LeadsMapFragment");
    }

    @OnClick(R.id.home_fragment_bar_container)
    void openTasks() {
        addFragmentWithBackStack(R.id.mainActivityContainer, TasksFragment.newInstance(), "TasksFragment");
    }

    @OnClick(R.id.toolbar_home_notifications)
    void openNotifications() {
        addFragmentWithBackStack(R.id.mainActivityContainer, NotificationsListFragment.newInstance(null), NotificationsListFragment.TAG);
    }

    @OnClick(R.id.home_fragment_my_maps_opportunities)
    void openOpportunitiesMap() {
        addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesMapFragment.newInstance(null), "OpportunitiesMapFragment");
    }

    @OnClick(R.id.home_fragment_my_maps_accounts)
    void openAccountsMap() {
        addFragmentWithBackStack(R.id.mainActivityContainer, AccountMapFragment.newInstance(), "AccountMapFragment");
    }

    @OnClick(R.id.home_fragment_opportunity_chart_container)
    void openOpportunity() {
        addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesListFragment.newInstance(true), "OpportunitiesListFragment");
    }

    @OnClick(R.id.home_fragment_near_me_businesses)
    void nearMeBusinesses() {
        // The HUD is stopped either by the catch below or by onActivityResult, which stops it for
        // every result code.
        startHud();

        try {
            findBusiness();
        } catch (Exception e) {
            // If launching the place search throws, onActivityResult never runs, so the HUD must
            // be stopped here after the not_support_google_play toast.
            WelronexToast.createToast(getContext(), getString(R.string.not_support_google_play), Toast.LENGTH_SHORT);
            if (getContext() != null) getContext().stopHud();
            e.printStackTrace();
        }
    }

    @OnClick(R.id.imgTeamSettings)
    void toolbarFilter() {
        // Uses replace with back stack, unlike the map handlers above, which add on top of this
        // screen.
        replaceFragmentWithBackStack(
                R.id.mainActivityContainer,
                OpportunitiesFilterFragment.newInstance(),
                OpportunitiesFilterFragment.TAG);
    }


    void openMyTeam() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, MyTeamFragment.newInstance(""), MyTeamFragment.TAG);
    }

    @Override
    public void setupMyTeam(MyTeamModel model) {
        // A null model short-circuits before getOppConModels is called. A null model or an empty
        // list hides the title, chart and description, but the pipeline container and team buttons
        // keep their current visibility.
        if(model == null || model.getOppConModels().isEmpty()) {
            viewHolder.homeFragmentMyTeamTitle.setVisibility(View.GONE);
            viewHolder.homeFragmentMyTeamChart.setVisibility(View.GONE);
            viewHolder.homeFragmentMyTeamDesc.setVisibility(View.GONE);
        } else {
            // Read before the container is made visible below. The first call with data therefore
            // animates the expansion, and later calls only reset its layout params.
            boolean pipelineHidden = viewHolder.homeFragmentMyTeamPipeline.getVisibility() == View.GONE;
            viewHolder.homeFragmentMyTeamPipeline.setVisibility(View.VISIBLE);
            viewHolder.homeFragmentMyTeamTitle.setVisibility(View.VISIBLE);
            viewHolder.homeFragmentMyTeamDesc.setVisibility(View.VISIBLE);
            viewHolder.homeFragmentMyTeamChart.setVisibility(View.VISIBLE);

            // Set on every call and replaces any earlier listener, so repeated updates do not
            // stack handlers.
            viewHolder.homeFragmentMyTeamChart.setOnClickListener(view -> openMyTeam());

            viewHolder.homeFragmentMyTeamTitle.setText(StringUtil.checkString(model.getText1()));

            viewHolder.homeFragmentMyTeamDesc.setText(StringUtil.checkString(model.getText2()));

            // A new LinearLayoutManager is set on each call and replaces the previous one for the
            // legend list.
            viewHolder.recyclerLegendMyTeam.setLayoutManager(new LinearLayoutManager(getContext()));
            PieChartBuilder.setupPieChart(viewHolder.homeFragmentMyTeamChart, PieDataInit.generateMyTeamPieData(model), viewHolder.recyclerLegendMyTeam);
            showTeamButtons();

            if(pipelineHidden) {
                AnimationUtil.expand(viewHolder.homeFragmentMyTeamPipeline);
            } else {
                // Already visible, so nothing is animated. Width is set to match-parent and height
                // to wrap-content, letting the container resize to the new chart and legend.
                viewHolder.homeFragmentMyTeamPipeline.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    /**
     * Each button starts the HUD and then replaces the screen with a map fragment put into manager
     * mode by setIsManager(true). The prospects map comes from its constructor and the
     * opportunities map from newInstance(null).
     */
    private void showTeamButtons() {
        viewHolder.homeFragmentMyTeamOpportunities.setVisibility(View.VISIBLE);
        viewHolder.homeFragmentMyTeamProspects.setVisibility(View.VISIBLE);

        viewHolder.homeFragmentMyTeamProspects.setOnClickListener(view -> {
            startHud();
            replaceFragmentWithBackStack(
                    R.id.mainActivityContainer,
                    new LeadsMapFragment().setIsManager(true),
                    "LeadsMapFragment");
        });

        viewHolder.homeFragmentMyTeamOpportunities.setOnClickListener(view -> {
            startHud();
            replaceFragmentWithBackStack(
                    R.id.mainActivityContainer,
                    OpportunitiesMapFragment.newInstance(null).setIsManager(true),
                    "OpportunitiesMapFragment");
        });
    }

    private void setupSearchLogic() {
        viewHolder.searchView.setOnClickListener(view -> {
            // Adds a new SearchFragment on every click rather than reusing one.
            addFragmentWithBackStack(R.id.mainActivityContainer, new SearchFragment(), SearchFragment.TAG);
        });
    }

    @Override
    public void initViews(HomeInfoModel model) {
        // The badge is only ever made visible here, never hidden. A count of zero therefore leaves
        // the badge as it already was.
        if (model.getNumberNewNotifications() != 0) {
            viewHolder.toolbarHomeNotificationsCount.setVisibility(View.VISIBLE);
            viewHolder.toolbarHomeNotificationsCount.setText(String.valueOf(model.getNumberNewNotifications()));
        }

        // Each geocoded count is formatted by StringUtil.longToString and then placed into the
        // geocoded string resource.
        viewHolder.homeFragmentLeads.setText(getString(R.string.geocoded, StringUtil.longToString(model.getNumberLeadsGeocoded())));
        viewHolder.homeFragmentOpportunities.setText(getString(R.string.geocoded, StringUtil.longToString(model.getNumberOpportunitiesGeocoded())));
        viewHolder.homeFragmentAccounts.setText(getString(R.string.geocoded, StringUtil.longToString(model.getNumberAccountsGeocoded())));
        // The toolbar's left icon opens the AI forecasts that the home links point to.
        viewHolder.img.setOnClickListener(view -> addFragmentWithBackStack(R.id.mainActivityContainer,
                AiManualFragment.newInstance(new ArrayList<>(model.getLinks()), getString(R.string.ai_forecasting)),
                AiManualFragment.TAG));
    }

    @Override
    public void setupOpportunityPipeline(ArrayList<OpportunityModel> opportunityList) {
        // A null or empty list goes straight to the empty state in the else branch.
        if (opportunityList != null && opportunityList.size() != 0) {

            // Stages come from shared preferences, not from the opportunities, so the chart
            // depends on stages stored earlier.
            ArrayList<OpportunityStageModel> stageList = WelronexSharedPreference.getInstance().getOpportunitiesStages();

            // Show the chart as soon as any opportunity has a known stage
            for (OpportunityModel model : opportunityList) {
                for (OpportunityStageModel stageModel : stageList) {
                    // Matching is by exact stage-name equality. Each opportunity's getStageName()
                    // must be non-null, because equals is called on it.
                    if (model.getStageName().equals(stageModel.getStageName())) {
                        viewHolder.recyclerLegendMyOpp.setLayoutManager(new LinearLayoutManager(getContext()));
                        // The chart is built from the whole opportunityList, including
                        // opportunities whose stage matched nothing.
                        PieChartBuilder.setupPieChart(viewHolder.homeFragmentMyOpportunityChart, PieDataInit.generatePieData(opportunityList), viewHolder.recyclerLegendMyOpp);

                        AnimationUtil.expand(viewHolder.homeFragmentOpportunityPipeline);
                        // Returning here skips the empty-state code and the shared expand at the
                        // end, so the pipeline is expanded only once.
                        return;
                    }
                }
            }

            // Reached when no opportunity matches any stored stage. For example, three
            // opportunities whose names appear in none of the stored stages, or an empty stored
            // stage list, show the empty label and hide the chart and legend.
            viewHolder.homeFragmentOpportunityChartEmpty.setVisibility(View.VISIBLE);
            viewHolder.homeFragmentMyOpportunityChart.setVisibility(View.GONE);
            viewHolder.recyclerLegendMyOpp.setVisibility(View.GONE);
        } else {
            viewHolder.homeFragmentOpportunityChartEmpty.setVisibility(View.VISIBLE);
            viewHolder.homeFragmentMyOpportunityChart.setVisibility(View.GONE);
            viewHolder.recyclerLegendMyOpp.setVisibility(View.GONE);
        }

        // Both empty branches fall through to this line, so the pipeline section is still
        // revealed, showing the empty label.
        AnimationUtil.expand(viewHolder.homeFragmentOpportunityPipeline);
    }

    @Override
    public void setupMeetingsList(ArrayList<TopNotificationModel> meetingsModels) {}

    @Override
    public void setupNotificationsList(ArrayList<PushModel> notificationsModels) { }

    @Override
    public void setupTaskInfo(HomeTasksModel tasksModel) {
        // The container that setupView hid is expanded before the bar is drawn. tasksModel must be
        // non-null, because getLongMessage is called on it. The bar's click handler calls
        // openTasks, the same handler bound to the container by @OnClick.
        AnimationUtil.expand(viewHolder.homeFragmentMyTasksContainer);
        PieChartBuilder.setupBar(viewHolder.homeFragmentMyTasksContainer, viewHolder.homeFragmentBar, tasksModel.getLongMessage(), view -> openTasks());
    }

    @Override
    public BaseActivity getContext() {
        // Narrows getContext to BaseActivity by casting getActivity(). It returns null when the
        // fragment has no activity, which is why callers here check for null before stopHud. The
        // host activity must be a BaseActivity or the cast throws.
        return (BaseActivity) getActivity();
    }

    public void setupView() {
        viewHolder.homeFragmentMyTeamProspects.setVisibility(View.GONE);
        viewHolder.homeFragmentMyTeamOpportunities.setVisibility(View.GONE);
        viewHolder.homeFragmentMyTasksContainer.setVisibility(View.GONE);
        viewHolder.homeFragmentOpportunityPipeline.setVisibility(View.GONE);
    }

    private void findBusiness() {
        // Without an attached activity there is nothing to build the Intent from, so nothing is
        // launched.
        if (getActivity() == null) {
            return;
        }

        // SEARCH_PLACE_CODE is the request code that onActivityResult checks to recognise this
        // search's result.
        startActivityForResult(new Intent(getActivity(), SearchPlaceActivity.class), SearchPlaceActivity.SEARCH_PLACE_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs before the request-code check, so the HUD is stopped on cancel and on unrelated
        // results too.
        if (getContext() != null) getContext().stopHud();

        if (requestCode == SearchPlaceActivity.SEARCH_PLACE_CODE && resultCode == Activity.RESULT_OK) {

            if (getActivity() == null) {
                return;
            }

            try {
                // data is read without a null check. If data or the type extra is null, the
                // exception is caught below and its message is shown in a long toast.
                PlaceDetailsModel placesModel = data.getParcelableExtra(Const.PLACE_DATA);
                String type = data.getStringExtra(Const.AUTOFILL_PLACE_TYPE);

                // An AUTOFILL_ACCOUNT type opens the add-account form. Any other type opens the
                // new-lead form, with null as its second argument. Both forms are built from the
                // chosen place.
                if (type.equals(Const.AUTOFILL_ACCOUNT)) {
                    replaceFragmentWithBackStack(R.id.mainActivityContainer, AddAccountFragment.newInstance(placesModel), "AddAccountFragment");
                } else {
                    replaceFragmentWithBackStack(R.id.mainActivityContainer, LeadsAddNewFragment.newInstance(placesModel, null), "LeadsAddNewFragment");
                }
            } catch (Exception e) {
                Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
