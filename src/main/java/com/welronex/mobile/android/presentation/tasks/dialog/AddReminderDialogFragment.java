/*
 * A dialog for creating a reminder, opened either for a caller item with an optional existing
 * reminder or for a log entry. initViews hands the arguments to the presenter and preselects a due
 * date of tomorrow. Quick-pick buttons, or a date picker followed by a time picker, write the due
 * date into a text field in the form MM/dd/yyyy hh:mm a. View callbacks such as setData, setLead,
 * setFollowUp and setOpportunity fill the form, and save sends the field texts to the presenter.
 * closeDialog closes the dialog and, after a successful add, asks the host activity to restart.
 */
package com.welronex.mobile.android.presentation.tasks.dialog;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.AutoCompleteTextViewBuilder;
import com.welronex.mobile.android.common.builder.DateTimePickerBuilder;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.SegmentedButtonUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.main.view.MainActivityView;
import com.welronex.mobile.android.presentation.tasks.holder.AddReminderDialogHolder;
import com.welronex.mobile.android.presentation.tasks.presenter.AddReminderDialogPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddReminderDialogView;

import java.util.ArrayList;
import java.util.Calendar;

public class AddReminderDialogFragment extends BaseAddDialogFragment<MainActivity, AddReminderDialogPresenter,
        AddReminderDialogHolder> implements AddReminderDialogView, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    public static final String TAG = "add reminder dialog tag";
    /**
     * Argument key for the LogModel variant; the caller-item variant uses the shared Const keys
     * instead.
     */
    private static final String LOG_ITEM = "log item";

    /**
     * Holds the date being edited across the picker steps: dueDateClick seeds it, onDateSet sets
     * the day and onTimeSet sets the time.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The quick-pick button that is highlighted now, null until the first selection; selectButton
     * needs it to unhighlight the previous one.
     */
    private View selectedButton;


    /**
     * Stores the caller item and reminder as parcelables; the log key stays unset, so initViews
     * passes null as the log model.
     */
    public static AddReminderDialogFragment newInstance(CallerItem item, AddRemainderModel reminder) {
        AddReminderDialogFragment fragment = new AddReminderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Const.CALL_ITEM, item);
        bundle.putParcelable(Const.REMINDER, reminder);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores only the log model; initViews then passes null for the caller item and the reminder.
     */
    public static AddReminderDialogFragment newInstance(LogModel logModel) {
        AddReminderDialogFragment fragment = new AddReminderDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(LOG_ITEM, logModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AddReminderDialogHolder getViewHolder() {
        return new AddReminderDialogHolder(rootView);
    }

    @Override
    protected AddReminderDialogPresenter createPresenter() {
        return new AddReminderDialogPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_reminder;
    }


    @Override
    protected void initViews(View view) {
        // All three keys are read whichever factory was used, and a key that was not stored yields
        // null, so the presenter gets each value, null for those not supplied.
        if (getArguments() != null) {
            presenter.setItem((CallerItem) getArguments().getParcelable(Const.CALL_ITEM));
            presenter.setReminder((AddRemainderModel) getArguments().getParcelable(Const.REMINDER));
            presenter.setLogModel((LogModel) getArguments().getParcelable(LOG_ITEM));
        }
        // Runs the tomorrow button's click path, so the form opens with that segment highlighted
        // and the due date one day ahead; a later setData with a due date replaces it.
        viewHolder.addRemainderTomorrowButton.performClick();
    }

    @Override
    protected void insertTextFromSpeech(String text) {
        // Appends recognised speech on a new line, so with an empty field the result starts with a
        // line break: old text "" and text "call back" give "\ncall back".
        if (text != null) {
            String oldText = viewHolder.edtContent.getText().toString();
            String newText = oldText + "\n" + text;
            viewHolder.edtContent.setText(newText);
        }
    }

    @OnClick({R.id.add_remainder_due_date, R.id.add_remainder_today_button, R.id.add_remainder_month_button,
            R.id.add_remainder_tomorrow_button, R.id.add_remainder_one_week_button, R.id.add_remainder_two_weeks_button,
            R.id.txtSave, R.id.txtSubjectClear, R.id.imgClose})
    public void onViewClicked(View view) {
        // Quick-pick buttons highlight themselves and set the due date that many days ahead: 0, 1,
        // 7, 14, and a flat 31 for the month button rather than a calendar month.
        switch (view.getId()) {
            case R.id.add_remainder_today_button:
                selectButton(view);
                setDueDate(0);
                break;
            case R.id.add_remainder_tomorrow_button:
                selectButton(view);
                setDueDate(1);
                break;
            case R.id.add_remainder_one_week_button:
                selectButton(view);
                setDueDate(7);
                break;
            case R.id.add_remainder_two_weeks_button:
                selectButton(view);
                setDueDate(14);
                break;
            case R.id.add_remainder_month_button:
                selectButton(view);
                setDueDate(31);
                break;
            case R.id.add_remainder_due_date:
                dueDateClick();
                break;
            case R.id.txtSave:
                save();
                break;
            case R.id.txtSubjectClear:
                presenter.clickClear();
                break;
            case R.id.imgClose:
                presenter.clickClose();
                break;
        }
    }

    /**
     * Parses the shown due date with the same pattern every writer in this class uses, so the date
     * picker opens on the current value; onDateSet then opens the time picker.
     */
    private void dueDateClick() {
        calendar.setTime(DateUtils.getDateFromString(viewHolder.addRemainderDueDate.getText().toString(),
                "MM/dd/yyyy hh:mm a"));
        DateTimePickerBuilder.callDatePicker(getContext(), calendar, this);
    }

    @Override
    public void closeDialog(Boolean successAdding) {
        super.closeDialog();
        if(getActivity() != null && successAdding){
            ((MainActivityView)getActivity()).restart(true);
        }
    }

    @Override
    public void setLead(DetailLeadModel detailLeadModel) {
        viewHolder.layoutLead.setVisibility(View.VISIBLE);
        if (StringUtil.hasText(detailLeadModel.getPhotoUrl())) {
            Picasso.with(getContext()).load(detailLeadModel.getPhotoUrl()).into(viewHolder.imgLead);
        }
        if (getContext() != null) {
            if (!Globals.isUpdatedToday(detailLeadModel.getModifiedDate())) {
                String lastUpdatedStr = Globals.dateToString(detailLeadModel.getModifiedDate());
                viewHolder.txtLeadUpdate.setTextColor(ContextCompat.getColor(getContext(), R.color.text_default_color));
                viewHolder.txtLeadUpdate.setText(lastUpdatedStr);
            } else {
                viewHolder.txtLeadUpdate.setText(R.string.updated_today);
                viewHolder.txtLeadUpdate.setTextColor(ContextCompat.getColor(getContext(), R.color.card_activity_color_green));
            }
        }
        viewHolder.txtLeadName.setText(StringUtil.checkString(detailLeadModel.getName()));
        viewHolder.txtLeadStatus.setText(StringUtil.checkString(detailLeadModel.getStatus()));

        // The base class helper combines title and company, and checkString is applied to the
        // result before display.
        String subtitle = makeSubtitle(detailLeadModel.getTitle(), detailLeadModel.getCompany());
        viewHolder.txtLeadSubtitle.setText(StringUtil.checkString(subtitle));
    }

    @Override
    public void clearSubject() {
        viewHolder.edtSubject.setText("");
    }

    @Override
    public void setupSubjectEdit(ArrayList<String> list) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtSubject, list);
    }

    @Override
    public void setupTypeEdit(ArrayList<String> list) {
        AutoCompleteTextViewBuilder.buildAutocompleteEdit(getContext(), viewHolder.edtType, list);
    }

    @Override
    public void setFollowUp(String from) {
        viewHolder.edtSubject.setText(getString(R.string.follow_up, from));
        viewHolder.edtContent.setText(R.string.follow_up_tomorrow);
    }

    @Override
    public void setData(String subject, String type, String notes, @Nullable Long dueDate) {
        viewHolder.edtSubject.setText(subject);
        viewHolder.edtType.setText(type);
        viewHolder.edtContent.setText(notes);
        if(dueDate != null){
            setupDate(dueDate);
        }
    }

    @Override
    public void setOpportunity(OpportunityDetailsModel opportunity) {
        String amount = CurrencyUtils.convertFloatToString(Float.valueOf(opportunity.getAmount()));
        fillOpportunityBlock(opportunity.getName(), amount);
    }

    /**
     * Writes the long due date as text in the pattern that dueDateClick parses back.
     */
    private void setupDate(Long dueDate) {
        viewHolder.addRemainderDueDate.
                setText(DateUtils.convertLongToString(dueDate, "MM/dd/yyyy hh:mm a"));
    }


    /**
     * SegmentedButtonUtils returns the newly selected view, and keeping it lets the next call
     * restore the previous button's colours.
     */
    private void selectButton(View v) {
        selectedButton = SegmentedButtonUtils.selectButton(v, selectedButton, viewHolder.colorBlue, viewHolder.colorWhite);
    }

    /**
     * DateUtils.setDueDate does the day arithmetic; the result is shown in the same pattern as
     * every other due-date write.
     */
    private void setDueDate(int days) {
        viewHolder.addRemainderDueDate.
                setText(DateUtils.convertDateToString(DateUtils.setDueDate(days), "MM/dd/yyyy hh:mm a"));
    }

    /**
     * A subject is required: without text only a toast appears and nothing is sent. Type, notes
     * and due date go to the presenter as raw field text, with the date still in the MM/dd/yyyy
     * hh:mm a display form.
     */
    private void save() {
        if (StringUtil.hasText(viewHolder.edtSubject.getText().toString())) {
            presenter.addReminder(viewHolder.edtSubject.getText().toString(), viewHolder.edtType.getText().toString(),
                    viewHolder.edtContent.getText().toString(), viewHolder.addRemainderDueDate.getText().toString());
        } else {
            Toast.makeText(getContext(), getString(R.string.subject_is_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        DateTimePickerBuilder.callTimePicker(getContext(), calendar, this);
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        // hourOfDay runs from 0 to 23 while the pattern uses a 12-hour clock, so 14 and 5 show as
        // 02:05 PM.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        viewHolder.addRemainderDueDate.setText(DateUtils.convertDateToString(calendar.getTime(), "MM/dd/yyyy hh:mm a"));
    }

}
