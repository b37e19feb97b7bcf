/*
 * Looks up each view of an opportunity edit screen inside a root view and stores it in the
 * matching public field of OpportunitiesEditViewHolder, then sets those fields back to null on
 * unbind. The constructor runs on the UI thread against an already inflated layout. Between the
 * constructor and unbind, the only state is the reference kept in target. Unbind may succeed only
 * once per binder instance.
 */
package com.welronex.mobile.android.presentation.opportunities.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class OpportunitiesEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from construction until unbind and is null afterwards; that null is how a
   * second unbind is detected.
   */
  private OpportunitiesEditViewHolder target;

  @UiThread
  public OpportunitiesEditViewHolder_ViewBinding(OpportunitiesEditViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // under source or the view is not of the given class. Fields assigned before a failing lookup
    // stay set, so a layout missing any of these ten views leaves the holder partly filled.
    target.toolbarOpportunityEditArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunity_edit_arrow, "field 'toolbarOpportunityEditArrow'", ImageView.class);
    target.toolbarOpportunityEditSave = Utils.findRequiredViewAsType(source, R.id.toolbar_opportunity_edit_save, "field 'toolbarOpportunityEditSave'", TextView.class);
    target.opportunityEditName = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_name, "field 'opportunityEditName'", EditText.class);
    target.opportunityEditStage = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_stage, "field 'opportunityEditStage'", TextView.class);
    target.opportunityEditLost = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_lost, "field 'opportunityEditLost'", AutoCompleteTextView.class);
    target.opportunityEditLostContainer = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_lost_container, "field 'opportunityEditLostContainer'", RelativeLayout.class);
    target.opportunityEditContainer = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_container, "field 'opportunityEditContainer'", LinearLayout.class);
    target.opportunityEditNextSteps = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_next_steps, "field 'opportunityEditNextSteps'", EditText.class);
    target.opportunityEditAmount = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_amount, "field 'opportunityEditAmount'", EditText.class);
    target.opportunityEditCloseDate = Utils.findRequiredViewAsType(source, R.id.opportunity_edit_close_date, "field 'opportunityEditCloseDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpportunitiesEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated call fails at the check above rather
    // than working on a holder that was already released.
    this.target = null;

    // Dropping these view references lets the layout be collected while the holder object lives
    // on; code reading any of these ten fields after unbind sees null.
    target.toolbarOpportunityEditArrow = null;
    target.toolbarOpportunityEditSave = null;
    target.opportunityEditName = null;
    target.opportunityEditStage = null;
    target.opportunityEditLost = null;
    target.opportunityEditLostContainer = null;
    target.opportunityEditContainer = null;
    target.opportunityEditNextSteps = null;
    target.opportunityEditAmount = null;
    target.opportunityEditCloseDate = null;
  }
}
