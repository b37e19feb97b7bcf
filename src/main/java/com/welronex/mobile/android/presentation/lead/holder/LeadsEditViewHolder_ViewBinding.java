/*
 * Connects a LeadsEditViewHolder to its inflated layout. The constructor looks up nineteen views
 * by resource id under the source view and stores each one in the matching holder field. unbind
 * later clears those same fields. Each binding instance serves one target and refuses further use
 * once unbound. Construction is marked for the UI thread, and the source view must contain every
 * listed id with the expected widget class, because each lookup is required.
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

public class LeadsEditViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is kept so unbind can reach it, and unbind sets it to null
   * to mark the binding as spent.
   */
  private LeadsEditViewHolder target;

  @UiThread
  public LeadsEditViewHolder_ViewBinding(LeadsEditViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under source, or the view found is not of the
    // given class, the library throws IllegalStateException and names the quoted field in the
    // message. A failure partway leaves the earlier fields set and the later ones untouched.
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
    target.countyField = Utils.findRequiredViewAsType(source, R.id.leads_add_country, "field 'countyField'", EditText.class);
    target.zipcodeField = Utils.findRequiredViewAsType(source, R.id.leads_add_zipcode, "field 'zipcodeField'", EditText.class);
    target.websiteField = Utils.findRequiredViewAsType(source, R.id.leads_add_website, "field 'websiteField'", EditText.class);
    target.additionalNoteField = Utils.findRequiredViewAsType(source, R.id.leads_add_additional_notes, "field 'additionalNoteField'", EditText.class);
    // From here the expected classes change: two TextView fields, then a RelativeLayout, then an
    // EditText. Changing a widget's type in the layout means changing the class passed here too.
    target.leadStatusValue = Utils.findRequiredViewAsType(source, R.id.lead_status_value, "field 'leadStatusValue'", TextView.class);
    target.txtTitleAddLead = Utils.findRequiredViewAsType(source, R.id.txtTitleAddLead, "field 'txtTitleAddLead'", TextView.class);
    target.layoutArchiveReason = Utils.findRequiredViewAsType(source, R.id.layoutArchiveReason, "field 'layoutArchiveReason'", RelativeLayout.class);
    target.edtArchiveReason = Utils.findRequiredViewAsType(source, R.id.edtArchiveReason, "field 'edtArchiveReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeadsEditViewHolder target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first stops this binding from retaining the holder, and it makes any
    // later unbind call hit the check above.
    this.target = null;

    // Every view field the constructor set is cleared, so the holder stops referencing views of a
    // layout that may be discarded.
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
    target.txtTitleAddLead = null;
    target.layoutArchiveReason = null;
    target.edtArchiveReason = null;
  }
}
