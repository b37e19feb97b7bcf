/*
 * Drives the home screen by firing separate API requests and pushing each accepted result to the
 * view. init starts the home info, tasks and opportunity stages requests at once. Home info may
 * chain a team request, and stages chain the opportunity pipeline. Shared preferences carry the
 * user id and the saved opportunity filter, and also hold values written here, the team flag and
 * the stages, for later reads. Most callbacks check that the view is alive before calling it.
 */
package com.welronex.mobile.android.presentation.home.presenter;

import android.util.Log;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.home.HomeInfoModel;
import com.welronex.mobile.android.data.model.home.HomeInfoRequestModel;
import com.welronex.mobile.android.data.model.home.HomeTasksModel;
import com.welronex.mobile.android.data.model.home.MyTeamModel;
import com.welronex.mobile.android.data.model.home.TopNotificationModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.home.view.HomeView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeView> {

  @Inject
  ApiHomeComponent homeComponent;
  @Inject
  ApiOpportunitiesComponent apiOpportunitiesComponent;
  @Inject
  ApiCommon apiCommon;

  public HomePresenter(HomeView view) {
    super(view);
    // Fills the @Inject fields, so it must run before init issues any request.
    WelronexApplication.repositoryComponent.inject(this);
  }

  @Override
  public void init() {
    getHomeInfo();
    getImportantTasks();
    getOpportunityStages();
  }

  /**
   * Request all home entity
   */
  private void getHomeInfo() {
    homeComponent.getHomeInfo(WelronexSharedPreference.getInstance().getUserID(), initHomeInfoRequestModel(), request -> {
      if (JsonUtils.checkBody(request, HomeInfoModel.class)) {
        HomeInfoModel infoModel = (HomeInfoModel) request;
        // The consolidated-opportunities flag is saved before the alive check, so it is stored
        // even if the screen is gone.
        WelronexSharedPreference.getInstance().setMyTeam(infoModel.getShowConsolidatedOpportunities());
        ArrayList<TopNotificationModel> meetingNote = new ArrayList<>();
        // The view takes a list, so the single top notification is wrapped in a one-element list.
        meetingNote.add(infoModel.getTopNotificationModel());
        if (view.isAlive()) {
          view.setupMeetingsList(meetingNote);
          view.initViews(infoModel);
          // The team request is chained only when the flag is true and the view is alive.
          if (infoModel.getShowConsolidatedOpportunities()) getMyTeam();
        }
      }
    });
  }

  /**
   * Request for my team info
   */
  private void getMyTeam() {
    // The team request sends the saved filter's date range, with the filter's getInput value as
    // dateType.
    OpportunitiesFilterModel filter = WelronexSharedPreference.getInstance().getOppFilter();
    int dateType = WelronexSharedPreference.getInstance().getOppFilter().getInput();
    homeComponent.getMyTeam(WelronexSharedPreference.getInstance().getUserID(), filter.getDateFrom(), filter.getDateTo(), false, dateType, request -> {
      if (view.isAlive() && JsonUtils.checkBody(request, MyTeamModel.class)) {
        MyTeamModel model = (MyTeamModel) request;
        view.setupMyTeam(model);
      }
    });
  }

  /**
   * Request for important notifications
   */
  private void getImportantNotifications() {
    homeComponent.getImportantNotifications(WelronexSharedPreference.getInstance().getUserID(), true, 1, request -> {
      if (JsonUtils.checkBody(request, PushModel.class)) {
        ArrayList<PushModel> notes = (ArrayList<PushModel>) request;
        view.setupNotificationsList(notes);
      }
    });
  }

  /**
   * Request for opportunity pipeline info
   */
  private void getOpportunityPipeline() {
    // The pipeline reads the same saved filter as the team request, so both cover the same dates
    // and input.
    long dateFrom = WelronexSharedPreference.getInstance().getOppFilter().getDateFrom();
    long dateTo = WelronexSharedPreference.getInstance().getOppFilter().getDateTo();
    int filterType = WelronexSharedPreference.getInstance().getOppFilter().getInput();
    apiOpportunitiesComponent.getOpportunitiesForQuarter(WelronexSharedPreference.getInstance().getUserID(), "", "", dateFrom, dateTo, filterType, request -> {
      if (view.isAlive()) {
        if (JsonUtils.checkBody(request, OpportunityModel.class)) {
          ArrayList<OpportunityModel> opportunities = (ArrayList<OpportunityModel>) request;
          Log.d("OPPORTUNIT", "size: " + opportunities.size());
          view.setupOpportunityPipeline(opportunities);
        } else {
          // A rejected body is passed on as null, so setupOpportunityPipeline must handle null.
          view.setupOpportunityPipeline(null);
        }
      }
    });
  }

  /**
   * Create temp request model
   *
   * @return model
   */
  private HomeInfoRequestModel initHomeInfoRequestModel() {
    // Builds the home info request, with its dates from the DateUtils quarter helpers and the
    // in-progress-only flag set.
    HomeInfoRequestModel infoRequestModel = new HomeInfoRequestModel();
    infoRequestModel.setDateTo(DateUtils.lastDayOfQuarter());
    infoRequestModel.setDateFrom(DateUtils.firstDayOfQuarter());
    infoRequestModel.setShowInProgressOnly(true);
    return infoRequestModel;
  }

  /**
   * Request for tasks info
   */
  private void getImportantTasks() {
    // The tasks result reaches the view only when the view is alive and the body is accepted;
    // otherwise it is dropped.
    homeComponent.getTasks(WelronexSharedPreference.getInstance().getUserID(), 0, 500, request -> {
      if (view.isAlive() && JsonUtils.checkBody(request, HomeTasksModel.class)) {
        HomeTasksModel model = (HomeTasksModel) request;
        view.setupTaskInfo(model);
      }
    });
  }

  /**
   * Get opportunity stages and put it to shared preferences
   * For next usage
   */
  private void getOpportunityStages() {
    // Stages are fetched through an Rx subscription handed to the base request method. The
    // pipeline is requested only after the stages succeed and are saved, so it runs once the stage
    // list is in preferences.
    request(apiCommon.getOpportunityStages(WelronexSharedPreference.getInstance().getUserID()).subscribe(stages -> {
          if (view.isAlive()) {
            view.stopHud();
            WelronexSharedPreference.getInstance().putOpportunitiesStages(stages);
            getOpportunityPipeline();
          }
        }, ex -> {
          // On error the hud is stopped and no pipeline request is made.
          stopHud();
        }
    ));
  }

  @Override
  public void destroy() {

  }
}
