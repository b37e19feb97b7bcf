/*
 * Connects all eighteen view fields of a LeadsAddNewViewHolder to views found by id under the
 * source view, and clears them on unbind. Lookups run in a fixed order, and each one must find a
 * view of the declared class. unbind throws on its second call. After the first call, every field
 * of the holder is null and the binding no longer refers to it.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class LeadsAddNewViewHolder_ViewBinding implements Unbinder {
  private LeadsAddNewViewHolder target;

  @UiThread
  public LeadsAddNewViewHolder_ViewBinding(LeadsAddNewViewHolder target, View source) {
    this.target = target;

    // Lookups stop at the first missing or mistyped view; the fields set before that keep their
    // views and the rest stay unset.
    target.firstNameField = Utils.findRequiredViewAsType(source, R.id.leads_add_first_name, "field 'firstNameField'", EditText.class);
    target.middleNameField = Utils.findRequiredViewAsType(source, R.id.leads_add_middle_name, "field 'middleNameField'", EditText.class);
    target.lastNameField = Utils.findRequiredViewAsType(source, R.id.leads_add_last_name, "field 'lastNameField'", EditText.class);
    target.companyField = Utils.findRequiredViewAsType(source, R.id.leads_add_company, "field 'companyField'", EditText.class);
    target.titleField = Utils.findRequiredViewAsType(source, R.id.leads_add_title, "field 'titleField'", EditText.class);
    target.mobileField = Utils.findRequiredViewAsType(source, R.id.leads_add_mobile, "field 'mobileField'", EditText.class);
    target.workPhoneField = Utils.findRequiredViewAsType(source, R.id.leads_add_working_phone, "field 'workPhoneField'", EditText.class);
    target.emailField = Utils.findRequiredViewAsType(source, R.id.leads_add_email, "field 'emailField'", EditText.class);
    target.streetField = Utils.findRequiredViewAsType(source, R.id.leads_add_street, "field 'streetField'", EditText.class);
    target.cityField = Utils.findRequiredViewAsType(source, R.id.leads_add_city, "field 'cityField'", EditText.class);
    target.stateField = Utils.findRequiredViewAsType(source, R.id.leads_add_state, "field 'stateField'", EditText.class);
    // countyField is filled from the leads_add_country id.
    target.countyField = Utils.findRequiredViewAsType(source, R.id.leads_add_country, "field 'countyField'", EditText.class);
    target.zipcodeField = Utils.findRequiredViewAsType(source, R.id.leads_add_zipcode, "field 'zipcodeField'", EditText.class);
    target.websiteField = Utils.findRequiredViewAsType(source, R.id.leads_add_website, "field 'websiteField'", EditText.class);
    target.additionalNoteField = Utils.findRequiredViewAsType(source, R.id.leads_add_additional_notes, "field 'additionalNoteField'", EditText.class);
    // Unlike the lookups above, this one and the next use other classes, TextView and
    // RelativeLayout, so those ids must name views of those types.
    target.leadStatusValue = Utils.findRequiredViewAsType(source, R.id.lead_status_value, "field 'leadStatusValue'", TextView.class);
    target.layoutArchiveReason = Utils.findRequiredViewAsType(source, R.id.layoutArchiveReason, "field 'layoutArchiveReason'", RelativeLayout.class);
    // The archive-reason input is an EditText nested with the RelativeLayout bound just above.
    target.edtArchiveReason = Utils.findRequiredViewAsType(source, R.id.edtArchiveReason, "field 'edtArchiveReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsAddNewViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise run with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a failure later in this method leaves the binding already released.
    this.target = null;

    // Every one of the eighteen fields set in the constructor is nulled here, which drops the
    // holder's references to the form's views.
    target.firstNameField = null;
    target.middleNameField = null;
    target.lastNameField = null;
    target.companyField = null;
    target.titleField = null;
    target.mobileField = null;
    target.workPhoneField = null;
    target.emailField = null;
    target.streetField = null;
    target.cityField = null;
    target.stateField = null;
    target.countyField = null;
    target.zipcodeField = null;
    target.websiteField = null;
    target.additionalNoteField = null;
    target.leadStatusValue = null;
    target.layoutArchiveReason = null;
    target.edtArchiveReason = null;
  }
}
