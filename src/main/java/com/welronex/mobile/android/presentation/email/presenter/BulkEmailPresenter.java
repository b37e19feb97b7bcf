/*
 * Presenter for the bulk email view that holds only its view; init and destroy are empty, so no
 * requests start or stop here.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.BulkEmailView;

public class BulkEmailPresenter extends BasePresenter<BulkEmailView> {
    public BulkEmailPresenter(BulkEmailView view) {
        super(view);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
