/*
 * Presenter for the reset view with no behaviour of its own: init and destroy are empty, so it
 * only holds the view.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.presentation.auth.view.ResetView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

public class ResetPresenter extends BasePresenter<ResetView> {
    public ResetPresenter(ResetView view) {
        super(view);
    }

    @Override
    public void init() {}

    @Override
    public void destroy() {

    }
}
