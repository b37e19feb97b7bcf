/*
 * Finds the two SMS views by id in source, casts them to TextView and EditText, and stores them in
 * the holder's public fields. findRequiredViewAsType fails if an id is missing or the view has the
 * wrong type. unbind nulls the fields again.
 */
package com.welronex.mobile.android.presentation.sms.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welronex.mobile.android.R;

public class SendSmsViewHolder_ViewBinding implements Unbinder {
  private SendSmsViewHolder target;

  @UiThread
  public SendSmsViewHolder_ViewBinding(SendSmsViewHolder target, View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.send_sms_tel_number_text, "field 'textNumber'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.send_sms_message_text, "field 'message'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendSmsViewHolder target = this.target;
    // A repeated unbind throws, because target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNumber = null;
    target.message = null;
  }
}
