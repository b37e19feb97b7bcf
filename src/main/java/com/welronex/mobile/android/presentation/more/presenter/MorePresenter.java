/*
 * Presenter for the More screen. It only hands its view to BasePresenter, and both init and
 * destroy do nothing.
 */
package com.welronex.mobile.android.presentation.more.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.more.view.MoreView;

public class MorePresenter extends BasePresenter<MoreView> {

    public MorePresenter(MoreView morePresenter) {
        super(morePresenter);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
