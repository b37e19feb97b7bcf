/*
 * Wires the view fields of a ContactEventViewHolder to views found by id under a root view, and
 * clears them again later. Each lookup uses Utils.findRequiredViewAsType, which stops the binding
 * if the id is missing or the view has another class. unbind resets the same five fields to null
 * and can succeed only once per instance.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactEventViewHolder_ViewBinding implements Unbinder {
  private ContactEventViewHolder target;

  @UiThread
  public ContactEventViewHolder_ViewBinding(ContactEventViewHolder target, View source) {
    this.target = target;

    target.eventListItemTitle = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_title, "field 'eventListItemTitle'", TextView.class);
    target.eventListItemSchedule = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_schedule, "field 'eventListItemSchedule'", TextView.class);
    target.eventListItemLocation = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_location, "field 'eventListItemLocation'", TextView.class);
    target.eventListItemArrow = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_arrow, "field 'eventListItemArrow'", ImageView.class);
    target.eventListItemContainer = Utils.findRequiredViewAsType(source, R.id.meetingListItemContainer, "field 'eventListItemContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactEventViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the check above reject any repeated call.
    this.target = null;

    target.eventListItemTitle = null;
    target.eventListItemSchedule = null;
    target.eventListItemLocation = null;
    target.eventListItemArrow = null;
    target.eventListItemContainer = null;
  }
}
