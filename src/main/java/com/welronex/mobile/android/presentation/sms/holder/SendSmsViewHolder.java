/*
 * Holds the phone number label and the editable message field of the SMS screen.
 * SendSmsViewHolder_ViewBinding fills both public fields by id from the layout.
 */
package com.welronex.mobile.android.presentation.sms.holder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.holder.BaseViewHolder;

public class SendSmsViewHolder extends BaseViewHolder{

    @BindView(R.id.send_sms_tel_number_text)
    public TextView textNumber;

    @BindView(R.id.send_sms_message_text)
    public EditText message;

    public SendSmsViewHolder(View view) {
        super(view);
    }
}
