package com.welronex.mobile.android.activities.presentation.presenter;

import com.welronex.mobile.android.activities.presentation.view.SettingsView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

/**
 * SettingsActivity makes its requests itself, so init and destroy do nothing.
 */
public class SettingsPresenter extends BasePresenter<SettingsView> {

    public SettingsPresenter(SettingsView view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
