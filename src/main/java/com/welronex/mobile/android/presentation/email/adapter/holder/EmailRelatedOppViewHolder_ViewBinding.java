/*
 * Fills the three TextView fields of an EmailRelatedOppViewHolder, for the title, subtitle and
 * price, from the row view passed in, and sets them back to null in unbind. Each lookup also
 * checks the view's type and throws if the id is missing or the view is not a TextView.
 */
package com.welronex.mobile.android.presentation.email.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class EmailRelatedOppViewHolder_ViewBinding implements Unbinder {
  private EmailRelatedOppViewHolder target;

  @UiThread
  public EmailRelatedOppViewHolder_ViewBinding(EmailRelatedOppViewHolder target, View source) {
    this.target = target;

    target.txtOpportunityTitle = Utils.findRequiredViewAsType(source, R.id.txtOpportunityTitle, "field 'txtOpportunityTitle'", TextView.class);
    target.txtOpportunitySubtitle = Utils.findRequiredViewAsType(source, R.id.txtOpportunitySubtitle, "field 'txtOpportunitySubtitle'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is kept in a local before the field is cleared, so the holder's views can still
    // be nulled afterwards; a second unbind throws.
    EmailRelatedOppViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOpportunityTitle = null;
    target.txtOpportunitySubtitle = null;
    target.txtPrice = null;
  }
}
