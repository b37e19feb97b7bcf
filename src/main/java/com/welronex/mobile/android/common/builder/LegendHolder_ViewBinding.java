/*
 * Binding class that assigns LegendHolder's two view fields from the row view and clears them
 * again on unbind. It keeps the holder as its target until unbinding.
 */
package com.welronex.mobile.android.common.builder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LegendHolder_ViewBinding implements Unbinder {
  private LegendHolder target;

  @UiThread
  public LegendHolder_ViewBinding(LegendHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // error message names the field.
    target.frameColor = Utils.findRequiredViewAsType(source, R.id.frameColor, "field 'frameColor'", FrameLayout.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LegendHolder target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameColor = null;
    target.txtValue = null;
  }
}
