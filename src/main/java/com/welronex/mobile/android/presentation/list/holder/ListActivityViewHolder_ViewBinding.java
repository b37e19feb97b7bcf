/*
 * Fills the three public view fields of a ListActivityViewHolder from a source view by id and
 * expected type, and unbind later clears them again.
 */
package com.welronex.mobile.android.presentation.list.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ListActivityViewHolder_ViewBinding implements Unbinder {
  private ListActivityViewHolder target;

  @UiThread
  public ListActivityViewHolder_ViewBinding(ListActivityViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view found there is of another type.
    target.activityListContainer = Utils.findRequiredViewAsType(source, R.id.activity_list_container, "field 'activityListContainer'", FrameLayout.class);
    target.toolbarActivityListTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_activity_list_title, "field 'toolbarActivityListTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_list_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListActivityViewHolder target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.activityListContainer = null;
    target.toolbarActivityListTitle = null;
    target.toolbar = null;
  }
}
