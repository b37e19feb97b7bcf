/*
 * Callbacks the SMS presenter uses to close its screen and send text to a number.
 */
package com.welronex.mobile.android.presentation.sms.view;

import com.welronex.mobile.android.presentation.log.view.LogView;

public interface SendSmsView extends LogView {
    void closeFragment();

    void sendSms(String phoneNumber, String smsText);
}
