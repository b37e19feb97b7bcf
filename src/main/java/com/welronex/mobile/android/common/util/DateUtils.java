/*
 * Date helpers built on Calendar and SimpleDateFormat, mostly in the default locale and time zone.
 * They cover quarter limits, conversion between strings, Date and millisecond values, due dates
 * and same-day checks. Parse failures return null, 0 or an empty string instead of throwing.
 */
package com.welronex.mobile.android.common.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Milliseconds in 24 hours: 24 × 60 × 60 × 1000.
     */
    public static final Long ONE_DAY = 86400000L;

    /**
     * Integer division maps months 0–11 to quarters 0–3, so May (month 4) gives quarter 1 and
     * month 3, April. Only the month and day change, so the current time of day is kept. One day
     * is then subtracted, so the result is the day before the quarter starts.
     */
    public static long firstDayOfQuarter() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(new Date());
        int quarter = cal.get(Calendar.MONTH) / 3;
        cal.set(Calendar.MONTH, quarter * 3);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        return cal.getTime().getTime() - ONE_DAY;
    }

    /**
     * The month is set before the day so getActualMaximum uses the quarter's last month; for
     * quarter 0 that is March with 31 days. One day is then subtracted from that day, as in
     * firstDayOfQuarter.
     */
    public static long lastDayOfQuarter() {
        Calendar cal = Calendar.getInstance(Locale.getDefault());
        cal.setTime(new Date());
        int quarter = cal.get(Calendar.MONTH) / 3;
        cal.set(Calendar.MONTH,quarter*3+2);
        cal.set(Calendar.DAY_OF_MONTH,cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        return cal.getTime().getTime() - ONE_DAY;
    }

    public static Date getTodayDate() {
        return Calendar.getInstance(Locale.getDefault()).getTime();
    }

    public static Long getTodayLong() {
        return Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
    }

    /**
     * A null quarterlyDay fails when unboxed inside the try, so it returns "" like any other
     * format error.
     */
    public static String getDateStringFromQuarter(Long quarterlyDay, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return dateFormat.format(new Date(quarterlyDay));
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Parses in the default time zone and returns null when the text does not match the pattern.
     */
    public static Date getDateFromString(String stringDate, String dateFormat) {
        Date date = null;
        // The SimpleDateFormat class is used to convert from string format of date back to date:
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        try {
            date = formatter.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Unlike getDateFromString, this parses in UTC and returns 0 on failure, so 0 can mean either
     * the epoch or bad input.
     */
    public static Long getDateLongFromString(String stringDate, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formatter.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * The input must be yyyy-MM-dd whatever dateFormat is; only the output uses dateFormat.
     * Returns null when the input does not parse.
     */
    static String getStringDateFromString(String stringDate, String dateFormat) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
        String result = null;
        try {
            result = outputFormat.format(inputFormat.parse(stringDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String convertDateToString(Date date, String dateFormat) {
        // Create an instance of SimpleDateFormat used for formatting
        // the string representation of date
        DateFormat df = new SimpleDateFormat(dateFormat, Locale.getDefault());

        // Using DateFormat format method we can create a string
        // representation of a date with the defined format.
        return df.format(date);
    }

    public static String convertLongToString(Long longDate, String dateFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        // Create a date object from the value in milliseconds.
        Date date = new Date(longDate);
        return sdf.format(date);
    }


    /**
     * Inclusive: equal dates also count as earlier.
     */
    public static boolean isFirstDateEarlier(Date date1, Date date2) {
        return (date1.before(date2) || date1.equals(date2));
    }

    /**
     * The value 31 means one calendar month ahead, not 31 days. Any other count adds that many
     * days, and a negative count goes back.
     */
    public static Date setDueDate(int countdownDays) {
        Date dueTime;
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        if (countdownDays == 31) {
            calendar.add(Calendar.MONTH, 1);
            dueTime = calendar.getTime();
        } else {
            calendar.add(Calendar.DAY_OF_YEAR, countdownDays);
            dueTime = calendar.getTime();
        }
        return dueTime;
    }

    /**
     * True when both instants fall on the same calendar day in the default time zone; the result
     * does not depend on argument order.
     */
    public static Boolean compareDates(Long dateAfter, Long dateBefore) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(new Date(dateAfter));
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date(dateBefore));
        return (c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR)) && (c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR));
    }
}
