package com.welronex.mobile.android.presentation.seatch.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.Categories;
import com.welronex.mobile.android.data.model.search.SearchModel;
import com.welronex.mobile.android.di.repository.common.ApiCommon;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.seatch.view.SearchView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Runs the global search and groups the results into categories for the expandable list.
 */
public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Package-private so the injector in this package can assign it.
     */
    @Inject
    ApiCommon apiCommon;

    public SearchPresenter(SearchView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void search(String query) {
        // The HUD is stopped in both the success and the error callbacks.
        startHud();
        // The query is trimmed before it is sent, so surrounding spaces do not change the results.
        request(apiCommon.search((long) WelronexSharedPreference.getInstance().getUserID(), query.trim())
                .subscribe(searchModel -> {
                    // The result is applied only if the view is still alive when it arrives.
                    if (view.isAlive()) {
                        List<Categories> categories = generateCategories(searchModel);
                        // A null result means every group was empty.
                        if (categories == null)
                            view.showNoResult();
                        else
                            view.initExpandableRecycler(categories);

                        view.stopHud();
                        view.clearFocus();
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.showNoResult();
                        view.stopHud();
                        view.clearFocus();
                    }
                }));
    }

    /**
     * Adds groups in a fixed order: Opportunities, Leads, Accounts, Contacts, Emails, Tasks. Null
     * or empty groups are left out.
     */
    private List<Categories> generateCategories(SearchModel searchModel) {
        List<Categories> categories = new ArrayList<>();
        if (!(searchModel.getOpportunityModels() == null || searchModel.getOpportunityModels().isEmpty())) {
            Categories category = new Categories("Opportunities", searchModel.getOpportunityModels(), searchModel.getOpportunityModels().size(), 4);
            categories.add(category);
        }
        if (!(searchModel.getLeadModels() == null || searchModel.getLeadModels().isEmpty())) {
            Categories category = new Categories("Leads", searchModel.getLeadModels(), searchModel.getLeadModels().size(), 0);
            categories.add(category);
        }
        if (!(searchModel.getAccountModels() == null || searchModel.getAccountModels().isEmpty())) {
            Categories category = new Categories("Accounts", searchModel.getAccountModels(), searchModel.getAccountModels().size(), 1);
            categories.add(category);
        }
        if (!(searchModel.getContactModels() == null || searchModel.getContactModels().isEmpty())) {
            Categories category = new Categories("Contacts", searchModel.getContactModels(), searchModel.getContactModels().size(), 6);
            categories.add(category);
        }
        if (!(searchModel.getEmailModels() == null || searchModel.getEmailModels().isEmpty())) {
            Categories category = new Categories("Emails", searchModel.getEmailModels(), searchModel.getEmailModels().size(), 3);
            categories.add(category);
        }
        if (!(searchModel.getTaskModels() == null || searchModel.getTaskModels().isEmpty())) {
            Categories category = new Categories("Tasks", searchModel.getTaskModels(), searchModel.getTaskModels().size(), 5);
            categories.add(category);
        }

        // Returns null instead of an empty list, so the caller can tell "nothing found" apart from
        // results.
        return categories.isEmpty() ? null : categories;
    }
}
