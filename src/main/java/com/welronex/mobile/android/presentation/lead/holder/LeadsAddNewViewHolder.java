/*
 * Holds the input views of a lead form: fifteen EditText fields for name, company, contact,
 * address, website and notes, a status text view, and an archive-reason layout with its own
 * EditText. The constructor only passes the item view to BaseViewHolder. Unlike FilterViewHolder
 * or LeadStatusesViewHolder, this class never calls ButterKnife.bind itself.
 */
package com.welronex.mobile.android.presentation.lead.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class LeadsAddNewViewHolder extends BaseViewHolder {

  @BindView(R.id.leads_add_first_name)
  public EditText firstNameField;
  @BindView(R.id.leads_add_middle_name)
  public EditText middleNameField;
  @BindView(R.id.leads_add_last_name)
  public EditText lastNameField;
  @BindView(R.id.leads_add_company)
  public EditText companyField;
  @BindView(R.id.leads_add_title)
  public EditText titleField;
  @BindView(R.id.leads_add_mobile)
  public EditText mobileField;
  @BindView(R.id.leads_add_working_phone)
  public EditText workPhoneField;
  @BindView(R.id.leads_add_email)
  public EditText emailField;
  @BindView(R.id.leads_add_street)
  public EditText streetField;
  @BindView(R.id.leads_add_city)
  public EditText cityField;
  @BindView(R.id.leads_add_state)
  public EditText stateField;
  /**
   * Note that countyField is bound to the leads_add_country id.
   */
  @BindView(R.id.leads_add_country)
  public EditText countyField;
  @BindView(R.id.leads_add_zipcode)
  public EditText zipcodeField;
  @BindView(R.id.leads_add_website)
  public EditText websiteField;
  @BindView(R.id.leads_add_additional_notes)
  public EditText additionalNoteField;
  /**
   * The status is a TextView, not an EditText, so it shows a value rather than taking typed input.
   */
  @BindView(R.id.lead_status_value)
  public TextView leadStatusValue;
  /**
   * Container for the archive-reason input held in edtArchiveReason.
   */
  @BindView(R.id.layoutArchiveReason)
  public RelativeLayout layoutArchiveReason;
  @BindView(R.id.edtArchiveReason)
  public EditText edtArchiveReason;

  public LeadsAddNewViewHolder(View itemView) {
    super(itemView);
  }
}
