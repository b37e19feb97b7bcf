/*
 * SimpleDateFormat patterns; hh is the 12-hour clock, so the time patterns need the a or aa marker
 * for AM or PM.
 */
package com.welronex.mobile.android.common.util;

public class DateConst {
    public static final String FORMAT_DATE_WITH_TIME = "MM/dd/yyyy hh:mm a";
    public static final String FORMAT_DAY = "EEEE, MMMM dd, yyyy";
    public static final String FORMAT_DATE_NOTIFICATIONS = "EEEE - MMMM dd";
    public static final String FORMAT_TIME = "hh:mm aa";
    public static final String FORMAT_DATE = "MM/dd/yyyy";
}
