/*
 * Integer codes for the four log kinds, numbered 0 to 3.
 */
package com.welronex.mobile.android.common.util;

public class LogType {
    public static final int ACTIVITY_LOG = 0;
    public static final int TASK_LOG = 1;
    public static final int EVENT_LOG = 2;
    public static final int EMAIL_LOG = 3;

}
