package com.welronex.mobile.android.common.util;

import android.content.Context;
import android.widget.TextView;

import com.welronex.mobile.android.R;

public class ViewUtil {

    /**
     * Null or empty text shows the no_info_found placeholder instead.
     */
    public static void setViewText(String text, TextView view, Context context) {
        view.setText(StringUtil.checkString(text, context.getString(R.string.no_info_found)));
    }

    /**
     * Null shows an empty field.
     */
    public static void setViewText(String text, TextView view) {
        view.setText(StringUtil.checkString(text));
    }

    /**
     * Shows the date of an epoch-millisecond time in DateConst.FORMAT_DATE.
     */
    public static void setViewText(long time, TextView view) {
        view.setText(Globals.dateToString(time));
    }

    public static String getViewText(TextView view) {
        return view.getText().toString();
    }
}
