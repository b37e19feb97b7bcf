/*
 * Has no members beyond BaseView; AccountsMapListPresenter uses it.
 */
package com.welronex.mobile.android.presentation.accounts.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface AccountsMapListView extends BaseView {
}
