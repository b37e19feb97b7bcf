/*
 * Does the work behind ButterKnife.bind for a LeadsViewHolder. The constructor resolves sixteen
 * required views under the item view and writes them into the holder's public fields, and unbind
 * nulls the same sixteen fields. The holder binds inside its own constructor, so a layout that
 * lacks any of these ids, or uses a different widget class for one, makes creating the holder
 * throw IllegalStateException.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadsViewHolder_ViewBinding implements Unbinder {
  private LeadsViewHolder target;

  @UiThread
  public LeadsViewHolder_ViewBinding(LeadsViewHolder target, View source) {
    this.target = target;

    // Lookups run in this order. The quoted description appears only in the exception message, so
    // it affects error text and not which view is found.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_lead, "field 'name'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_profile_lead, "field 'photo'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.colorActivity = Utils.findRequiredViewAsType(source, R.id.color_activity, "field 'colorActivity'", ImageView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'place'", TextView.class);
    // The card root is looked up by id like any child, so R.id.lead must be on source itself or on
    // a view inside it, and that view must be a CardView.
    target.lead = Utils.findRequiredViewAsType(source, R.id.lead, "field 'lead'", CardView.class);
    target.placeLayout = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'placeLayout'", LinearLayout.class);
    target.textActivity = Utils.findRequiredViewAsType(source, R.id.text_acitivity, "field 'textActivity'", TextView.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.company_image, "field 'companyImage'", ImageView.class);
    target.timeToDestination = Utils.findRequiredViewAsType(source, R.id.place_destination, "field 'timeToDestination'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lead_progress, "field 'progressBar'", ProgressBar.class);
    target.itemLeadsListCheckBox = Utils.findRequiredViewAsType(source, R.id.item_leads_list_check_box, "field 'itemLeadsListCheckBox'", RadioButton.class);
    target.itemLeadCallIcon = Utils.findRequiredViewAsType(source, R.id.item_lead_call_icon, "field 'itemLeadCallIcon'", ImageView.class);
    target.itemLeadMessageIcon = Utils.findRequiredViewAsType(source, R.id.item_lead_message_icon, "field 'itemLeadMessageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsViewHolder target = this.target;
    // Unbinding twice throws, so whoever holds the Unbinder must call unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.photo = null;
    target.date = null;
    target.company = null;
    target.status = null;
    target.colorActivity = null;
    target.place = null;
    target.lead = null;
    target.placeLayout = null;
    target.textActivity = null;
    target.companyImage = null;
    target.timeToDestination = null;
    target.progressBar = null;
    target.itemLeadsListCheckBox = null;
    target.itemLeadCallIcon = null;
    target.itemLeadMessageIcon = null;
  }
}
