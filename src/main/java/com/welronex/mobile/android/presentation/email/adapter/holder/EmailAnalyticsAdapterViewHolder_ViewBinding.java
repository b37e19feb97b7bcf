/*
 * Resolves the six views of an EmailAnalyticsAdapterViewHolder row by id into the holder's fields.
 * unbind nulls every one of them, so the holder no longer references the row's views.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailAnalyticsAdapterViewHolder_ViewBinding implements Unbinder {
  private EmailAnalyticsAdapterViewHolder target;

  @UiThread
  public EmailAnalyticsAdapterViewHolder_ViewBinding(EmailAnalyticsAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing from the row
    // or holds a view of another type. A layout edit that drops or retypes one of these views
    // therefore fails when the row is created.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_email_analytics_item_subject, "field 'tvSubject'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_email_analytics_item_date, "field 'tvDate'", TextView.class);
    target.tvOpened = Utils.findRequiredViewAsType(source, R.id.tv_email_analytics_item_opened, "field 'tvOpened'", TextView.class);
    target.clOpened = Utils.findRequiredViewAsType(source, R.id.cl_email_tracking_opens, "field 'clOpened'", ConstraintLayout.class);
    target.clRemove = Utils.findRequiredViewAsType(source, R.id.cl_email_tracking_remove, "field 'clRemove'", ConstraintLayout.class);
    target.tvOpensCount = Utils.findRequiredViewAsType(source, R.id.tv_email_tracking_opens_count, "field 'tvOpensCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailAnalyticsAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind hits the null check above and
    // throws, instead of silently running twice.
    this.target = null;

    target.tvSubject = null;
    target.tvDate = null;
    target.tvOpened = null;
    target.clOpened = null;
    target.clRemove = null;
    target.tvOpensCount = null;
  }
}
