/*
 * Creates an account in two requests. checkAccount stores the model and asks the server whether it
 * duplicates an existing one, and createAccount posts the stored model. If a duplicate is
 * reported, the view is asked to confirm and can then call createAccount itself; otherwise
 * creation follows at once. Both requests start the hud, and a failure stops it and calls error on
 * the view.
 */
package com.welronex.mobile.android.presentation.accounts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.accounts.AddAccountModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.presentation.accounts.view.AddAccountView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

public class AddAccountPresenter extends BasePresenter<AddAccountView> {
    // region Injection
    @Inject
    ApiAccounts apiAccounts;
    // endregion
    private AddAccountModel accountModel;

    public AddAccountPresenter(AddAccountView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void checkAccount(AddAccountModel model) {
        accountModel = model;
        startHud();
        request(apiAccounts.checkAccount(WelronexSharedPreference.getInstance().getUserID(), model)
                .subscribe(checkAccountModel -> {
                    // A true value means a duplicate was found, so creation waits for the view's
                    // answer.
                    if (checkAccountModel.isValue()) {
                        if (getView().isAlive()) {
                            getView().askForDuplicate();
                        }
                    } else {
                        createAccount();
                    }
                    stopHud();
                }, throwable -> {
                    stopHud();
                    getView().error();
                }));

    }

    public void createAccount() {
        startHud();
        request(apiAccounts.createAccount(WelronexSharedPreference.getInstance().getUserID(), accountModel)
                .subscribe(accountInfoModel -> {
                    if (getView().isAlive()) {
                        // On success the hud is stopped through the view, not the presenter, and
                        // only while the view is alive.
                        getView().stopHud();
                        getView().endOfCreation(accountInfoModel);
                    }
                }, throwable -> {
                    stopHud();
                    getView().error();
                }));
    }

    public void setAddressModel(PlaceDetailsModel model) {
        // A null place leaves the form's data as it is.
        if (model != null) {
            view.initDefaultData(model);
        }
    }

    public void clickAutofill() {
        if (getView() != null) {
            getView().openAddresses();
        }
    }
}
