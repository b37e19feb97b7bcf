/*
 * Hooks VideoTutorialsWebViewHolder's webView field to the WebView with id
 * activity_video_tutorials_web_view, and releases it again on unbind.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class VideoTutorialsWebViewHolder_ViewBinding implements Unbinder {
  private VideoTutorialsWebViewHolder target;

  @UiThread
  public VideoTutorialsWebViewHolder_ViewBinding(VideoTutorialsWebViewHolder target, View source) {
    this.target = target;

    // This throws, quoting the field name, when the id is absent or the view found is not a
    // WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.activity_video_tutorials_web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoTutorialsWebViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so calling unbind twice throws instead of repeating.
    this.target = null;

    target.webView = null;
  }
}
