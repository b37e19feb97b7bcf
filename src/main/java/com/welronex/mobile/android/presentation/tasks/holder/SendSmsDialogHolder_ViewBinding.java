/*
 * Binds and clears the two SendSmsDialogHolder fields. The constructor requires both ids to exist
 * under source, and unbind may run once.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SendSmsDialogHolder_ViewBinding implements Unbinder {
  private SendSmsDialogHolder target;

  @UiThread
  public SendSmsDialogHolder_ViewBinding(SendSmsDialogHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if either view is missing or has the wrong type.
    target.txtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txtPhoneNumber, "field 'txtPhoneNumber'", AppCompatTextView.class);
    target.edtSmsText = Utils.findRequiredViewAsType(source, R.id.edtSmsText, "field 'edtSmsText'", AppCompatEditText.class);
  }

  /**
   * A second call throws because target is already null. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    SendSmsDialogHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhoneNumber = null;
    target.edtSmsText = null;
  }
}
