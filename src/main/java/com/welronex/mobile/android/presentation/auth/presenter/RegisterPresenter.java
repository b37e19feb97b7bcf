/*
 * Presenter for the registration view with no behaviour of its own: init and destroy do nothing,
 * so it only holds the view given to BasePresenter.
 */
package com.welronex.mobile.android.presentation.auth.presenter;

import com.welronex.mobile.android.presentation.auth.view.RegisterView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public RegisterPresenter(RegisterView view) {
        super(view);
    }

    @Override
    public void init() {}

    @Override
    public void destroy() {

    }
}
