/*
 * Builds the team screen by loading the current user's own summary and the list of team members,
 * then fetching a summary for each member and routing taps to the right screen. init reads the
 * user id and the saved opportunities filter, then calls getMyTeam, which requests the member list
 * from ApiCommon. Each OPPLIST link on a member triggers getTeamData, and members without links go
 * to the invite list. teams and teamLink are shared state: teams records members whose data was
 * requested, and teamLink is the base for every request and every link clickTeamItem passes on.
 * setTeams must run before init for requests to use its link, since teamLink otherwise stays
 * empty.
 */
package com.welronex.mobile.android.presentation.team.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.team.TeamPersonInfoModel;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.team.view.MyTeamView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTeamPresenter extends BasePresenter<MyTeamView> {

    @Inject ApiHomeComponent homeComponent;
    @Inject ApiCommon commonComponent;

    /**
     * Members whose summary was requested; clickTeamItem and getTeamItems search it by user id.
     */
    private ArrayList<TeamPersonInfoModel> teams = new ArrayList<>();
    private OpportunitiesFilterModel filter;
    private long myId;
    /**
     * Stays empty until setTeams gets a non-null href; a null href keeps the previous value.
     */
    private String teamLink = "";


    public MyTeamPresenter(MyTeamView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        myId = WelronexSharedPreference.getInstance().getUserID();
        filter = WelronexSharedPreference.getInstance().getOppFilter();
        getMyTeam();
    }

    @Override
    public void destroy() {

    }
    /**
     * A tap on the user's own row opens their own opportunities. For any other row the member must
     * be in teams, or nothing happens; the manager flag then chooses between the two screens.
     */
    public void clickTeamItem(MyTeamModel myTeamModel) {
        if(myTeamModel.getId() != getMyId()) {
            for(TeamPersonInfoModel team:teams) {
                if(team.getWelronexUserId() == myTeamModel.getId()) {
                    if(team.getManager()) {
                        view.openManagerTeam(getTeamItems(myTeamModel.getId()));
                    } else {
                        view.openTeamOpportunities(myTeamModel,getTeamItems(myTeamModel.getId()));
                    }
                    return;
                }
            }
        } else {
            view.openMyOpportunities(getTeamItems(myTeamModel.getId()));
        }
    }

    public void getMyTeam() {
        view.startHud();
        // getMe reports through addToAdapter on its own; only the members request below stops the
        // progress indicator.
        getMe();
        request(
                commonComponent.getUsersCons((long) WelronexSharedPreference.getInstance().getUserID(),teamLink)
                        .subscribe(
                                usersCons -> {
                                    for(UsersCons item:usersCons) {
                                        // A member with several OPPLIST links gets one data
                                        // request per link.
                                        if(item.getLinks().size() != 0) {
                                            for(LinkModel link:item.getLinks()) {
                                                if(link.getRel().equals(Const.OPPLIST)) {
                                                    getTeamData(item.getPersonInfo(),link.getHref());
                                                }
                                            }
                                        }else {
                                            view.addToInvite(item);
                                        }
                                    }
                                    stopHud();
                                }, throwable -> {
                                    stopHud();
                                })
        );

    }
    public void setTeams(String href) {
        if (href != null) {
            teamLink = href;
        }
    }
    /**
     * Example: with teamLink "t/" and id 7 in teams, this returns "t/manager/users/7/"; an id not
     * in teams returns "t/" unchanged.
     */
    private String getTeamItems(long welronexUserItem) {
        String link = teamLink;
        for(TeamPersonInfoModel item:teams){
            if(item.getWelronexUserId() == welronexUserItem) {
                link = teamLink + String.format("manager/users/%d/", welronexUserItem);
                break;
            }
        }
        return link;
    }


    private void getTeamData(TeamPersonInfoModel item,String oppLink) {
        final long userId = item.getWelronexUserId();
        // Dates come from the filter cached at init, while input is read fresh from preferences on
        // each call.
        homeComponent.getTeamMemberData(
                myId,
                teamLink,
                userId,
                filter.getDateFrom(),
                filter.getDateTo(),
                WelronexSharedPreference.getInstance().getOppFilter().getInput(),
                request -> {
                    if(JsonUtils.checkBody(request, MyTeamModel.class)) {
                        List<MyTeamModel> datas = new ArrayList<>();
                        datas.add((MyTeamModel) request);
                        // Stamping the member's id and OPPLIST link ties the row back to the
                        // member, since clickTeamItem matches rows against teams by this id.
                        datas.get(0).setId(userId);
                        datas.get(0).setLink(oppLink);
                        view.addToStartAdapter(datas);
                    }
                }
        );
        // The member is added right after the request is sent, not on success, so it counts as in
        // teams even if its data never arrives or fails checkBody.
        teams.add(item);
    }

    private void getMe() {
        int input = WelronexSharedPreference.getInstance().getOppFilter().getInput();
        homeComponent.getMyTeamMe(
                myId,
                teamLink,
                filter.getDateFrom(),
                filter.getDateTo(),
                    input,
                true,
                request -> {
                    if(JsonUtils.checkBody(request, MyTeamModel.class)) {
                        List<MyTeamModel> datas = new ArrayList<>();
                        datas.add((MyTeamModel) request);
                        // The own row is tagged with myId, which clickTeamItem uses to tell it
                        // apart from member rows.
                        datas.get(0).setId(myId);
                        view.addToAdapter(datas);
                    }
                }
        );
    }
    private long getMyId() {
        return myId;
    }
}
