/*
 * Callbacks for editing an account: fill the form from a model, show an error, and close the
 * fragment.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface AccountEditView extends BaseView {

    void initData(AccountInfoModel model);

    void showError();

    void closeFragment();
}
