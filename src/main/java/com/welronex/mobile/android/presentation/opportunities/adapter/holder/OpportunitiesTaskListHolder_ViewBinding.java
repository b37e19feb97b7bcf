/*
 * Wires an OpportunitiesTaskListHolder to its row. The constructor stores the target, finds six
 * views by resource ID with a type check, assigns them to the holder's fields and resolves the red
 * color. unbind clears the target and nulls those six fields. The holder's constructor reads
 * taskListItemStatus right after ButterKnife.bind, so this constructor must have set it by then.
 */
package com.welronex.mobile.android.presentation.opportunities.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesTaskListHolder_ViewBinding implements Unbinder {
  private OpportunitiesTaskListHolder target;

  /**
   * Main thread only. Each lookup throws, naming the field, when its ID is missing from the row or
   * the view is not the expected class.
   */
  @UiThread
  public OpportunitiesTaskListHolder_ViewBinding(OpportunitiesTaskListHolder target, View source) {
    this.target = target;

    target.taskListItemContainer = Utils.findRequiredViewAsType(source, R.id.taskListItemContainer, "field 'taskListItemContainer'", RelativeLayout.class);
    target.taskListItemTitle = Utils.findRequiredViewAsType(source, R.id.taskListItemTitle, "field 'taskListItemTitle'", TextView.class);
    target.taskListItemDate = Utils.findRequiredViewAsType(source, R.id.taskListItemDate, "field 'taskListItemDate'", TextView.class);
    target.taskListItemDescription = Utils.findRequiredViewAsType(source, R.id.taskListItemDescription, "field 'taskListItemDescription'", TextView.class);
    target.taskListItemStatus = Utils.findRequiredViewAsType(source, R.id.taskListItemStatus, "field 'taskListItemStatus'", TextView.class);
    target.taskListItemArrow = Utils.findRequiredViewAsType(source, R.id.taskListItemArrow, "field 'taskListItemArrow'", ImageView.class);
    // Resolved once from the row's context, so bind can pass it straight to setTextColor.
    target.colorRed = ContextCompat.getColor(source.getContext(), R.color.color_red);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target before the views makes a repeated unbind fail at the null check instead
    // of running twice.
    OpportunitiesTaskListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // colorRed is a primitive and stays set, and the holder's own defaultStatusColors field is not
    // touched here.
    target.taskListItemContainer = null;
    target.taskListItemTitle = null;
    target.taskListItemDate = null;
    target.taskListItemDescription = null;
    target.taskListItemStatus = null;
    target.taskListItemArrow = null;
  }
}
