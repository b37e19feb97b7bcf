/*
 * Wires a LeadStatusesViewHolder's root, text and checker fields to views found by id under the
 * source view, and unbind clears them again. The item_status_lead_icon id feeds the field named
 * checker. A second unbind throws.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadStatusesViewHolder_ViewBinding implements Unbinder {
  private LeadStatusesViewHolder target;

  @UiThread
  public LeadStatusesViewHolder_ViewBinding(LeadStatusesViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has a different class, so a layout
    // without all three ids fails here.
    target.root = Utils.findRequiredViewAsType(source, R.id.item_status_lead_root, "field 'root'", RelativeLayout.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.item_status_lead_text, "field 'text'", TextView.class);
    target.checker = Utils.findRequiredViewAsType(source, R.id.item_status_lead_icon, "field 'checker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadStatusesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the null check and throws.
    this.target = null;

    target.root = null;
    target.text = null;
    target.checker = null;
  }
}
