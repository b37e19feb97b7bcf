/*
 * Looks up the container and calendar switch of a SettingsPhoneViewHolder inside a source view,
 * then on unbind nulls both fields and forgets the holder.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SettingsPhoneViewHolder_ViewBinding implements Unbinder {
  private SettingsPhoneViewHolder target;

  @UiThread
  public SettingsPhoneViewHolder_ViewBinding(SettingsPhoneViewHolder target, View source) {
    this.target = target;

    // Throws if the id cannot be found in source or the view is not a LinearLayout; the quoted
    // name appears in that error.
    target.expandableLayoutPhone = Utils.findRequiredViewAsType(source, R.id.expandable_layout_phone, "field 'expandableLayoutPhone'", LinearLayout.class);
    target.phoneCalendar = Utils.findRequiredViewAsType(source, R.id.phone_calendar, "field 'phoneCalendar'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsPhoneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding holds no holder, so calling unbind again fails at the null
    // check.
    this.target = null;

    target.expandableLayoutPhone = null;
    target.phoneCalendar = null;
  }
}
