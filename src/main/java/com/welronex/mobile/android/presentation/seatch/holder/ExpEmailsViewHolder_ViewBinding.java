/*
 * Binds and releases ExpEmailsViewHolder's eight view fields. The constructor resolves each id in
 * the row view with a type check and assigns it to the holder, and unbind clears them in the same
 * order. After unbind the instance holds no target and cannot be unbound again.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExpEmailsViewHolder_ViewBinding implements Unbinder {
  private ExpEmailsViewHolder target;

  @UiThread
  public ExpEmailsViewHolder_ViewBinding(ExpEmailsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or has the wrong
    // view class. The quoted field name shows up in that message.
    target.name = Utils.findRequiredViewAsType(source, R.id.email_choose_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.email_choose_date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.email_choose_detail, "field 'detail'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.email_choose_detail_more, "field 'more'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'layout'", RelativeLayout.class);
    target.sfIcon = Utils.findRequiredViewAsType(source, R.id.email_sf_icon, "field 'sfIcon'", ImageView.class);
    target.sfText = Utils.findRequiredViewAsType(source, R.id.email_sf_text, "field 'sfText'", TextView.class);
    target.emailLogToSf = Utils.findRequiredViewAsType(source, R.id.email_log_to_sf, "field 'emailLogToSf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing this.target first makes a second call fail with "Bindings
    // already cleared."
    ExpEmailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the holder's references to the row views.
    target.name = null;
    target.date = null;
    target.detail = null;
    target.more = null;
    target.layout = null;
    target.sfIcon = null;
    target.sfText = null;
    target.emailLogToSf = null;
  }
}
