/*
 * Shows date and time picker dialogs in the Holo light theme, pre-filled from a Calendar. The
 * chosen value goes only to the caller's listener; the Calendar passed in is read here but never
 * updated.
 */
package com.welronex.mobile.android.common.builder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import java.util.Calendar;

public class DateTimePickerBuilder {

    public static void callDatePicker(Context context, Calendar calendar, DatePickerDialog.OnDateSetListener listener){
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the month is
        // passed through without adjustment.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                AlertDialog.THEME_HOLO_LIGHT,
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    public static void callTimePicker(Context context, Calendar calendar, TimePickerDialog.OnTimeSetListener listener){
        // The choice between a 12-hour and a 24-hour clock follows the device's system setting
        // rather than anything in the Calendar.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context,
                AlertDialog.THEME_HOLO_LIGHT,
                listener,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(context));
        timePickerDialog.show();
    }
}
