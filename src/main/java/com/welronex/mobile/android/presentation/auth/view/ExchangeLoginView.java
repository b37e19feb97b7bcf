/*
 * Callbacks that ExchangeLoginPresenter uses to report a login result and to show or hide the
 * progress indicator.
 */
package com.welronex.mobile.android.presentation.auth.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface ExchangeLoginView extends BaseView {

    void showErrorMessage();

    void closeActivity();

    @Override
    void startHud();

    @Override
    void stopHud();
}
