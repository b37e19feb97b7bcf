/*
 * Holds the WebView and the toolbar settings icon of a web screen, both marked with BindView so
 * ButterKnife fills them by id from the given view.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class WebViewHolder extends BaseViewHolder {

  @BindView(R.id.webview_sf) public WebView web;
  @BindView(R.id.toolbar_web_settings) public AppCompatImageView settings;

  public WebViewHolder(View view) {
    super(view);
  }
}
