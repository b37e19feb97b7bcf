/*
 * Assigns the five view fields of a SettingsOfficeViewHolder by finding their ids in a source
 * view, and on unbind sets them all back to null along with its own holder reference.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SettingsOfficeViewHolder_ViewBinding implements Unbinder {
  private SettingsOfficeViewHolder target;

  @UiThread
  public SettingsOfficeViewHolder_ViewBinding(SettingsOfficeViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, so the layout must
    // contain all five ids with matching view types.
    target.expandableLayoutOffice = Utils.findRequiredViewAsType(source, R.id.expandable_layout_office, "field 'expandableLayoutOffice'", LinearLayout.class);
    target.okImage = Utils.findRequiredViewAsType(source, R.id.ok_office, "field 'okImage'", ImageView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect_office, "field 'connect'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.office_calendar, "field 'calendar'", Switch.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.office_email, "field 'email'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsOfficeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any repeated unbind into an exception from the check above.
    this.target = null;

    target.expandableLayoutOffice = null;
    target.okImage = null;
    target.connect = null;
    target.calendar = null;
    target.email = null;
  }
}
