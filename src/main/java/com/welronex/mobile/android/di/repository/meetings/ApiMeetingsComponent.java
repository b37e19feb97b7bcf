/*
 * Holds one ApiMeetings and forwards each call with unchanged arguments.
 */
package com.welronex.mobile.android.di.repository.meetings;

import com.welronex.mobile.android.data.model.meetings.LogRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiMeetingsComponent {

    /**
     * Never null-checked, so a null here fails on the first call.
     */
    private ApiMeetings apiMeetings;

    public ApiMeetingsComponent(ApiMeetings apiMeetings) {
        this.apiMeetings = apiMeetings;
    }

    public void getMeetingsList(int id, ProcessResponse response) {
        apiMeetings.getMeetingsList(id, response);
    }

    /**
     * Named getMeetingDetail here but calls getMeetingDetails. id comes first, then meetingId, and
     * the two are easy to swap since both are ints.
     */
    public void getMeetingDetail(int id, int meetingId, ProcessResponse response) {
        apiMeetings.getMeetingDetails(id, meetingId, response);
    }

    public void addLog(int id, int meetingId, LogRequest logRequest, ProcessResponse response) {
        apiMeetings.addLog(id, meetingId, logRequest, response);
    }

    public void getInsightInfo(String link, ProcessResponse response) {
        apiMeetings.getInsightInfo(link, response);
    }
}
