/*
 * Holds the two lists of the team screen, the team list and the invited list, filled by
 * ButterKnife from the root view when the holder is built.
 */
package com.welronex.mobile.android.presentation.team.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class MyTeamViewHolder extends BaseViewHolder {

    @BindView(R.id.my_team_recycler)
    public RecyclerView myTeamRecycler;

    @BindView(R.id.recyclerMyInvitedTeam)
    public RecyclerView recyclerMyInvitedTeam;

    public MyTeamViewHolder(final View rootView) {
        super(rootView);
        // Both fields stay null until this call, and binding fails if either id is missing.
        ButterKnife.bind(this, rootView);
    }
}
