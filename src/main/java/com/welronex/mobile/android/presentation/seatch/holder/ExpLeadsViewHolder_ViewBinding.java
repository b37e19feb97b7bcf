/*
 * Binds and releases ExpLeadsViewHolder's fourteen view fields. The constructor looks up each id
 * in the row view with a type check and stores it in the holder. unbind sets the same fields back
 * to null. Because unbind drops its target, each instance serves exactly one bind followed by one
 * unbind.
 */
package com.welronex.mobile.android.presentation.seatch.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ExpLeadsViewHolder_ViewBinding implements Unbinder {
  private ExpLeadsViewHolder target;

  @UiThread
  public ExpLeadsViewHolder_ViewBinding(ExpLeadsViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if its id is absent or resolves to a different class.
    // The quoted field name identifies the failing binding. For example, if R.id.lead were not a
    // CardView, binding the lead field would fail here.
    target.name = Utils.findRequiredViewAsType(source, R.id.name_lead, "field 'name'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo_profile_lead, "field 'photo'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.colorActivity = Utils.findRequiredViewAsType(source, R.id.color_activity, "field 'colorActivity'", ImageView.class);
    target.place = Utils.findRequiredViewAsType(source, R.id.place_text, "field 'place'", TextView.class);
    target.lead = Utils.findRequiredViewAsType(source, R.id.lead, "field 'lead'", CardView.class);
    target.placeLayout = Utils.findRequiredViewAsType(source, R.id.place_layout, "field 'placeLayout'", LinearLayout.class);
    target.textActivity = Utils.findRequiredViewAsType(source, R.id.text_acitivity, "field 'textActivity'", TextView.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.company_image, "field 'companyImage'", ImageView.class);
    target.timeToDestination = Utils.findRequiredViewAsType(source, R.id.place_destination, "field 'timeToDestination'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lead_progress, "field 'progressBar'", ProgressBar.class);
    target.activtyLayout = Utils.findRequiredViewAsType(source, R.id.activity_layout, "field 'activtyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is read into a local and cleared before the fields are nulled. A second unbind
    // therefore hits the null check and throws "Bindings already cleared."
    ExpLeadsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are nulled, so the holder no longer references the card's views.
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
    target.activtyLayout = null;
  }
}
