/*
 * A dialog form for creating or editing an event tied to a caller item; both the item and the
 * event arrive through fragment arguments and go to the presenter. Start and end times live only
 * as text in two fields, written and parsed with the same "MM/dd/yyyy hh:mm a" pattern. Tapping
 * either field seeds the shared calendar from its text and opens a date picker, whose result opens
 * a time picker; onTimeSet then writes the chosen time back, and isStartTime records which field
 * started that chain. Save validates the subject and the optional extra email before handing all
 * values to the presenter, and setData fills the form from an existing event model.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.OnClick;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.builder.DateTimePickerBuilder;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.holder.AddEventDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddEventDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddEventDialogView;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEventDialogFragment extends BaseAddDialogFragment<MainActivity, AddEventDialogPresenter, AddEventDialogHolder>
        implements AddEventDialogView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public final static String TAG = "add event dialog tag";

    /**
     * Shared by the date and time picker callbacks, which both write into it; it carries the date
     * chosen in onDateSet into onTimeSet.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Tells onTimeSet which field opened the picker chain; it is set just before each date picker
     * is shown.
     */
    private boolean isStartTime = true;


    public static AddEventDialogFragment newInstance(CallerItem item, AddEventModel model) {
        AddEventDialogFragment fragment = new AddEventDialogFragment();
        // Values travel in the arguments bundle, which Android restores when the fragment is
        // recreated; initViews reads them back.
        Bundle args = new Bundle();
        args.putParcelable(Const.CALL_ITEM, item);
        args.putParcelable(Const.EVENT, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AddEventDialogHolder getViewHolder() {
        return new AddEventDialogHolder(rootView);
    }

    @Override
    protected AddEventDialogPresenter createPresenter() {
        return new AddEventDialogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_event;
    }

    @Override
    protected void initViews(View view) {
        if (getArguments() != null) {
            presenter.setItem((CallerItem) getArguments().getParcelable(Const.CALL_ITEM));
            presenter.setEvent((AddEventModel) getArguments().getParcelable(Const.EVENT));
        }

        // A local calendar, separate from the field, used only for the defaults: start is now and
        // end is one hour later. For example, 11:30 PM gives an end of 12:30 AM on the next day,
        // since add rolls the date over.
        Calendar calendar = Calendar.getInstance();


        viewHolder.txtStartTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
        calendar.add(Calendar.HOUR, 1);
        viewHolder.txtEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));

        // Event statuses stored in preferences become the autocomplete suggestions for the status
        // field.
        setupStatuses(WelronexSharedPreference.getInstance().getEventStatuses());
    }

    @Override
    public void clearSubject() {
        viewHolder.edtSubject.setText("");
    }

    @Override
    public void setupSubjectEdit(ArrayList<String> subjects) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtSubject, subjects);
    }

    @Override
    public void setupTypeEdit(ArrayList<String> types) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtType, types);
    }

    @OnClick({R.id.imgClose, R.id.imgSubjectClear, R.id.txtSave, R.id.txtEndTime, R.id.txtStartTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgClose:
                presenter.clickClose();
                break;
            case R.id.txtSave:
                addEvent();
                break;
            case R.id.imgSubjectClear:
                presenter.clickClear();
                break;
            case R.id.txtEndTime:
                isStartTime = false;
                // The field text is parsed with the same pattern it was written with, so the
                // picker opens on the time shown; a different pattern would break the parse.
                calendar.setTime(DateUtils.getDateFromString(viewHolder.txtEndTime.getText().toString(), "MM/dd/yyyy hh:mm a"));
                DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
                break;
            case R.id.txtStartTime:
                isStartTime = true;
                calendar.setTime(DateUtils.getDateFromString(viewHolder.txtStartTime.getText().toString(), "MM/dd/yyyy hh:mm a"));
                DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, as Calendar.MONTH does, so the value goes in unchanged;
        // the time picker then opens on the same calendar, which keeps this date.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DateTimePickerBuilder.callTimePicker(getContext(), calendar, this);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        // HOUR_OF_DAY takes the picker's 0-23 hour, so 14 is shown as 02:00 PM in the 12-hour
        // pattern.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        if (isStartTime) {
            // Picking a start also resets the end to one hour later and replaces any end chosen
            // earlier; for example, start 09:00 AM gives end 10:00 AM. The add leaves the calendar
            // at the end time, but the next tap re-reads the calendar from the field.
            viewHolder.txtStartTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
            calendar.add(Calendar.HOUR, 1);
            viewHolder.txtEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
        } else {
            viewHolder.txtEndTime.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
        }
    }

    private void setupStatuses(ArrayList<String> statuses) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtStatus, statuses);
    }

    private void addEvent() {
        String subject = viewHolder.edtSubject.getText().toString();
        String type = viewHolder.edtType.getText().toString();
        String status = viewHolder.edtStatus.getText().toString();
        String desc = viewHolder.edtDescription.getText().toString();
        String startTime = viewHolder.txtStartTime.getText().toString();
        String endTime = viewHolder.txtEndTime.getText().toString();
        // The calendar-invite switch is sent as 1 or 0.
        int sendCalendar = viewHolder.switchCalendar.isChecked() ? 1 : 0;

        // Checks run in order and stop at the first failure: a subject without text blocks saving;
        // after that, the additional email is checked only when something was typed, so an empty
        // one passes.
        if (!StringUtil.hasText(subject)) {
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        } else if (viewHolder.edtAdditionalEmail.getText() != null && !viewHolder.edtAdditionalEmail.getText().toString().isEmpty() &&
                !Globals.isEmailValid(viewHolder.edtAdditionalEmail.getText().toString())) {
            Toast.makeText(getContext(), R.string.additional_email_is_not_valid, Toast.LENGTH_SHORT).show();
        } else {
            presenter.sendEvent(subject, type, status, desc, startTime, endTime, sendCalendar,
                    StringUtil.checkString(viewHolder.edtAdditionalEmail.getText().toString()));
        }
    }

    @Override
    public void setData(AddEventModel addEventModel) {
        // Overwrites every form field, including the default times set in initViews.
        viewHolder.edtSubject.setText(addEventModel.getSubject());
        viewHolder.edtType.setText(addEventModel.getType());
        viewHolder.edtStatus.setText(addEventModel.getStatus());
        viewHolder.txtStartTime.setText(DateUtils.getDateStringFromQuarter(addEventModel.getStartDatetime(), "MM/dd/yyyy hh:mm a"));
        viewHolder.txtEndTime.setText(DateUtils.getDateStringFromQuarter(addEventModel.getEndDatetime(), "MM/dd/yyyy hh:mm a"));
        viewHolder.edtDescription.setText(addEventModel.getDesc());
        // The presenters send the flag as 1 or 0, and Gson reads it back as a number; a null flag
        // throws NullPointerException.
        viewHolder.switchCalendar.setChecked(((Number) addEventModel.getSendCalendarInvite()).intValue() == 1);
        viewHolder.edtAdditionalEmail.setText(addEventModel.getAdditionalEmails());
    }
}
