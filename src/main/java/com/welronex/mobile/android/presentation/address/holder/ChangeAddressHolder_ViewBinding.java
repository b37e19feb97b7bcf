/*
 * Fills all seven ChangeAddressHolder fields from the source view and nulls each one again in
 * unbind. Each lookup checks both the view id and the expected widget type, so a layout that lacks
 * one of these views fails as soon as binding runs, not later when the field is used. unbind may
 * run only once; a second call throws an IllegalStateException.
 */
package com.welronex.mobile.android.presentation.address.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ChangeAddressHolder_ViewBinding implements Unbinder {
  private ChangeAddressHolder target;

  @UiThread
  public ChangeAddressHolder_ViewBinding(ChangeAddressHolder target, View source) {
    this.target = target;

    // The lookups run in field order, and the first missing or mistyped view throws, leaving the
    // later fields unset.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", AppCompatTextView.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", AppCompatEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", AppCompatEditText.class);
    target.edtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'edtCountry'", AppCompatEditText.class);
    target.edtZipCode = Utils.findRequiredViewAsType(source, R.id.edtZipCode, "field 'edtZipCode'", AppCompatEditText.class);
    target.btnCallAll = Utils.findRequiredViewAsType(source, R.id.btnCallAll, "field 'btnCallAll'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the holder's
    // fields are released.
    ChangeAddressHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even if the holder outlives its layout.
    target.txtTitle = null;
    target.edtStreet = null;
    target.edtCity = null;
    target.edtState = null;
    target.edtCountry = null;
    target.edtZipCode = null;
    target.btnCallAll = null;
  }
}
