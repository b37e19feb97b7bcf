/*
 * Presenter created by WebFragment. It hands the fragment to BasePresenter as its view and leaves
 * init and destroy empty.
 */
package com.welronex.mobile.android.presentation.web.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.web.view.WebFragmentView;

public  class WebFragmentPresenter extends BasePresenter<WebFragmentView> {

  public WebFragmentPresenter(WebFragmentView view) {
    super(view);
  }

  @Override
  public void init() {

  }

  @Override
  public void destroy() {

  }
}
