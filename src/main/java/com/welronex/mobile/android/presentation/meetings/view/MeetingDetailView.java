/*
 * Contract for a meeting-detail screen built on CallerView. It takes a MeetingDetailsModel to show
 * or log, and e-mail choices with an empty flag. It shows nearby, parking or directions for a
 * location.
 */
package com.welronex.mobile.android.presentation.meetings.view;

import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface MeetingDetailView extends CallerView {

    void setLogDetails(String subject);

    void openLog(MeetingDetailsModel meetingDetailsModel);

    void showNearby();

    void showChooseEmail(String[] emails, boolean emailEmpty);

    void showParking(String location);

    void showDirections(String location);

    void setMeeting(MeetingDetailsModel meetingModel);
}
