/*
 * Links a FilterViewHolder's text, check and layout fields to views in the row, and clears them on
 * unbind. Each lookup needs its id to exist and its view to have the declared class. unbind may
 * run only once, since it throws when the stored holder is already null.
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

public class FilterViewHolder_ViewBinding implements Unbinder {
  private FilterViewHolder target;

  @UiThread
  public FilterViewHolder_ViewBinding(FilterViewHolder target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.item_filter_text, "field 'text'", TextView.class);
    // The check field is typed ImageView, so the view under item_filter_check must be an ImageView
    // or the lookup throws.
    target.check = Utils.findRequiredViewAsType(source, R.id.item_filter_check, "field 'check'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_filter_layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first makes any repeated call fail at the null check above.
    this.target = null;

    target.text = null;
    target.check = null;
    target.layout = null;
  }
}
