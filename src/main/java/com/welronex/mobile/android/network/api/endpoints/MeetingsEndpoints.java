/*
 * Declares the Retrofit calls for meetings: the list, one meeting's details, logging tasks against
 * a meeting and fetching an insight from a caller-supplied link. Each returns a Call that runs on
 * execute or enqueue.
 */
package com.welronex.mobile.android.network.api.endpoints;

import com.welronex.mobile.android.data.model.leads.InsightModel;
import com.welronex.mobile.android.data.model.meetings.LogRequest;
import com.welronex.mobile.android.data.model.meetings.LogResponse;
import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.network.api.ApiArray;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

public interface MeetingsEndpoints {

    @GET("/users/{userId}/notifications")
    Call<ApiArray<MeetingModel>> getListOfMeetings(@HeaderMap HashMap<String ,String > args,@Path("userId") int userId);

    @GET("/users/{userId}/notifications/{meetingId}")
    Call<MeetingDetailsModel> getMeetingDetails(@HeaderMap HashMap<String ,String > args,@Path("userId") int userId,@Path("meetingId") int meetingId);

    @GET
    Call<InsightModel> getInsightByLink(@Url  String url , @HeaderMap HashMap<String ,String > args);


    /**
     * The body is a whole ApiArray of LogRequest entries, so several logs go in one request, and
     * the reply is an ApiArray of LogResponse.
     */
    @POST("/users/{userId}/notifications/{meetingId}/tasks")
    Call<ApiArray<LogResponse>> addLog(@HeaderMap HashMap<String ,String > args, @Path("userId") int userId, @Path("meetingId") int meetingId, @Body ApiArray<LogRequest> logRequest);
}
