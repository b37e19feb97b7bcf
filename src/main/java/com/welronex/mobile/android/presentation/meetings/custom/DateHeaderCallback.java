/*
 * Supplies, per adapter position, a date header's text and whether a new day section starts there.
 */
package com.welronex.mobile.android.presentation.meetings.custom;

public interface DateHeaderCallback {

    String getHeader(int itemPosition);

    Boolean isSectionDate(int itemPosition);
}
