/*
 * Sends edits of an account to the accounts API. A caller first passes the existing
 * AccountInfoModel to setAccountInfo, which also fills the form through initData. saveData then
 * stamps that account's id on the outgoing AddAccountModel and submits it. On success it closes
 * the fragment and on failure it shows an error, in both cases only while the view is alive.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.presentation.accounts.view.AccountEditView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class AccountEditPresenter extends BasePresenter<AccountEditView> {

    @Inject
    ApiAccounts apiAccounts;
    /**
     * Null until setAccountInfo is called. Passing null here keeps it null and skips initData.
     */
    private AccountInfoModel accountInfo;

    public AccountEditPresenter(AccountEditView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    public void setAccountInfo(AccountInfoModel accountInfo) {
        this.accountInfo = accountInfo;
        if (accountInfo != null) view.initData(accountInfo);
    }

    public void saveData(AddAccountModel addAccountModel) {
        if (view.isAlive()) view.startHud();
        // Without an earlier setAccountInfo, whatever id addAccountModel already carries is sent
        // unchanged, as both the path id and part of the body.
        if (accountInfo != null) addAccountModel.setId(accountInfo.getId());
        request(apiAccounts.editAccount(WelronexSharedPreference.getInstance().getUserID(),
                addAccountModel.getId(), addAccountModel)
                .subscribe(accountEditModel -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.closeFragment();
                    }
                }, throwable -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    @Override
    public void destroy() {

    }
}
