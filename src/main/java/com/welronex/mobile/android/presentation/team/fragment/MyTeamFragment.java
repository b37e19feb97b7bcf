/*
 * Shows team items with pie charts and invited users in two vertical lists, and routes taps to
 * opportunity lists, nested team screens or an invitation email. The teams string from the
 * arguments goes to the presenter in initViews. The presenter then fills the lists through
 * addToAdapter, addToStartAdapter and addToInvite and asks for navigation through
 * openMyOpportunities, openTeamOpportunities and openManagerTeam. Pie-chart taps are passed to the
 * presenter, while invite taps are handled directly in this class.
 */
package com.welronex.mobile.android.presentation.team.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.team.TeamPersonInfoModel;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.team.adapter.MyInvitedAdapter;
import com.welronex.mobile.android.presentation.team.adapter.MyInvitedClickListener;
import com.welronex.mobile.android.presentation.team.adapter.MyTeamAdapter;
import com.welronex.mobile.android.presentation.team.adapter.MyTeamItemListener;
import com.welronex.mobile.android.presentation.team.holder.MyTeamViewHolder;
import com.welronex.mobile.android.presentation.team.presenter.MyTeamPresenter;
import com.welronex.mobile.android.presentation.team.view.MyTeamView;

import java.util.List;

public class MyTeamFragment extends BaseFragment<MainActivity, MyTeamPresenter, MyTeamViewHolder> implements MyTeamView,
        MyTeamItemListener, MyInvitedClickListener {

    /**
     * Format pattern rather than a fixed tag: openManagerTeam fills %s with the teams value, so
     * teams "a,b" gives the back-stack tag "MyTeamFragment(a,b)" and each nested team screen gets
     * a distinct tag.
     */
    public static String TAG = "MyTeamFragment(%s)";
    private static final String TEAMS = "teams";

    private MyTeamAdapter myTeamAdapter;
    private MyInvitedAdapter myInvitedAdapter;

    public static MyTeamFragment newInstance(final String teams) {
        MyTeamFragment myTeamFragment = new MyTeamFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TEAMS, teams);
        myTeamFragment.setArguments(bundle);
        return myTeamFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_team;
    }

    @Override
    protected MyTeamViewHolder getViewHolder() {
        return new MyTeamViewHolder(rootView);
    }

    @Override
    protected MyTeamPresenter createPresenter() {
        return new MyTeamPresenter(this);
    }

    @Override
    protected void initViews(final View view) {
        // The fragment is the listener for both adapters, so item and invite taps from either list
        // come back here.
        myTeamAdapter = new MyTeamAdapter(this);
        myInvitedAdapter = new MyInvitedAdapter(this);
        viewHolder.myTeamRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        viewHolder.myTeamRecycler.setAdapter(myTeamAdapter);

        viewHolder.recyclerMyInvitedTeam.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,
                false));
        viewHolder.recyclerMyInvitedTeam.setAdapter(myInvitedAdapter);

        if (getArguments() != null) {
            presenter.setTeams(getArguments().getString(TEAMS));
            // After the teams value is handed to the presenter, the arguments are replaced with an
            // empty bundle, so any later read of TEAMS on this instance yields null rather than
            // the original value.
            setArguments(new Bundle());
        }
    }

    @Override
    public void onPieChartClick(final MyTeamModel model) {
        // The fragment does not navigate on its own here; the presenter receives the model and
        // decides what to open.
        presenter.clickTeamItem(model);
    }

    @Override
    public void addToAdapter(final List<MyTeamModel> items) {
        myTeamAdapter.addItems(items);
    }

    @Override
    public void addToStartAdapter(final List<MyTeamModel> items) {
        // Unlike addToAdapter, these items go through the adapter's start-of-list path.
        myTeamAdapter.addItemsToStart(items);
    }

    @Override
    public void addToInvite(final UsersCons invite) {
        myInvitedAdapter.addItem(invite);
    }

    @Override
    public void openMyOpportunities(final String filter) {
        // The filter is appended to the tag, so each filtered list gets its own back-stack tag.
        addFragmentWithBackStack(R.id.mainActivityContainer,
                OpportunitiesListFragment.newInstance(true, filter, true, true),
                "OpportunitiesListFragment" + filter);
    }

    @Override
    public void openTeamOpportunities(final MyTeamModel model, final String teams) {
        OpportunitiesListFragment opportunitiesListFragment = OpportunitiesListFragment.newInstance();
        // The title comes from a string resource formatted with the model's text1 value.
        opportunitiesListFragment.setLink(model.getLink(), getString(R.string.name_opportunities, model.getText1()));
        opportunitiesListFragment.setCollapse(true);
        opportunitiesListFragment.setTeamId(model.getId());
        // The teams value travels on with the team id so the opportunities list receives the same
        // team context this screen was opened with.
        opportunitiesListFragment.setTeams(teams);
        addFragmentWithBackStack(R.id.mainActivityContainer, opportunitiesListFragment,
                "OpportunitiesListFragment");
    }

    @Override
    public void openManagerTeam(final String teams) {
        String tag = String.format(TAG, teams);
        // Opens a fresh MyTeamFragment for the given teams on top of this one, reusing the same
        // factory so the teams value arrives through arguments.
        addFragmentWithBackStack(R.id.mainActivityContainer, newInstance(teams), tag);
    }

    @Override
    public void clickInvite(final TeamPersonInfoModel model) {
        // A null context means the fragment is detached; getString and startActivity both need it
        // attached, so the tap is dropped.
        if (getContext() == null) {
            return;
        }
        // First word of the name, or the whole name if it has no space
        String name = model.getName();
        // For "First Last" the index is 5 and the greeting uses "First"; with no space it is -1
        // and the whole name is used; a leading space gives index 0 and an empty greeting.
        int spaceIndex = name.indexOf(' ');
        Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
        // The recipient extra is a one-element array holding the member's address.
        intent.putExtra("email_tracking_to", new String[]{model.getEmail()});
        intent.putExtra("email_tracking_subject", getString(R.string.invite_subject));
        intent.putExtra("email_tracking_content", getString(R.string.invite_content,
                spaceIndex >= 0 ? name.substring(0, spaceIndex) : name));
        // TAG is sent unformatted, so the receiving activity sees the literal pattern with %s in
        // it.
        intent.putExtra("SEND_FROM", TAG);
        startActivity(intent);
    }

    @Override
    public void clickInviteTeam(final String link) {
        OpportunitiesListFragment opportunitiesListFragment = OpportunitiesListFragment.newInstance(true);
        opportunitiesListFragment.setLink(link, "");
        opportunitiesListFragment.setCollapse(true);
        // Unlike the other navigation here, this replaces the current fragment instead of adding
        // on top; the back-stack entry still lets Back restore it.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, opportunitiesListFragment, "OpportunitiesDetailsFra");
    }
}
