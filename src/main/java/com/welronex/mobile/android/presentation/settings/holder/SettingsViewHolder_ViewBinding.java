/*
 * Finds the seven views of a SettingsViewHolder by id inside a source view and stores each on the
 * holder. Unbind clears every one of those fields and the holder reference, so the views are no
 * longer reachable through it.
 */
package com.welronex.mobile.android.presentation.settings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsViewHolder target;

  @UiThread
  public SettingsViewHolder_ViewBinding(SettingsViewHolder target, View source) {
    this.target = target;

    // The lookups run in field order and each throws if its id is not in source or the view is not
    // the expected class, with the quoted field name in the message; fields after a failure stay
    // unassigned.
    target.logoutText = Utils.findRequiredViewAsType(source, R.id.logout_text, "field 'logoutText'", TextView.class);
    target.changeNotifSettings = Utils.findRequiredViewAsType(source, R.id.change_notif_settings, "field 'changeNotifSettings'", CardView.class);
    target.contactUs = Utils.findRequiredViewAsType(source, R.id.contact_us, "field 'contactUs'", CardView.class);
    target.changeAddress = Utils.findRequiredViewAsType(source, R.id.settings_change_address, "field 'changeAddress'", CardView.class);
    target.changeEmail = Utils.findRequiredViewAsType(source, R.id.settings_change_email, "field 'changeEmail'", CardView.class);
    target.logOut = Utils.findRequiredViewAsType(source, R.id.log_out_card, "field 'logOut'", CardView.class);
    target.toolbarSettingsTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'toolbarSettingsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a repeat unbind fail at the check
    // above instead of running twice.
    this.target = null;

    target.logoutText = null;
    target.changeNotifSettings = null;
    target.contactUs = null;
    target.changeAddress = null;
    target.changeEmail = null;
    target.logOut = null;
    target.toolbarSettingsTitle = null;
  }
}
