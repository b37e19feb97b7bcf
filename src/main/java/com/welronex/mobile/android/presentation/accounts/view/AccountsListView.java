/*
 * Callbacks from AccountsListPresenter. setupList replaces the list with a first page, and
 * editList gets each later non-empty page. The presenter passes false as the second argument and
 * passes null when it has no page to show.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface AccountsListView extends BaseView {

    void setupList(ArrayList<AccountInfoModel> accountInfoModels, boolean mIsEstimatedList);

    void showLocationError();

    void showPermissionError();

    void editList(List<AccountInfoModel> accountInfoModels);
}
