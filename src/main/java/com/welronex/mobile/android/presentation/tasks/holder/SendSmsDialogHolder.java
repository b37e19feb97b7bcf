/*
 * Holds the two views of the SMS dialog layout, a phone number text and the message input, which
 * SendSmsDialogHolder_ViewBinding fills from the item view.
 */
package com.welronex.mobile.android.presentation.tasks.holder;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SendSmsDialogHolder extends BaseViewHolder {

  @BindView(R.id.txtPhoneNumber) public AppCompatTextView txtPhoneNumber;
  @BindView(R.id.edtSmsText) public AppCompatEditText edtSmsText;

  public SendSmsDialogHolder(View itemView) {
    super(itemView);
  }
}
