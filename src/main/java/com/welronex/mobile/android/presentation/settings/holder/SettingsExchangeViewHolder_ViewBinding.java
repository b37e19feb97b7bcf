/*
 * Binds each of the six public view fields of a SettingsExchangeViewHolder to its id inside a
 * source view. Unbind later nulls all six, so the holder no longer keeps those views alive after
 * the screen lets them go.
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

public class SettingsExchangeViewHolder_ViewBinding implements Unbinder {
  private SettingsExchangeViewHolder target;

  @UiThread
  public SettingsExchangeViewHolder_ViewBinding(SettingsExchangeViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; if an id is missing or its view has the wrong type, an exception
    // ends the constructor and the fields after it stay unassigned.
    target.expandableLayoutExchange = Utils.findRequiredViewAsType(source, R.id.expandable_layout_exchange, "field 'expandableLayoutExchange'", LinearLayout.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect_exchange, "field 'connect'", Button.class);
    target.okImage = Utils.findRequiredViewAsType(source, R.id.ok_exchange, "field 'okImage'", ImageView.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.exchange_calenar, "field 'calendar'", Switch.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.exchange_email, "field 'email'", Switch.class);
    target.contacts = Utils.findRequiredViewAsType(source, R.id.exchange_contacts, "field 'contacts'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsExchangeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind hits the null check above and throws
    // instead of clearing a second time.
    this.target = null;

    target.expandableLayoutExchange = null;
    target.connect = null;
    target.okImage = null;
    target.calendar = null;
    target.email = null;
    target.contacts = null;
  }
}
