/*
 * Callback contract that receives the int id of a clicked meeting.
 */
package com.welronex.mobile.android.presentation.meetings.listener;

public interface MeetingClickListener {
    void onMeetingClick(int id);
}
