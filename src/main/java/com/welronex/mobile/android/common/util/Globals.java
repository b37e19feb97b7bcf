/*
 * Small helpers for email address checks, locale-based date and time strings, same-day tests, and
 * showing HTML email bodies in a TextView. All date formatting here goes through getLocale, which
 * returns the device default locale.
 */
package com.welronex.mobile.android.common.util;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.widget.TextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Globals {

    public static boolean isEmailValid(String email) {
        String regExpn = "^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static String dateToString(long val){
        Date inputDate = new Date(val);
        // Always MM/dd/yyyy, whatever the locale; dateToStringDefault and longToHours use the
        // locale's own medium date and short time styles instead.
        SimpleDateFormat format = new SimpleDateFormat(DateConst.FORMAT_DATE, getLocale());
        return format.format(inputDate);
    }

    public static String dateToStringDefault(long val){
        return DateFormat.getDateInstance(DateFormat.MEDIUM, getLocale()).format(new Date(val));
    }

    public static String longToHours(long val){
        return DateFormat.getTimeInstance(DateFormat.SHORT, getLocale()).format(new Date(val));
    }


    /**
     * Both instants are formatted as yyyy-MM-dd in the default time zone, so the test is for the
     * same calendar day, not for the last 24 hours.
     */
    public static boolean isUpdatedToday(long updatedTime){
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", getLocale());
        String todayString = sdf.format(today);
        Date temp = new Date( updatedTime );
        return todayString.equals(sdf.format(temp));
    }

    public static Locale getLocale(){
        return Locale.getDefault();
    }

    public static void setEmailBody(TextView text, String html) {
        ImageGetter imgGetter = new ImageGetter(text);
        Spannable sp;
        // API 24 and up need the overload with a mode flag; legacy mode keeps the old layout.
        // Older versions use the overload without one. Both pass the ImageGetter, so embedded
        // images are loaded for this TextView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = (Spannable) Html.fromHtml(html,
                    Html.FROM_HTML_MODE_LEGACY, imgGetter, null);
        } else {
            sp = (Spannable) Html.fromHtml(html, imgGetter, null);
        }
        text.setText(sp);
    }
}
