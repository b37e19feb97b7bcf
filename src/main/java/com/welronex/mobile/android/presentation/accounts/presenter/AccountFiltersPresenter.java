/*
 * Fetches the user's saved account views and hands them to the view as an alphabetical list.
 * getFilters requests the views for the stored user id. On success, while the view is alive, it
 * sorts them by name and fills the adapter before stopping the HUD; on failure it stops the HUD
 * and calls error().
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.presentation.accounts.view.AccountFiltersView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import java.util.Collections;

import javax.inject.Inject;

public class AccountFiltersPresenter extends BasePresenter<AccountFiltersView> {

    @Inject
    ApiAccounts apiAccounts;

    public AccountFiltersPresenter(AccountFiltersView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    public void getFilters() {
        request(apiAccounts.getAccountViews(WelronexSharedPreference.getInstance().getUserID())
                .subscribe(models -> {
                    if (view.isAlive()) {
                        // Sorts the returned list in place using String.compareTo, so the order is
                        // case-sensitive: "Zeta" comes before "alpha" because capitals sort first.
                        Collections.sort(models, (o1, o2) -> o1.getName().compareTo(o2.getName()));
                        view.initAdapter(models);
                        view.stopHud();
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.error();
                    }
                }));
    }

    @Override
    public void destroy() {

    }
}
