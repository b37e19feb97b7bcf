/*
 * Holds the input views of a lead form: name, contact, address, notes, website, status and an
 * archive-reason input. Each field carries a @BindView id, so it is filled only when Butter Knife
 * binds this holder, and this class does not start that itself.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsEditViewHolder extends BaseViewHolder {

  @BindView(R.id.leads_add_first_name)
  public EditText firstNameField;
  @BindView(R.id.leads_add_middle_name)
  public EditText middleNameField;
  @BindView(R.id.leads_add_last_name)
  public EditText lastNameField;
  @BindView(R.id.leads_add_title)
  public EditText titleField;
  @BindView(R.id.leads_add_working_phone)
  public EditText workPhoneField;
  @BindView(R.id.leads_add_company)
  public EditText companyField;
  @BindView(R.id.leads_add_email)
  public EditText emailField;
  @BindView(R.id.leads_add_mobile)
  public EditText mobileField;
  @BindView(R.id.leads_add_street)
  public EditText streetField;
  @BindView(R.id.leads_add_city)
  public EditText cityField;
  @BindView(R.id.leads_add_state)
  public EditText stateField;
  @BindView(R.id.leads_add_zipcode)
  public EditText zipcodeField;
  /**
   * countyField is bound to the leads_add_country input.
   */
  @BindView(R.id.leads_add_country)
  public EditText countyField;
  @BindView(R.id.leads_add_additional_notes)
  public EditText additionalNoteField;
  @BindView(R.id.leads_add_website)
  public EditText websiteField;

  /**
   * The archive-reason container and its input are bound with the other form fields, and this
   * class never changes their visibility.
   */
  @BindView(R.id.layoutArchiveReason)
  public RelativeLayout layoutArchiveReason;
  @BindView(R.id.edtArchiveReason)
  public EditText edtArchiveReason;
  @BindView(R.id.lead_status_value)
  public TextView leadStatusValue;

  @BindView(R.id.txtTitleAddLead)
  public TextView txtTitleAddLead;
  /**
   * Hands itemView directly to BaseViewHolder and does no other setup.
   */
  public LeadsEditViewHolder(View itemView) {
    super(itemView);
  }
}
