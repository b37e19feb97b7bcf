/*
 * Binds the twelve package-private view fields of a ContactsListRecyclerViewHolder to views under
 * the root view, checking each view's class as it goes. unbind sets the same twelve fields back to
 * null. The fields can be reached without being public because this class is in the same package
 * as the holder.
 */
package com.welronex.mobile.android.presentation.contacts.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class ContactsListRecyclerViewHolder_ViewBinding implements Unbinder {
  private ContactsListRecyclerViewHolder target;

  @UiThread
  public ContactsListRecyclerViewHolder_ViewBinding(ContactsListRecyclerViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description, which findRequiredViewAsType uses in its error
    // message when the id is missing or the view has another type.
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", AppCompatImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatTextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txtCompany, "field 'txtCompany'", AppCompatTextView.class);
    target.imgCompany = Utils.findRequiredViewAsType(source, R.id.imgCompany, "field 'imgCompany'", AppCompatImageView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.imgMessage, "field 'imgMessage'", AppCompatImageView.class);
    target.imgChat = Utils.findRequiredViewAsType(source, R.id.imgChat, "field 'imgChat'", AppCompatImageView.class);
    target.imgCall = Utils.findRequiredViewAsType(source, R.id.imgCall, "field 'imgCall'", AppCompatImageView.class);
    target.imgPin = Utils.findRequiredViewAsType(source, R.id.imgPin, "field 'imgPin'", AppCompatImageView.class);
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txtPlace, "field 'txtPlace'", AppCompatTextView.class);
    target.pbPlace = Utils.findRequiredViewAsType(source, R.id.pbPlace, "field 'pbPlace'", ProgressBar.class);
    target.txtDestination = Utils.findRequiredViewAsType(source, R.id.txtDestination, "field 'txtDestination'", AppCompatTextView.class);
    target.rbCheck = Utils.findRequiredViewAsType(source, R.id.rbCheck, "field 'rbCheck'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsListRecyclerViewHolder target = this.target;
    // Once target is null, any further unbind throws, so each binding supports one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are gone, so the holder must be bound again before bind runs,
    // or the field accesses there fail.
    target.imgProfile = null;
    target.txtName = null;
    target.txtCompany = null;
    target.imgCompany = null;
    target.imgMessage = null;
    target.imgChat = null;
    target.imgCall = null;
    target.imgPin = null;
    target.txtPlace = null;
    target.pbPlace = null;
    target.txtDestination = null;
    target.rbCheck = null;
  }
}
