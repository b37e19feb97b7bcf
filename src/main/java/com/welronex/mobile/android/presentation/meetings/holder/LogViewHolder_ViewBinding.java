/*
 * Fills and later clears the view fields of a LogViewHolder. The constructor looks up each view in
 * the source tree by resource id, checks its type and assigns it to the matching public field of
 * the target; unbind sets each of those fields back to null and drops the target. ButterKnife.bind
 * in LogViewHolder creates this object, so the constructor always runs before unbind, and unbind
 * succeeds only once per instance.
 */
package com.welronex.mobile.android.presentation.meetings.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is non-null from construction until unbind, and its null value is
   * how unbind detects a second call.
   */
  private LogViewHolder target;

  @UiThread
  public LogViewHolder_ViewBinding(LogViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
    // description, if the id is absent or the view is not of the given class, so a layout missing
    // any of these 29 views stops the constructor at that lookup and leaves the later fields
    // unset.
    target.toolbarHomeFragment = Utils.findRequiredViewAsType(source, R.id.toolbarHomeFragment, "field 'toolbarHomeFragment'", Toolbar.class);
    target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AutoCompleteTextView.class);
    target.actvType = Utils.findRequiredViewAsType(source, R.id.actvType, "field 'actvType'", AutoCompleteTextView.class);
    target.matvContent = Utils.findRequiredViewAsType(source, R.id.matvContent, "field 'matvContent'", MultiAutoCompleteTextView.class);
    target.txtAccOppTitle = Utils.findRequiredViewAsType(source, R.id.txtAccOppTitle, "field 'txtAccOppTitle'", TextView.class);
    target.txtOppSubtitle = Utils.findRequiredViewAsType(source, R.id.txtOppSubtitle, "field 'txtOppSubtitle'", TextView.class);
    target.txtAccSubtitle = Utils.findRequiredViewAsType(source, R.id.txtAccSubtitle, "field 'txtAccSubtitle'", TextView.class);
    target.txtAccOpp = Utils.findRequiredViewAsType(source, R.id.txtAccOpp, "field 'txtAccOpp'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txtPrice, "field 'txtPrice'", TextView.class);
    // Looked up under imgContact but stored in imgAccount; the quoted description names the field,
    // not the id, so an error message here will mention imgAccount.
    target.imgAccount = Utils.findRequiredViewAsType(source, R.id.imgContact, "field 'imgAccount'", ImageView.class);
    target.txtContactName = Utils.findRequiredViewAsType(source, R.id.txtContactName, "field 'txtContactName'", TextView.class);
    target.txtContactTitle = Utils.findRequiredViewAsType(source, R.id.txtContactTitle, "field 'txtContactTitle'", TextView.class);
    target.txtContactEmail = Utils.findRequiredViewAsType(source, R.id.txtContactEmail, "field 'txtContactEmail'", TextView.class);
    target.txtContactPhone = Utils.findRequiredViewAsType(source, R.id.txtContactPhone, "field 'txtContactPhone'", TextView.class);
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.layoutContact, "field 'layoutContact'", ConstraintLayout.class);
    target.layoutLead = Utils.findRequiredViewAsType(source, R.id.layoutLead, "field 'layoutLead'", ConstraintLayout.class);
    // The type check requires the layout to use CircleImageView or a subclass for civLead; a plain
    // ImageView under that id fails binding.
    target.civLead = Utils.findRequiredViewAsType(source, R.id.civLead, "field 'civLead'", CircleImageView.class);
    target.layoutContactLinks = Utils.findRequiredViewAsType(source, R.id.layoutContactLinks, "field 'layoutContactLinks'", FrameLayout.class);
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.imgPhone, "field 'imgPhone'", ImageView.class);
    target.txtLeadName = Utils.findRequiredViewAsType(source, R.id.txtLeadName, "field 'txtLeadName'", TextView.class);
    target.txtLeadStatus = Utils.findRequiredViewAsType(source, R.id.txtLeadStatus, "field 'txtLeadStatus'", TextView.class);
    target.txtLeadCompany = Utils.findRequiredViewAsType(source, R.id.txtLeadCompany, "field 'txtLeadCompany'", TextView.class);
    target.txtLeadDate = Utils.findRequiredViewAsType(source, R.id.txtLeadDate, "field 'txtLeadDate'", TextView.class);
    target.imgSms = Utils.findRequiredViewAsType(source, R.id.imgSms, "field 'imgSms'", ImageView.class);
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.imgEmail, "field 'imgEmail'", ImageView.class);
    target.layoutAccount = Utils.findRequiredViewAsType(source, R.id.layoutAccount, "field 'layoutAccount'", LinearLayout.class);
    target.layoutAccountLinks = Utils.findRequiredViewAsType(source, R.id.layoutAccountLinks, "field 'layoutAccountLinks'", FrameLayout.class);
    target.layoutLeadLinks = Utils.findRequiredViewAsType(source, R.id.layoutLeadLinks, "field 'layoutLeadLinks'", FrameLayout.class);
    target.layoutOpportunityLinks = Utils.findRequiredViewAsType(source, R.id.layoutOpportunityLinks, "field 'layoutOpportunityLinks'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call on this object hits the check above.
    this.target = null;

    // Nulling each field releases the holder's references into the view tree; code that uses these
    // fields after unbind gets null and would throw NullPointerException.
    target.toolbarHomeFragment = null;
    target.actvSubject = null;
    target.actvType = null;
    target.matvContent = null;
    target.txtAccOppTitle = null;
    target.txtOppSubtitle = null;
    target.txtAccSubtitle = null;
    target.txtAccOpp = null;
    target.txtPrice = null;
    target.imgAccount = null;
    target.txtContactName = null;
    target.txtContactTitle = null;
    target.txtContactEmail = null;
    target.txtContactPhone = null;
    target.layoutContact = null;
    target.layoutLead = null;
    target.civLead = null;
    target.layoutContactLinks = null;
    target.imgPhone = null;
    target.txtLeadName = null;
    target.txtLeadStatus = null;
    target.txtLeadCompany = null;
    target.txtLeadDate = null;
    target.imgSms = null;
    target.imgEmail = null;
    target.layoutAccount = null;
    target.layoutAccountLinks = null;
    target.layoutLeadLinks = null;
    target.layoutOpportunityLinks = null;
  }
}
