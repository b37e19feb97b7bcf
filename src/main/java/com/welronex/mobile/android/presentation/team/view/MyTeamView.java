/*
 * View contract for the team screen: the three open methods take a link built from the team base
 * link, and the add methods receive the user's own row, member rows, and members without links to
 * invite.
 */
package com.welronex.mobile.android.presentation.team.view;

import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface MyTeamView extends BaseView {
    void openManagerTeam(String link);
    void openTeamOpportunities(MyTeamModel item,String link);
    void openMyOpportunities(String link);
    void addToAdapter(List<MyTeamModel> items);
    void addToStartAdapter(List<MyTeamModel> items);
    void addToInvite(UsersCons usersCons);
}
