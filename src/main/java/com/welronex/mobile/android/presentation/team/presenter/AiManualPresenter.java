/*
 * Fetches forecasting data for a list of links and passes each result to the view. setLinks stores
 * the links and at once starts one request per link through the injected ApiCommon. Before each
 * request, the link's query is rewritten so its date range and input come from the opportunities
 * filter saved in WelronexSharedPreference. Each successful response goes to setItems, and both
 * the success and error paths stop the progress indicator. init and destroy do nothing, so
 * fetching starts only when setLinks is called.
 */
package com.welronex.mobile.android.presentation.team.presenter;

import android.net.Uri;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.team.view.AiManualView;

import java.util.ArrayList;
import java.util.Set;

import javax.inject.Inject;

public class AiManualPresenter extends BasePresenter<AiManualView> {

    /**
     * Set by the repository component injection in the constructor, so it is ready before any
     * setLinks call.
     */
    @Inject ApiCommon apiCommonComponent;
    private ArrayList<LinkModel> links;

    public AiManualPresenter(AiManualView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * links must be non-null; an empty list sends no request and leaves the view untouched.
     */
    public void setLinks(ArrayList<LinkModel> links) {
        this.links = links;
        getForecastings();
    }

    @Override
    public void init() {

    }

    private void getForecastings() {
        // Each link gets its own request, so the view receives one setItems call per successful
        // response.
        for (LinkModel item : links) {
            view.startHud();
            request(
                    apiCommonComponent.getForecastingByLink(replaceUriParameter(item.getHref()))
                            .subscribe(
                                    forecastingModel -> {
                                        view.setItems(forecastingModel);
                                        stopHud();
                                    }, throwable -> {
                                        stopHud();
                                    }
                            )
            );
        }
    }

    @Override
    public void destroy() {

    }

    // Rebuilds the link with the date range and input of the saved opportunities filter
    private String replaceUriParameter(String href) {
        Uri uri = Uri.parse(href);
        // The names come from the original Uri, which the builder does not change, so clearing the
        // builder's query below does not lose them.
        Set<String> parameters = uri.getQueryParameterNames();
        Uri.Builder builder = uri.buildUpon();
        builder.clearQuery();
        OpportunitiesFilterModel oppFilter = WelronexSharedPreference.getInstance().getOppFilter();
        int input = WelronexSharedPreference.getInstance().getOppFilter().getInput();

        // Example: "?df=1&x=a" becomes "?df=<saved dateFrom>&x=a"; keys missing from the link,
        // such as dt here, are not added.
        for (String key : parameters) {
            switch (key) {
                case "dt":
                    builder.appendQueryParameter(key, String.valueOf(oppFilter.getDateTo()));
                    break;
                case "df":
                    builder.appendQueryParameter(key, String.valueOf(oppFilter.getDateFrom()));
                    break;
                case "inp":
                    builder.appendQueryParameter(key, String.valueOf(input));
                    break;
                default:
                    // Other keys keep only their first value, because the name set holds each key
                    // once and getQueryParameter returns the first value.
                    builder.appendQueryParameter(key, uri.getQueryParameter(key));
                    break;
            }
        }

        return builder.build().toString();
    }
}
