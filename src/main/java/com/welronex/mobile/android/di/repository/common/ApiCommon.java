/*
 * Declares shared lookups: opportunity stages, task subjects, filter views, event statuses, task
 * and event types, global search, user lists, forecasting by link, and a start call with no
 * arguments. Each returns a Single. The list results here are plain ArrayList, not ApiArray.
 * search and getUsersCons take a boxed Long, so a caller can pass null where a primitive long
 * could not be.
 */
package com.welronex.mobile.android.di.repository.common;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.model.search.SearchModel;
import com.welronex.mobile.android.data.model.team.UsersCons;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ApiCommon {

    Single<ArrayList<OpportunityStageModel>> getOpportunityStages(int id);

    Single<ArrayList<String>> getTaskSubjects(int id);

    Single<ArrayList<ViewsModel>> getOpportunitiesFilters(String module);

    Single<ArrayList<String>> getEventStatuses(String module);

    Single<ArrayList<String>> getTaskTypes(String module);

    Single<ArrayList<String>> getEventTypes(String module);

    Single<SearchModel> search(Long userID, String query);

    Single<ArrayList<UsersCons>> getUsersCons(Long userId, String search);

    Single<ForecastingModel> getForecastingByLink(String link);

    Single<JsonObject> startedWelronex();

}
