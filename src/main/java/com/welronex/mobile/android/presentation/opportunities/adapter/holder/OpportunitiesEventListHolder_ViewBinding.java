/*
 * Connects an OpportunitiesEventListHolder to the views of its row. The constructor looks up each
 * of the five annotated fields by resource ID in the source view and assigns it, and unbind
 * reverses this by clearing the fields. ButterKnife.bind in the holder's constructor creates this
 * object, so the holder's fields are set before that constructor's next statement runs.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesEventListHolder_ViewBinding implements Unbinder {
  private OpportunitiesEventListHolder target;

  /**
   * Must run on the main thread. Each lookup throws an exception naming the field if the ID is
   * missing from the row or the view has another type, so a layout change that drops or retypes
   * one of these views breaks holder creation.
   */
  @UiThread
  public OpportunitiesEventListHolder_ViewBinding(OpportunitiesEventListHolder target,
      View source) {
    this.target = target;

    target.meetingListItemTitle = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_title, "field 'meetingListItemTitle'", TextView.class);
    target.meetingListItemSchedule = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_schedule, "field 'meetingListItemSchedule'", TextView.class);
    target.meetingListItemLocation = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_location, "field 'meetingListItemLocation'", TextView.class);
    target.taskListItemArrow = Utils.findRequiredViewAsType(source, R.id.meeting_list_item_arrow, "field 'taskListItemArrow'", ImageView.class);
    target.meetingListItemContainer = Utils.findRequiredViewAsType(source, R.id.meetingListItemContainer, "field 'meetingListItemContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and clearing the field before nulling the views makes a second
    // unbind hit the null check and throw instead of repeating.
    OpportunitiesEventListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a later bind call on that holder would
    // throw NullPointerException.
    target.meetingListItemTitle = null;
    target.meetingListItemSchedule = null;
    target.meetingListItemLocation = null;
    target.taskListItemArrow = null;
    target.meetingListItemContainer = null;
  }
}
