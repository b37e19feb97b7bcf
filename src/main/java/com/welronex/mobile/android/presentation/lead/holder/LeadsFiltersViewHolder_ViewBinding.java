/*
 * Fills and clears the three view fields of a LeadsFiltersViewHolder. The constructor looks each
 * one up by id under the source view, and unbind sets them back to null. The lookups are required,
 * so a layout that lacks any of the ids, or uses another widget class for one, throws
 * IllegalStateException during construction.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadsFiltersViewHolder_ViewBinding implements Unbinder {
  private LeadsFiltersViewHolder target;

  @UiThread
  public LeadsFiltersViewHolder_ViewBinding(LeadsFiltersViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_lead_filters_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_lead_filters_clear_selected, "field 'relativeLayout'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.fragment_lead_filters_line, "field 'line'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsFiltersViewHolder target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;
    target.line = null;
  }
}
