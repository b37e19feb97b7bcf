/*
 * Connects a WebFragmentViewHolder to its views and later disconnects it. The constructor finds
 * each id in the source view and stores it in the matching field with the right type. unbind drops
 * the reference to the holder and sets both fields to null.
 */
package com.welronex.mobile.android.presentation.web.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class WebFragmentViewHolder_ViewBinding implements Unbinder {
  private WebFragmentViewHolder target;

  @UiThread
  public WebFragmentViewHolder_ViewBinding(WebFragmentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type, and the quoted field
    // name identifies which binding failed.
    target.toolbarWebTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_web_title, "field 'toolbarWebTitle'", TextView.class);
    target.fragmentWebContainer = Utils.findRequiredViewAsType(source, R.id.fragment_web_container, "field 'fragmentWebContainer'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragmentViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarWebTitle = null;
    target.fragmentWebContainer = null;
  }
}
