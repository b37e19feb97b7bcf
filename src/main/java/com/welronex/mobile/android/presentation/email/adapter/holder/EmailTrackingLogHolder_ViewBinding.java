/*
 * Binds the seven EmailTrackingLogHolder fields to the views it finds by id in the row. unbind
 * clears every one of them, so the holder drops its references to the row.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.welronex.mobile.android.R;

public class EmailTrackingLogHolder_ViewBinding implements Unbinder {
  private EmailTrackingLogHolder target;

  @UiThread
  public EmailTrackingLogHolder_ViewBinding(EmailTrackingLogHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view class throws IllegalStateException naming the field, so
    // the row layout must carry all seven ids with these exact types.
    target.tvTrackingLogDate = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_date, "field 'tvTrackingLogDate'", TextView.class);
    target.tvTrackingLogDevice = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_device, "field 'tvTrackingLogDevice'", TextView.class);
    target.tvTrackingLogType = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_type, "field 'tvTrackingLogType'", TextView.class);
    target.tvTrackingLogIsp = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_isp, "field 'tvTrackingLogIsp'", TextView.class);
    target.tvTrackingLogCity = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_city, "field 'tvTrackingLogCity'", TextView.class);
    target.tvTrackingLogState = Utils.findRequiredViewAsType(source, R.id.tv_item_tracking_log_state, "field 'tvTrackingLogState'", TextView.class);
    // The map is looked up as a Google Maps MapView; any other view class under this id fails
    // here.
    target.mvTrackingmap = Utils.findRequiredViewAsType(source, R.id.mv_item_tracking_log, "field 'mvTrackingmap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailTrackingLogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // silent repeat.
    this.target = null;

    target.tvTrackingLogDate = null;
    target.tvTrackingLogDevice = null;
    target.tvTrackingLogType = null;
    target.tvTrackingLogIsp = null;
    target.tvTrackingLogCity = null;
    target.tvTrackingLogState = null;
    target.mvTrackingmap = null;
  }
}
