package com.welronex.mobile.android.common.util;

/**
 * What was last logged for a caller item: the LogType code and the time it was stored, in epoch
 * milliseconds.
 */
public class Log {

    private int type;
    private long time;

    public Log(int type, long time) {
        this.type = type;
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }
}
