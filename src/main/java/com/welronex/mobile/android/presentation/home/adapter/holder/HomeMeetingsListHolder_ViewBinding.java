/*
 * Performs the lookups that ButterKnife.bind triggers for HomeMeetingsListHolder, assigning each
 * field the view with its id after checking that the view is a TextView. If the row layout lacks
 * an id or has the wrong widget type, binding fails at once with an exception naming the field.
 * unbind clears the fields again.
 */
package com.welronex.mobile.android.presentation.home.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class HomeMeetingsListHolder_ViewBinding implements Unbinder {
  private HomeMeetingsListHolder target;

  @UiThread
  public HomeMeetingsListHolder_ViewBinding(HomeMeetingsListHolder target, View source) {
    this.target = target;

    target.meetingListItemTitle = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_title, "field 'meetingListItemTitle'", TextView.class);
    target.meetingListItemSchedule = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_schedule, "field 'meetingListItemSchedule'", TextView.class);
    target.meetingListItemLocation = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_location, "field 'meetingListItemLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the field be cleared before the views, so a second unbind call
    // throws instead of running twice.
    HomeMeetingsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meetingListItemTitle = null;
    target.meetingListItemSchedule = null;
    target.meetingListItemLocation = null;
  }
}
