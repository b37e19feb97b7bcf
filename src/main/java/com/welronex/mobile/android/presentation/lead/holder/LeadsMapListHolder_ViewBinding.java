/*
 * Links LeadsMapListHolder's recyclerView field to the RecyclerView with id
 * lead_map_list_recycler_view, and lets go of it on unbind.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadsMapListHolder_ViewBinding implements Unbinder {
  private LeadsMapListHolder target;

  @UiThread
  public LeadsMapListHolder_ViewBinding(LeadsMapListHolder target, View source) {
    this.target = target;

    // This fails with an exception, naming the field, when the layout lacks the id or the view
    // there is no RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lead_map_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsMapListHolder target = this.target;
    // Binding is one-shot: the first unbind drops target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
