package com.welronex.mobile.android.common.util;

import android.content.Context;
import android.content.Intent;

import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

public class SendEmailUtil {

    /**
     * Builds the intent for the tracking e-mail screen, prefilled with the recipients, subject and
     * body. sendFrom is handed back in the screen's result so the caller knows the send was its
     * own.
     */
    public static Intent createEmailIntent(Context context, String subject, String content,
                                           boolean isFromMeeting, String sendFrom, String[] to) {
        Intent intent = new Intent(context, SendEmailTrackingActivity.class);
        intent.putExtra(SendEmailTrackingActivity.ARG_TRACKING_TO, to);
        intent.putExtra(SendEmailTrackingActivity.ARG_TRACKING_SUBJECT, subject);
        intent.putExtra(SendEmailTrackingActivity.ARG_TRACKING_CONTENT, content);
        intent.putExtra(SendEmailTrackingActivity.IS_FROM_MEETING, isFromMeeting);
        intent.putExtra(SendEmailTrackingActivity.SEND_FROM, sendFrom);
        return intent;
    }
}
