/*
 * Presenter for the meetings list. getMeetings fetches the current user's meetings, hands them to
 * the view and scrolls to the first meeting still to come. Apart from the injected meeting
 * component it keeps no state, and destroy only drops the view, which the response callback checks
 * before touching it.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.meetings.view.MeetingsListView;

import java.util.List;

import javax.inject.Inject;

public class MeetingsListPresenter extends BasePresenter<MeetingsListView> {

    @Inject
    ApiMeetingsComponent apiMeetingsComponent;

    public MeetingsListPresenter(MeetingsListView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }

    public void getMeetings() {
        view.startHud();
        // A list response is cast to ApiArray and used as the MeetingModel list. The HUD is stopped
        // only if the view is still alive.
        apiMeetingsComponent.getMeetingsList(WelronexSharedPreference.getInstance().getUserID(), baseRequest -> {
            if (view != null && view.isAlive()) {
                if (baseRequest instanceof ApiArray) {
                    view.showMeetings((ApiArray) baseRequest);
                    // Called after showMeetings with the same list, so index i refers to the row
                    // just shown.
                    showCurrentMeet((ApiArray) baseRequest);
                }
                view.stopHud();
            }
        });
    }

    // Scrolls to the first meeting that starts after now
    private void showCurrentMeet(List<MeetingModel> meetingModels) {
        // Start times are compared with DateUtils.getTodayLong as plain longs, and a start equal
        // to it does not count. With start times past, past, future the loop scrolls to position
        // 2; with none in the future it does not scroll.
        long today = DateUtils.getTodayLong();
        for (int i = 0; i < meetingModels.size(); i++) {
            if (meetingModels.get(i).getStartTime() > today) {
                if (view.isAlive()) view.scrollToPosition(i);
                break;
            }
        }
    }

}
