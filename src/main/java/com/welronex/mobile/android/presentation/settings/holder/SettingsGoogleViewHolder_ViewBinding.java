/*
 * Resolves the six views of a SettingsGoogleViewHolder from a source view by id and stores them on
 * the holder; unbind reverses this by nulling every field and dropping the holder reference.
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

public class SettingsGoogleViewHolder_ViewBinding implements Unbinder {
  private SettingsGoogleViewHolder target;

  @UiThread
  public SettingsGoogleViewHolder_ViewBinding(SettingsGoogleViewHolder target, View source) {
    this.target = target;

    // Each call both finds and casts the view, throwing when the id is not in source or the view
    // is not the requested class, with the quoted field name in the message.
    target.expandableLayoutGoogle = Utils.findRequiredViewAsType(source, R.id.expandable_layout_google, "field 'expandableLayoutGoogle'", LinearLayout.class);
    target.okImage = Utils.findRequiredViewAsType(source, R.id.ok_google, "field 'okImage'", ImageView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect_google, "field 'connect'", Button.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.google_calendar, "field 'calendar'", Switch.class);
    target.contacts = Utils.findRequiredViewAsType(source, R.id.google_contacts, "field 'contacts'", Switch.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.google_email, "field 'email'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsGoogleViewHolder target = this.target;
    // The null check makes unbind a one-time call: the first run clears target, so any later run
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableLayoutGoogle = null;
    target.okImage = null;
    target.connect = null;
    target.calendar = null;
    target.contacts = null;
    target.email = null;
  }
}
