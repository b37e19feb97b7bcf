/*
 * Fills the nine public view fields of DetailEmailViewHolder from a source view and releases them
 * on unbind. Construction and unbind form a strict pair: unbind works once per binding and leaves
 * every bound field null, so the holder must not touch its views afterwards.
 */
package com.welronex.mobile.android.presentation.email.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class DetailEmailViewHolder_ViewBinding implements Unbinder {
  private DetailEmailViewHolder target;

  /**
   * Must run on the main thread; any field whose ID is absent from source, or whose view has a
   * different type, makes the lookup throw, so the layout must contain all nine IDs with these
   * widget types.
   */
  @UiThread
  public DetailEmailViewHolder_ViewBinding(DetailEmailViewHolder target, View source) {
    this.target = target;

    target.emailFrom = Utils.findRequiredViewAsType(source, R.id.email_full_from, "field 'emailFrom'", TextView.class);
    target.emailTo = Utils.findRequiredViewAsType(source, R.id.email_full_to, "field 'emailTo'", TextView.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.email_full_action_title, "field 'actionTitle'", TextView.class);
    target.actionTime = Utils.findRequiredViewAsType(source, R.id.email_full_action_time, "field 'actionTime'", TextView.class);
    target.logToSalesforce = Utils.findRequiredViewAsType(source, R.id.email_full_salesforce, "field 'logToSalesforce'", TextView.class);
    target.emailContent = Utils.findRequiredViewAsType(source, R.id.email_full_content, "field 'emailContent'", WebView.class);
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.email_content_title, "field 'contentTitle'", LinearLayout.class);
    target.layoutOpportunity = Utils.findRequiredViewAsType(source, R.id.layoutOpportunity, "field 'layoutOpportunity'", LinearLayout.class);
    target.relatedOpps = Utils.findRequiredViewAsType(source, R.id.email_details_related_opps, "field 'relatedOpps'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field cleared before the views are nulled, so a repeated
    // call hits the check below.
    DetailEmailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailFrom = null;
    target.emailTo = null;
    target.actionTitle = null;
    target.actionTime = null;
    target.logToSalesforce = null;
    target.emailContent = null;
    target.contentTitle = null;
    target.layoutOpportunity = null;
    target.relatedOpps = null;
  }
}
