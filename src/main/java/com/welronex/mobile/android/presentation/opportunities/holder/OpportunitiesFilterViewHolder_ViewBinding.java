/*
 * Fills the six view fields of OpportunitiesFilterViewHolder by id and type from a root view, and
 * sets them back to null on unbind. The binder keeps the holder in target from the constructor
 * until unbind, so unbind succeeds only once per binder. All six ids must resolve to views of the
 * stated classes, or construction throws.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesFilterViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, then null for good.
   */
  private OpportunitiesFilterViewHolder target;

  @UiThread
  public OpportunitiesFilterViewHolder_ViewBinding(OpportunitiesFilterViewHolder target,
      View source) {
    this.target = target;

    // The assignment order differs from the field order in the holder, which is harmless because
    // each lookup is independent. A missing or wrongly typed view throws an exception naming the
    // field and leaves the fields assigned before it set.
    target.toolbarOpportunitiesFilterCancel = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_filter_cancel, "field 'toolbarOpportunitiesFilterCancel'", TextView.class);
    target.toolbarOpportunitiesFilterSave = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunities_filter_save, "field 'toolbarOpportunitiesFilterSave'", TextView.class);
    target.opportunitiesFilterFromDate = Utils.findRequiredViewAsType(source, R.id.opportunities_filter_from_date, "field 'opportunitiesFilterFromDate'", TextView.class);
    target.opportunitiesFilterToDate = Utils.findRequiredViewAsType(source, R.id.opportunities_filter_to_date, "field 'opportunitiesFilterToDate'", TextView.class);
    target.opportunitiesFilterSwitch = Utils.findRequiredViewAsType(source, R.id.opportunities_filter_switch, "field 'opportunitiesFilterSwitch'", Switch.class);
    target.opportunitiesFilterContainer = Utils.findRequiredViewAsType(source, R.id.opportunities_filter_container, "field 'opportunitiesFilterContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunitiesFilterViewHolder target = this.target;
    // A null target means unbind already ran, so a double unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field of the holder is null, and code that touches them must not run
    // until a new binder is created.
    target.toolbarOpportunitiesFilterCancel = null;
    target.toolbarOpportunitiesFilterSave = null;
    target.opportunitiesFilterFromDate = null;
    target.opportunitiesFilterToDate = null;
    target.opportunitiesFilterSwitch = null;
    target.opportunitiesFilterContainer = null;
  }
}
