/*
 * Fills the five view fields of OpportunitiesViewsViewHolder by id and type from a root view, and
 * sets them back to null on unbind. The holder reference kept in target is the only state, so a
 * binder can be unbound only once. Construction fails if any id is absent or names a view of
 * another class.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesViewsViewHolder_ViewBinding implements Unbinder {
  private OpportunitiesViewsViewHolder target;

  @UiThread
  public OpportunitiesViewsViewHolder_ViewBinding(OpportunitiesViewsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description on a missing or wrongly typed view,
    // leaving earlier fields assigned.
    target.opportunitiesViewsList = Utils.findRequiredViewAsType(source, R.id.opportunities_views_list, "field 'opportunitiesViewsList'", ListView.class);
    target.toolbarOpportunitiesViewsCancel = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_views_cancel, "field 'toolbarOpportunitiesViewsCancel'", TextView.class);
    target.opportunitiesViewsClearSelected = Utils.findRequiredViewAsType(source, R.id.opportunities_views_clear_selected, "field 'opportunitiesViewsClearSelected'", TextView.class);
    target.opportunitiesViewsTitle = Utils.findRequiredViewAsType(source, R.id.opportunities_views_title, "field 'opportunitiesViewsTitle'", TextView.class);
    target.opportunitiesViewsContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_views_container, "field 'opportunitiesViewsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunitiesViewsViewHolder target = this.target;
    // A null target means this binder was already unbound, so the call throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code that reads these holder fields gets null.
    target.opportunitiesViewsList = null;
    target.toolbarOpportunitiesViewsCancel = null;
    target.opportunitiesViewsClearSelected = null;
    target.opportunitiesViewsTitle = null;
    target.opportunitiesViewsContainer = null;
  }
}
