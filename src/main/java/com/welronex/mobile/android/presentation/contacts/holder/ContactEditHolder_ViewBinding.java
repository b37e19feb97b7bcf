/*
 * Fills and later clears the seven AppCompatEditText fields of a ContactEditHolder. The
 * constructor looks each one up under source by id and checks its class, throwing if either check
 * fails. unbind drops the holder reference first and then nulls the fields, so a second unbind
 * throws IllegalStateException.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactEditHolder_ViewBinding implements Unbinder {
  private ContactEditHolder target;

  @UiThread
  public ContactEditHolder_ViewBinding(ContactEditHolder target, View source) {
    this.target = target;

    // Every id must exist under source as an AppCompatEditText or a subclass of it. A view of any
    // other class fails the type check and names the field in the error.
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", AppCompatEditText.class);
    target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edtMiddleName, "field 'edtMiddleName'", AppCompatEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", AppCompatEditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", AppCompatEditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", AppCompatEditText.class);
    target.edtWorkPhone = Utils.findRequiredViewAsType(source, R.id.edtWorkPhone, "field 'edtWorkPhone'", AppCompatEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactEditHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is cleared here. Adding a field needs a line in both
    // places.
    target.edtFirstName = null;
    target.edtMiddleName = null;
    target.edtLastName = null;
    target.edtTitle = null;
    target.edtMobile = null;
    target.edtWorkPhone = null;
    target.edtEmail = null;
  }
}
