/*
 * Looks up each of the nine EmailListViewHolder views by its id in the row view and stores it in
 * the matching public field. unbind reverses this by nulling every field. A holder built through
 * ButterKnife.bind gets its fields from this class.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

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

public class EmailListViewHolder_ViewBinding implements Unbinder {
  private EmailListViewHolder target;

  @UiThread
  public EmailListViewHolder_ViewBinding(EmailListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field name in the
    // message, when an id is absent or the view has a different class. The first failing lookup
    // stops the constructor, so the fields after it stay unset.
    target.name = Utils.findRequiredViewAsType(source, R.id.email_choose_name, "field 'name'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.email_choose_date, "field 'date'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.email_choose_detail, "field 'detail'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.email_choose_detail_more, "field 'more'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'layout'", RelativeLayout.class);
    target.sfIcon = Utils.findRequiredViewAsType(source, R.id.email_sf_icon, "field 'sfIcon'", ImageView.class);
    target.sfText = Utils.findRequiredViewAsType(source, R.id.email_sf_text, "field 'sfText'", TextView.class);
    target.txtRelated = Utils.findRequiredViewAsType(source, R.id.txtRelated, "field 'txtRelated'", TextView.class);
    target.emailLogToSf = Utils.findRequiredViewAsType(source, R.id.email_log_to_sf, "field 'emailLogToSf'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first, so the field can be cleared while the old holder's views
    // are still nulled below.
    EmailListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.date = null;
    target.detail = null;
    target.more = null;
    target.layout = null;
    target.sfIcon = null;
    target.sfText = null;
    target.txtRelated = null;
    target.emailLogToSf = null;
  }
}
