/*
 * Callbacks from AddAccountPresenter: prefill from a place, confirm a likely duplicate, report an
 * error, open address search, and receive the created account.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface AddAccountView extends BaseView {

    void initDefaultData(PlaceDetailsModel model);

    void askForDuplicate();

    void error();

    void openAddresses();

    void endOfCreation(AccountInfoModel model);
}
