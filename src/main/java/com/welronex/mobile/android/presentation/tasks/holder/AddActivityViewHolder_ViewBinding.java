/*
 * Wires the views of an add-activity screen into the public fields of an AddActivityViewHolder and
 * later clears them. The constructor looks up each view by resource id under the given root view,
 * checks it against the field's widget type and stores it on the holder. The binding keeps its own
 * reference to that holder so unbind knows which object to clear, and that reference doubles as a
 * one-shot flag. Construction must come before unbind, and both are marked for the UI thread.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.irshulx.Editor;
import com.welronex.mobile.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements butterknife's Unbinder so whoever created it can release every view reference in one
 * call once the layout is no longer in use.
 */
public class AddActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it becomes null when unbind runs, which is how a
   * repeated unbind is detected.
   */
  private AddActivityViewHolder target;

  /**
   * Every bound field is assigned before this returns, so the holder's widgets are usable right
   * after construction; source must be a root that contains all the listed ids.
   */
  @UiThread
  public AddActivityViewHolder_ViewBinding(AddActivityViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent under source, or the view found is not of the
    // given class, Utils throws an exception whose message carries the quoted field description,
    // instead of leaving the field null.
    target.addActivitySubject = Utils.findRequiredViewAsType(source, R.id.add_activity_subject, "field 'addActivitySubject'", AutoCompleteTextView.class);
    target.addActivityType = Utils.findRequiredViewAsType(source, R.id.add_activity_type, "field 'addActivityType'", AutoCompleteTextView.class);
    target.addActivityOpportunityContainer = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_container, "field 'addActivityOpportunityContainer'", LinearLayout.class);
    target.addActivityLeadContainer = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_container, "field 'addActivityLeadContainer'", LinearLayout.class);
    target.addActivityContent = Utils.findRequiredViewAsType(source, R.id.add_activity_content, "field 'addActivityContent'", MultiAutoCompleteTextView.class);
    target.addActivityOpportunityHeader = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_header, "field 'addActivityOpportunityHeader'", TextView.class);
    target.addActivityOpportunityLogo = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_logo, "field 'addActivityOpportunityLogo'", ImageView.class);
    // The editor widget comes from the irshulx library but is bound exactly like the platform
    // widgets, by id and by class check.
    target.editorHtml = Utils.findRequiredViewAsType(source, R.id.editorHtml, "field 'editorHtml'", Editor.class);
    target.addActivityOpportunity = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity, "field 'addActivityOpportunity'", RelativeLayout.class);
    target.addActivityOpportunityName = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_name, "field 'addActivityOpportunityName'", TextView.class);
    target.addActivityOpportunityDescription = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_description, "field 'addActivityOpportunityDescription'", TextView.class);
    target.txtRevenue = Utils.findRequiredViewAsType(source, R.id.txtRevenue, "field 'txtRevenue'", TextView.class);
    target.addActivityOpportunityMoney = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_money, "field 'addActivityOpportunityMoney'", TextView.class);
    // The link rows for opportunity, account, contact and lead are all bound as RelativeLayout, so
    // their layout tags must be RelativeLayout or a subclass of it.
    target.addActivityLinkOpportunity = Utils.findRequiredViewAsType(source, R.id.add_activity_link_opportunity, "field 'addActivityLinkOpportunity'", RelativeLayout.class);
    target.addActivityLinkAccount = Utils.findRequiredViewAsType(source, R.id.add_activity_link_account, "field 'addActivityLinkAccount'", RelativeLayout.class);
    target.addActivityOpportunityChange = Utils.findRequiredViewAsType(source, R.id.add_activity_opportunity_change, "field 'addActivityOpportunityChange'", TextView.class);
    target.addActivityLeadHeader = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_header, "field 'addActivityLeadHeader'", TextView.class);
    target.addActivityLeadName = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_name, "field 'addActivityLeadName'", TextView.class);
    target.txtContactTitle = Utils.findRequiredViewAsType(source, R.id.txtContactTitle, "field 'txtContactTitle'", TextView.class);
    target.addActivityLeadDescription = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_status, "field 'addActivityLeadDescription'", TextView.class);
    target.addActivityLeadStatus = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_description, "field 'addActivityLeadStatus'", TextView.class);
    target.addActivityLinkContact = Utils.findRequiredViewAsType(source, R.id.add_activity_link_contact, "field 'addActivityLinkContact'", RelativeLayout.class);
    target.addActivityLinkLead = Utils.findRequiredViewAsType(source, R.id.add_activity_link_lead, "field 'addActivityLinkLead'", RelativeLayout.class);
    target.addActivityLeadChange = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_change, "field 'addActivityLeadChange'", TextView.class);
    target.toolbarAddActivityArrow = Utils.findRequiredViewAsType(source, R.id.toolbar_add_activity_arrow, "field 'toolbarAddActivityArrow'", ImageView.class);
    target.toolbarAddActivitySave = Utils.findRequiredViewAsType(source, R.id.toolbarAddActivitySave, "field 'toolbarAddActivitySave'", TextView.class);
    target.addActivityCallIcon = Utils.findRequiredViewAsType(source, R.id.add_activity_call_icon, "field 'addActivityCallIcon'", ImageView.class);
    target.addActivityChatIcon = Utils.findRequiredViewAsType(source, R.id.add_activity_chat_icon, "field 'addActivityChatIcon'", ImageView.class);
    target.addActivityMessageIcon = Utils.findRequiredViewAsType(source, R.id.add_activity_massage_icon, "field 'addActivityMessageIcon'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.add_activity_toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The lead icon must be a CircleImageView, not just any ImageView, or the class check fails
    // while binding.
    target.addActivityLeadIcon = Utils.findRequiredViewAsType(source, R.id.add_activity_lead_icon, "field 'addActivityLeadIcon'", CircleImageView.class);
    target.addActivityLead = Utils.findRequiredViewAsType(source, R.id.add_activity_lead, "field 'addActivityLead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the holder to a local before clearing the field, so the rest of the method can still
    // reach it.
    AddActivityViewHolder target = this.target;
    // A second call finds the reference already null and throws, so each binding can be unbound
    // once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so the binding counts as spent from this point on.
    this.target = null;

    // Resets every field the constructor assigned; after this the holder's widget fields are null,
    // and a field added to one list must also be added to the other.
    target.addActivitySubject = null;
    target.addActivityType = null;
    target.addActivityOpportunityContainer = null;
    target.addActivityLeadContainer = null;
    target.addActivityContent = null;
    target.addActivityOpportunityHeader = null;
    target.addActivityOpportunityLogo = null;
    target.editorHtml = null;
    target.addActivityOpportunity = null;
    target.addActivityOpportunityName = null;
    target.addActivityOpportunityDescription = null;
    target.txtRevenue = null;
    target.addActivityOpportunityMoney = null;
    target.addActivityLinkOpportunity = null;
    target.addActivityLinkAccount = null;
    target.addActivityOpportunityChange = null;
    target.addActivityLeadHeader = null;
    target.addActivityLeadName = null;
    target.txtContactTitle = null;
    target.addActivityLeadDescription = null;
    target.addActivityLeadStatus = null;
    target.addActivityLinkContact = null;
    target.addActivityLinkLead = null;
    target.addActivityLeadChange = null;
    target.toolbarAddActivityArrow = null;
    target.toolbarAddActivitySave = null;
    target.addActivityCallIcon = null;
    target.addActivityChatIcon = null;
    target.addActivityMessageIcon = null;
    target.toolbarTitle = null;
    target.addActivityLeadIcon = null;
    target.addActivityLead = null;
  }
}
