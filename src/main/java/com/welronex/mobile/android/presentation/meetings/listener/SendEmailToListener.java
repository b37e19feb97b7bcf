/*
 * Callback contract taking a list position and a late flag for sending email.
 */
package com.welronex.mobile.android.presentation.meetings.listener;

public interface SendEmailToListener {
    void sendTo(int position, boolean late);
}
