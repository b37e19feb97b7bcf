/*
 * Presenter for an AccountsMapListView that only passes the view to BasePresenter; init and
 * destroy do nothing, and it makes no requests.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.presentation.accounts.view.AccountsMapListView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

public class AccountsMapListPresenter extends BasePresenter<AccountsMapListView> {

    public AccountsMapListPresenter(AccountsMapListView view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
