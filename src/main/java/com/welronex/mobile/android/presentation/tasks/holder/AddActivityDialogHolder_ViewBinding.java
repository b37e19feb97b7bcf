/*
 * Fills the four fields of AddActivityDialogHolder from the source view after the parent binding
 * has handled the base holder. It clears those fields again on unbind before delegating to the
 * parent.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.support.v7.widget.AppCompatMultiAutoCompleteTextView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class AddActivityDialogHolder_ViewBinding extends BaseAddDialogViewHolder_ViewBinding {
  private AddActivityDialogHolder target;

  @UiThread
  public AddActivityDialogHolder_ViewBinding(AddActivityDialogHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the given class.
    target.edtSubject = Utils.findRequiredViewAsType(source, R.id.edtSubject, "field 'edtSubject'", AppCompatAutoCompleteTextView.class);
    target.edtType = Utils.findRequiredViewAsType(source, R.id.edtType, "field 'edtType'", AppCompatAutoCompleteTextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", AppCompatMultiAutoCompleteTextView.class);
    target.txtAddReminder = Utils.findRequiredViewAsType(source, R.id.txtAddReminder, "field 'txtAddReminder'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps access to the holder after this.target is nulled. Nulling this.target
    // marks the binding as released and makes a second unbind throw.
    AddActivityDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSubject = null;
    target.edtType = null;
    target.edtContent = null;
    target.txtAddReminder = null;

    super.unbind();
  }
}
