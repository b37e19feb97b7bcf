/*
 * Looks up the notif_switcher view for a NotifSettingHolder and assigns it to switcher; unbind
 * later nulls that field and forgets the holder.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class NotifSettingHolder_ViewBinding implements Unbinder {
  private NotifSettingHolder target;

  @UiThread
  public NotifSettingHolder_ViewBinding(NotifSettingHolder target, View source) {
    this.target = target;

    target.switcher = Utils.findRequiredViewAsType(source, R.id.notif_switcher, "field 'switcher'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifSettingHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcher = null;
  }
}
