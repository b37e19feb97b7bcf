/*
 * Fills and later clears the eight view fields of a MeetingsItemHolder. The constructor finds each
 * view by id in the row's root view, checks its class and stores it in the holder; unbind nulls
 * the same fields and drops the target, and it succeeds once per instance.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class MeetingsItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second call is detected.
   */
  private MeetingsItemHolder target;

  @UiThread
  public MeetingsItemHolder_ViewBinding(MeetingsItemHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException naming the field, and
    // the later fields stay unset.
    target.txtStart = Utils.findRequiredViewAsType(source, R.id.txtStart, "field 'txtStart'", TextView.class);
    target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txtEnd, "field 'txtEnd'", TextView.class);
    target.txtMeetingTitle = Utils.findRequiredViewAsType(source, R.id.txtMeetingTitle, "field 'txtMeetingTitle'", TextView.class);
    target.txtInfoCall = Utils.findRequiredViewAsType(source, R.id.txtInfoCall, "field 'txtInfoCall'", TextView.class);
    target.txtInfoCallId = Utils.findRequiredViewAsType(source, R.id.txtInfoCallId, "field 'txtInfoCallId'", TextView.class);
    target.layoutInfoCall = Utils.findRequiredViewAsType(source, R.id.layoutInfoCall, "field 'layoutInfoCall'", LinearLayout.class);
    target.txtInfoAddress = Utils.findRequiredViewAsType(source, R.id.txtInfoAddress, "field 'txtInfoAddress'", TextView.class);
    target.layoutInfoAddress = Utils.findRequiredViewAsType(source, R.id.layoutInfoAddress, "field 'layoutInfoAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingsItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the row's fields are null, so calling bind on the holder afterwards would throw
    // NullPointerException.
    target.txtStart = null;
    target.txtEnd = null;
    target.txtMeetingTitle = null;
    target.txtInfoCall = null;
    target.txtInfoCallId = null;
    target.layoutInfoCall = null;
    target.txtInfoAddress = null;
    target.layoutInfoAddress = null;
  }
}
