/*
 * Binds and clears the two fields of a WebViewHolder. The constructor looks up each id in the
 * source view and casts it, and unbind releases the holder and nulls both fields.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class WebViewHolder_ViewBinding implements Unbinder {
  private WebViewHolder target;

  @UiThread
  public WebViewHolder_ViewBinding(WebViewHolder target, View source) {
    this.target = target;

    target.settings = Utils.findRequiredViewAsType(source, R.id.toolbar_web_settings, "field 'settings'", AppCompatImageView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.webview_sf, "field 'web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewHolder target = this.target;
    // Calling unbind twice throws. target is cleared before the fields are, so the binding no
    // longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settings = null;
    target.web = null;
  }
}
