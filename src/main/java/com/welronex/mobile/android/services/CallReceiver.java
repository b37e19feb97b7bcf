/*
 * Starts or stops the caller-id overlay in response to phone-state broadcasts. onReceive acts only
 * when the caller-id preference is on and the stored user id is nonzero. It then maps the call
 * state: idle stops OverlayService, while ringing or off-hook starts it with the incoming number.
 */
package com.welronex.mobile.android.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.welronex.mobile.android.common.util.WelronexSharedPreference;

public class CallReceiver extends BroadcastReceiver {

    private static final String TAG = "CallReciver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        /* ---Only when caller id is enabled and a user id is set-----*/
        if (!WelronexSharedPreference.getInstance().getCallerId())
            return;

        if (WelronexSharedPreference.getInstance().getUserID()==0)
            return;

        // May be null; onCall skips null or empty numbers, so only a known number starts the
        // overlay.
        final String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);

        final String callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Comparing from the constant side avoids a NullPointerException when the state extra is
        // missing; any other state is ignored.
        if (TelephonyManager.EXTRA_STATE_IDLE.equalsIgnoreCase(callState)) {
            callEnded(context);
        } else if (TelephonyManager.EXTRA_STATE_RINGING.equalsIgnoreCase(callState) || TelephonyManager.EXTRA_STATE_OFFHOOK.equalsIgnoreCase(callState)) {
            onCall(context, number);
        }
    }

    private void onCall(Context context, String number) {
        if (TextUtils.isEmpty(number)) return;
        OverlayService.startService(context, number);
    }

    private void callEnded(Context context) {
        OverlayService.stopService(context);
    }
}
