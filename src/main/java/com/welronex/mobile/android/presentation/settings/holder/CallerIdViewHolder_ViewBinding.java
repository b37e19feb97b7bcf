/*
 * Fills the two public view fields of a CallerIdViewHolder by looking up their ids inside a source
 * view, and through unbind clears them again so the holder stops referencing those views.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class CallerIdViewHolder_ViewBinding implements Unbinder {
  private CallerIdViewHolder target;

  @UiThread
  public CallerIdViewHolder_ViewBinding(CallerIdViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the found view is not of the given class; the
    // quoted field name is used in that error message.
    target.callerIdContainer = Utils.findRequiredViewAsType(source, R.id.caller_id_container, "field 'callerIdContainer'", RelativeLayout.class);
    target.callerIdSwitch = Utils.findRequiredViewAsType(source, R.id.caller_id_switch, "field 'callerIdSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallerIdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callerIdContainer = null;
    target.callerIdSwitch = null;
  }
}
