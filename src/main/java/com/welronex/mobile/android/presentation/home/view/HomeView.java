/*
 * Home screen contract. HomePresenter calls each setup method from its request callbacks, in
 * whatever order the responses arrive, and most calls happen only while the view reports isAlive.
 */
package com.welronex.mobile.android.presentation.home.view;

import com.welronex.mobile.android.data.model.home.HomeInfoModel;
import com.welronex.mobile.android.data.model.home.HomeTasksModel;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.home.TopNotificationModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

public interface HomeView extends BaseView {
  void initViews(HomeInfoModel infoModel);

  void setupMeetingsList(ArrayList<TopNotificationModel> meetingNote);

  void setupMyTeam(MyTeamModel model);

  void setupNotificationsList(ArrayList<PushModel> notes);

  /**
   * Called with null when the presenter rejects the pipeline response.
   */
  void setupOpportunityPipeline(ArrayList<OpportunityModel> opportunities);

  void setupTaskInfo(HomeTasksModel model);
}
