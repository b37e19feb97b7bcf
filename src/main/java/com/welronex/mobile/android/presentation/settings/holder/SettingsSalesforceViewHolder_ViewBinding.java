/*
 * Fills the four view fields of a SettingsSalesforceViewHolder from ids in a source view and, on
 * unbind, clears those fields together with the stored holder reference.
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

public class SettingsSalesforceViewHolder_ViewBinding implements Unbinder {
  private SettingsSalesforceViewHolder target;

  @UiThread
  public SettingsSalesforceViewHolder_ViewBinding(SettingsSalesforceViewHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a mismatched view class throws, leaving this
    // and later fields unset.
    target.expandableLayoutSaleforce = Utils.findRequiredViewAsType(source, R.id.expandable_layout_saleforce, "field 'expandableLayoutSaleforce'", LinearLayout.class);
    target.okImage = Utils.findRequiredViewAsType(source, R.id.ok_saleforce, "field 'okImage'", ImageView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect_saleforce, "field 'connect'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar_saleforce, "field 'calendar'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsSalesforceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind throws rather than running
    // again.
    this.target = null;

    target.expandableLayoutSaleforce = null;
    target.okImage = null;
    target.connect = null;
    target.calendar = null;
  }
}
