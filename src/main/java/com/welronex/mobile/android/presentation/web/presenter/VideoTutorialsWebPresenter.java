/*
 * Presenter for the video tutorials web view. It only passes the view to BasePresenter, and its
 * init and destroy hooks do nothing.
 */
package com.welronex.mobile.android.presentation.web.presenter;

import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.web.view.VideoTutorialsWebView;

public class VideoTutorialsWebPresenter extends BasePresenter<VideoTutorialsWebView> {

  public VideoTutorialsWebPresenter(VideoTutorialsWebView view) {
    super(view);
  }

  @Override
  public void init() {

  }

  @Override
  public void destroy() {

  }
}
