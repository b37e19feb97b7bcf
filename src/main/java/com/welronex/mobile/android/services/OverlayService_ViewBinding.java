/*
 * ButterKnife binding that finds OverlayService's two card TextViews in an inflated overlay view
 * and clears them on unbind. The constructor fails if either id is missing or has the wrong type,
 * and unbind may run only once.
 */
package com.welronex.mobile.android.services;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OverlayService_ViewBinding implements Unbinder {
  private OverlayService target;

  @UiThread
  public OverlayService_ViewBinding(OverlayService target, View source) {
    this.target = target;

    // The description string appears in the exception raised when the view is missing.
    target.overlayViewName = Utils.findRequiredViewAsType(source, R.id.overlay_view_name, "field 'overlayViewName'", TextView.class);
    target.overlayViewNumber = Utils.findRequiredViewAsType(source, R.id.overlay_view_number, "field 'overlayViewNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverlayService target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overlayViewName = null;
    target.overlayViewNumber = null;
  }
}
