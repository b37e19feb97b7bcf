/*
 * Declares the meeting operations: reading the list and the details by id, adding one log entry,
 * and fetching insight data by link. All of them answer through ProcessResponse.
 */
package com.welronex.mobile.android.di.repository.meetings;

import com.welronex.mobile.android.data.model.meetings.LogRequest;
import com.welronex.mobile.android.network.response.ProcessResponse;

public interface ApiMeetings {

    void getMeetingsList(int id, ProcessResponse response);

    void getMeetingDetails(int id, int meetingId, ProcessResponse response);

    void addLog(int id, int meetingId, LogRequest logRequest, ProcessResponse response);

    void getInsightInfo(String link, ProcessResponse response);

}
