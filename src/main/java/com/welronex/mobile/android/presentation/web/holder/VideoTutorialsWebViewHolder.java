/*
 * Holds the WebView of the video tutorials screen, marked with BindView so ButterKnife can fill it
 * by id from the view passed to the constructor.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class VideoTutorialsWebViewHolder extends BaseViewHolder {

  @BindView(R.id.activity_video_tutorials_web_view) public WebView webView;

  public VideoTutorialsWebViewHolder(View view) {
    super(view);
  }
}
