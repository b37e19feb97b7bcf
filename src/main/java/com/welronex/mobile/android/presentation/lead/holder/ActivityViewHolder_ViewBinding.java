/*
 * Connects an ActivityViewHolder's public view fields to views inside its row, and later
 * disconnects them. The constructor keeps the holder and looks up each field's view by id under
 * the source view. unbind works at most once; after it, every field of the holder is null.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityViewHolder target;

  @UiThread
  public ActivityViewHolder_ViewBinding(ActivityViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and names the field in the message.
    target.activity = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_activity, "field 'activity'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_date, "field 'date'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_result, "field 'result'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_status, "field 'status'", TextView.class);
    target.leadDetailsActivityContainer = Utils.findRequiredViewAsType(source, R.id.lead_detail_activity_container, "field 'leadDetailsActivityContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer refers to the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.activity = null;
    target.date = null;
    target.result = null;
    target.status = null;
    target.leadDetailsActivityContainer = null;
  }
}
