/*
 * Turns each ApiMeetings call into a MeetingsEndpoints Retrofit call with the map from
 * JsonUtils.createQueryMap(). It enqueues the call with the ProcessResponse wrapped in an
 * ApiCallback, so each method returns before the request completes.
 */
package com.welronex.mobile.android.di.repository.meetings;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.meetings.LogRequest;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.network.api.ApiCallback;
import com.welronex.mobile.android.network.api.endpoints.MeetingsEndpoints;
import com.welronex.mobile.android.network.response.ProcessResponse;

public class ApiMeetingsImpl implements ApiMeetings {

    private MeetingsEndpoints endpoint;

    public ApiMeetingsImpl(MeetingsEndpoints endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public void getMeetingsList(int id, ProcessResponse response) {
        endpoint.getListOfMeetings(JsonUtils.createQueryMap(), id)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getMeetingDetails(int id, int meetingId, ProcessResponse response) {
        endpoint.getMeetingDetails(JsonUtils.createQueryMap(), id, meetingId)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void addLog(int id, int meetingId, LogRequest logRequest, ProcessResponse response) {
        // The endpoint takes an ApiArray, so the single LogRequest is wrapped in a one-element
        // list. Adding two entries therefore takes two addLog calls and two requests.
        ApiArray<LogRequest> logList = new ApiArray<>();
        logList.add(logRequest);
        endpoint.addLog(JsonUtils.createQueryMap(), id, meetingId, logList)
                .enqueue(new ApiCallback<>(response));
    }

    @Override
    public void getInsightInfo(String link, ProcessResponse response) {
        // Unlike the other calls, the link comes before the query map, and it is passed to the
        // endpoint as given.
        endpoint.getInsightByLink(link, JsonUtils.createQueryMap())
                .enqueue(new ApiCallback<>(response));
    }
}
