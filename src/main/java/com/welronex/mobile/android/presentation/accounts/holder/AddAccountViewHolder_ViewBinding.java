/*
 * Binds the ten EditText fields of an AddAccountViewHolder to views under a source view, and
 * unbinds them. The constructor looks up each add_account id in field order, checks that it is an
 * EditText and stores it on the holder. unbind releases the holder and nulls the same ten fields.
 * It throws if called a second time.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddAccountViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private AddAccountViewHolder target;

  @UiThread
  public AddAccountViewHolder_ViewBinding(AddAccountViewHolder target, View source) {
    this.target = target;

    // A missing id or a non-EditText view throws IllegalStateException naming the quoted field,
    // and any fields set before it stay set on the holder.
    target.accountName = Utils.findRequiredViewAsType(source, R.id.add_account_name, "field 'accountName'", EditText.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.add_account_phone, "field 'accountPhone'", EditText.class);
    target.accountCity = Utils.findRequiredViewAsType(source, R.id.add_account_city, "field 'accountCity'", EditText.class);
    target.accountCountry = Utils.findRequiredViewAsType(source, R.id.add_account_country, "field 'accountCountry'", EditText.class);
    target.accountFax = Utils.findRequiredViewAsType(source, R.id.add_account_fax, "field 'accountFax'", EditText.class);
    target.accountRevenue = Utils.findRequiredViewAsType(source, R.id.add_account_revenue, "field 'accountRevenue'", EditText.class);
    target.accountStreet = Utils.findRequiredViewAsType(source, R.id.add_account_street, "field 'accountStreet'", EditText.class);
    target.accountWebsite = Utils.findRequiredViewAsType(source, R.id.add_account_website, "field 'accountWebsite'", EditText.class);
    target.accountZipcode = Utils.findRequiredViewAsType(source, R.id.add_account_zipcode, "field 'accountZipcode'", EditText.class);
    target.accountState = Utils.findRequiredViewAsType(source, R.id.add_account_state, "field 'accountState'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAccountViewHolder target = this.target;
    // Rejects a repeated unbind with an exception rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the check above fails on every later call.
    this.target = null;

    target.accountName = null;
    target.accountPhone = null;
    target.accountCity = null;
    target.accountCountry = null;
    target.accountFax = null;
    target.accountRevenue = null;
    target.accountStreet = null;
    target.accountWebsite = null;
    target.accountZipcode = null;
    target.accountState = null;
  }
}
