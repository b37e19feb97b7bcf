/*
 * Implements ApiCommon by forwarding each call to CommonEndpoints with the result of
 * createQueryMap(). Every method subscribes on the provider's io() scheduler and delivers results
 * and errors on mainThread(). createQueryMap() runs when a method is called, not when the Single
 * is subscribed. Apart from the two constructor dependencies, the class keeps no state.
 * startedWelronex alone takes no parameters and gets its user from WelronexSharedPreference.
 */
package com.welronex.mobile.android.di.repository.common;

import static com.welronex.mobile.android.common.util.JsonUtils.createQueryMap;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.common.ForecastingModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityStageModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.model.search.SearchModel;
import com.welronex.mobile.android.data.model.team.UsersCons;
import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.network.api.endpoints.CommonEndpoints;

import io.reactivex.Single;

import java.util.ArrayList;

public class ApiCommonIml implements ApiCommon {

    /**
     * Set only in the constructor and never null-checked. If either field is null, every method
     * throws a NullPointerException when called, not when its Single is subscribed.
     */
    private CommonEndpoints commonEndpoints;
    private BaseSchedulersProvider schedulersProvider;

    /**
     * Stores both dependencies as given, with no validation.
     */
    public ApiCommonIml(CommonEndpoints commonEndpoints, BaseSchedulersProvider schedulersProvider) {
        this.commonEndpoints = commonEndpoints;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Single<ArrayList<OpportunityStageModel>> getOpportunityStages(int id) {
        // The endpoint method is getOpp, taking id then the query map.
        return commonEndpoints
                .getOpp(id, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<String>> getTaskSubjects(int id) {
        return commonEndpoints
                .getTaskSubjects(id, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<ViewsModel>> getOpportunitiesFilters(String module) {
        // module is forwarded unchanged, with no check for null or empty text. getEventStatuses,
        // getTaskTypes and getEventTypes follow the same pattern.
        return commonEndpoints
                .getOpportunitiesFilters(module, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<String>> getEventStatuses(String module) {
        return commonEndpoints
                .getEventStatuses(module, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<String>> getTaskTypes(String module) {
        return commonEndpoints
                .getTaskTypes(module, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<String>> getEventTypes(String module) {
        return commonEndpoints
                .getEventTypes(module, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<SearchModel> search(Long userID, String query) {
        // The map comes first here, then userID and query. userID is a boxed Long and is forwarded
        // without a null check.
        return commonEndpoints
                .search(createQueryMap(), userID, query)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<UsersCons>> getUsersCons(Long userId, String search) {
        // Same argument order as search: map, then userId, then the search text.
        return commonEndpoints
                .getUsersCons(createQueryMap(), userId, search)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ForecastingModel> getForecastingByLink(String link) {
        // link is passed as the first argument, ahead of the query map, and nothing here checks
        // its format.
        return commonEndpoints
                .getForecastingByLink(link, createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<JsonObject> startedWelronex() {
        // The user ID is read from WelronexSharedPreference when this method is called, not at
        // subscription. A Single created earlier carries whatever value was stored at that moment.
        return commonEndpoints
                .startedWelronex(createQueryMap(), WelronexSharedPreference.getInstance().getUserID())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

}
