/*
 * List screen contract: it receives a full list of MeetingModel and a position to scroll to.
 */
package com.welronex.mobile.android.presentation.meetings.view;

import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface MeetingsListView extends BaseView {

    void showMeetings(List<MeetingModel> meetings);

    void scrollToPosition(int scrollInt);
}
