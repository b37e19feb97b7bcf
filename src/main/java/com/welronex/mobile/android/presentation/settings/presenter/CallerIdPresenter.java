/*
 * Binds a CallerIdView to the base presenter with no behavior of its own: init and destroy are
 * empty, so nothing is loaded or released.
 */
package com.welronex.mobile.android.presentation.settings.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.settings.view.CallerIdView;

public class CallerIdPresenter extends BasePresenter<CallerIdView> {

    public CallerIdPresenter(CallerIdView view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
