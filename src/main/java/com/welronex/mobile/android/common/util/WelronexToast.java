/*
 * Shows a Toast at once from ready text or a string resource id, passing duration straight
 * through, normally Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
package com.welronex.mobile.android.common.util;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class WelronexToast {

    public static void createToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void createToast(Context context, @StringRes int textId, int duration) {
        Toast.makeText(context, textId, duration).show();
    }
}
