/*
 * Connects the ten EditText fields of an AccountEditViewHolder to views in a layout, and later
 * disconnects them. The constructor looks up each id inside the given source view and stores the
 * cast view on the target. unbind then drops its reference to the target and sets every one of
 * those fields back to null. Construct once, then unbind at most once: a second unbind throws.
 */
package com.welronex.mobile.android.presentation.accounts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AccountEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound; it becomes null in unbind, and that null is how a repeated
   * unbind is detected.
   */
  private AccountEditViewHolder target;

  @UiThread
  public AccountEditViewHolder_ViewBinding(AccountEditViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is not found under source or the view is
    // not an EditText, and the quoted field name is used in that message. A failure stops the
    // constructor partway, leaving the fields bound before it set.
    target.editAccountName = Utils.findRequiredViewAsType(source, R.id.edit_account_name, "field 'editAccountName'", EditText.class);
    target.editAccountPhone = Utils.findRequiredViewAsType(source, R.id.edit_account_phone, "field 'editAccountPhone'", EditText.class);
    target.editAccountFax = Utils.findRequiredViewAsType(source, R.id.edit_account_fax, "field 'editAccountFax'", EditText.class);
    target.editAccountStreet = Utils.findRequiredViewAsType(source, R.id.edit_account_street, "field 'editAccountStreet'", EditText.class);
    target.editAccountCity = Utils.findRequiredViewAsType(source, R.id.edit_account_city, "field 'editAccountCity'", EditText.class);
    target.editAccountState = Utils.findRequiredViewAsType(source, R.id.edit_account_state, "field 'editAccountState'", EditText.class);
    target.editAccountCountry = Utils.findRequiredViewAsType(source, R.id.edit_account_country, "field 'editAccountCountry'", EditText.class);
    target.editAccountZipcode = Utils.findRequiredViewAsType(source, R.id.edit_account_zipcode, "field 'editAccountZipcode'", EditText.class);
    target.editAccountWebsite = Utils.findRequiredViewAsType(source, R.id.edit_account_website, "field 'editAccountWebsite'", EditText.class);
    target.edtRevenue = Utils.findRequiredViewAsType(source, R.id.edtRevenue, "field 'edtRevenue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails the null check above
    // instead of nulling fields again.
    this.target = null;

    target.editAccountName = null;
    target.editAccountPhone = null;
    target.editAccountFax = null;
    target.editAccountStreet = null;
    target.editAccountCity = null;
    target.editAccountState = null;
    target.editAccountCountry = null;
    target.editAccountZipcode = null;
    target.editAccountWebsite = null;
    target.edtRevenue = null;
  }
}
