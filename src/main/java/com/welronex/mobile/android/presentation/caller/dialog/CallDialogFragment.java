/*
 * Shows one contact of a calling queue in a dialog where the user can call, go back or forward,
 * cancel, and open add dialogs or an email request for that contact. Clicks go to CallPresenter,
 * which calls back through the CallView methods here to fill fields, show or hide views and start
 * timers. Cancel, previous, next and dialing are passed on to a CallDialogListener, which is found
 * by the presenter's tag in the activity's fragment manager or set directly. Two countdowns live
 * in fragment state: timeToCall drives the chronometer that dials on its own, and timeToNext
 * drives the countdown shown after a successful call. The last opened add dialog is kept so that
 * contacts or opportunities picked later reach it.
 */
package com.welronex.mobile.android.presentation.caller.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.StringRes;
import android.support.v7.widget.AppCompatTextView;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;

import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Log;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.presentation.base.dialog.BaseDialog;
import com.welronex.mobile.android.presentation.caller.holder.CallViewHolder;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallPresenter;
import com.welronex.mobile.android.presentation.caller.view.CallView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.dialog.AddActivityDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddEventDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.AddReminderDialogFragment;
import com.welronex.mobile.android.presentation.tasks.dialog.BaseAddDialogFragment;

public class CallDialogFragment extends BaseDialog<MainActivity, CallPresenter, CallViewHolder> implements CallView {

    public static final String TAG = "call dialog tag";
    /**
     * Receives cancel, previous, next and call requests, and is used without a null check, so it
     * must be set by initViews or setListener before any of those is forwarded.
     */
    private CallDialogListener listener;
    /**
     * Most recently opened add dialog; each openAdd method replaces it, and addContactToAction and
     * addOpportunityToAction use it.
     */
    private BaseAddDialogFragment addDialogFragment;
    /**
     * Seconds left before the chronometer dials on its own. setTimer counts it down to -1, and
     * only restart(true) sets it back to 20, so pausing and resuming carries on from the same
     * count.
     */
    private int timeToCall = 20;
    /**
     * Seconds shown before moving to the next contact. It is reset each time showCallSuccess
     * starts the countdown.
     */
    private int timeToNext = 6;
    /**
     * Kept so that onDestroyView can cancel the next-contact countdown.
     */
    private CountDownTimer nextTimer;

    /**
     * Puts the caller item and the showSuccess flag in the fragment arguments, so they are still
     * there when Android re-creates the fragment; initViews reads them back.
     */
    public static CallDialogFragment newInstance(CallerItem item, boolean showSuccess) {
        Bundle args = new Bundle();
        args.putParcelable(Const.CALL_ITEM, item);
        args.putBoolean(Const.CALL_WAS_SHOW, showSuccess);
        CallDialogFragment fragment = new CallDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call;
    }

    @Override
    protected CallViewHolder getViewHolder() {
        return new CallViewHolder(rootView);
    }

    @Override
    protected CallPresenter createPresenter() {
        return new CallPresenter(this);
    }

    @Override
    protected void initViews(View rootView) {
        // With no arguments the presenter gets neither an item nor the flag.
        if (getArguments() != null) {
            presenter.setItem((CallerItem) getArguments().getParcelable(Const.CALL_ITEM));
            presenter.setWasShow(getArguments().getBoolean(Const.CALL_WAS_SHOW));
        }
        if (getActivity() != null) {
            // The listener is whatever fragment is registered under the presenter's tag; it is
            // null if no such fragment exists, and the cast fails if that fragment is not a
            // CallDialogListener.
            listener = (CallDialogListener) getActivity().getSupportFragmentManager().findFragmentByTag(presenter.getTag());
        }
    }

    @Override
    public void setFields(CallerItem item) {
        // Only a photo's address is loaded.
        if (StringUtil.hasText(item.getAvatar())) {
            Picasso.with(getContext()).load(item.getAvatar()).into(viewHolder.imgAvatar);
        }
        // With an opportunity, the name view shows only a non-empty contact name and otherwise
        // keeps its earlier text. The item's own name is used only when there is no opportunity.
        if (item.getOpportunity() != null) {
            if (item.getOpportunity().getContactName() != null && !item.getOpportunity().getContactName().isEmpty()) {
                viewHolder.txtFullNameValue.setText(item.getOpportunity().getContactName());
            }
        } else {
            viewHolder.txtFullNameValue.setText(item.getName());
        }
        viewHolder.txtCompanyValue.setText(item.getCompany());
        // Cell, phone and job must not be null, because isEmpty is called on them directly. An
        // empty value hides its label and its value, and for cell and phone also the call button.
        int cell;
        if (item.getCell().isEmpty()) {
            cell = View.GONE;
        } else {
            viewHolder.txtCellValue.setText(item.getCell());
            cell = View.VISIBLE;
        }
        viewHolder.txtCellValue.setVisibility(cell);
        viewHolder.txtCallCell.setVisibility(cell);
        viewHolder.txtCell.setVisibility(cell);
        int phone;
        if (item.getPhone().isEmpty()) {
            phone = View.GONE;
        } else {
            viewHolder.txtPhoneValue.setText(item.getPhone());
            phone = View.VISIBLE;
        }
        int job;
        if (item.getJob().isEmpty()) {
            job = View.GONE;
        } else {
            viewHolder.txtJobValue.setText(item.getJob());
            job = View.VISIBLE;
        }
        viewHolder.txtPhone.setVisibility(phone);
        viewHolder.txtPhoneValue.setVisibility(phone);
        viewHolder.txtCallPhone.setVisibility(phone);
        viewHolder.txtJob.setVisibility(job);
        viewHolder.txtJobValue.setVisibility(job);
    }

    @Override
    public void setTitle(@StringRes int title, int current, int count) {
        // The title resource is a format string that takes the current position and the total, for
        // example 3 and 10.
        viewHolder.txtTitle.setText(getString(title, current, count));
    }

    @Override
    public void setDialled(Long time) {
        viewHolder.txtDialled.setText(getDialler(time));
    }

    @Override
    public void setLogged(Log log) {
        viewHolder.txtLogged.setText(getLogs(log));
    }

    @OnClick({R.id.txtCallPhone, R.id.txtCancel, R.id.txtCallCell, R.id.txtPrevious, R.id.txtNext, R.id.txtAddTask, R.id.txtAddActivity, R.id.txtAddEvent, R.id.txtAddEmail})
    public void onViewClicked(View view) {
        // Each bound view id maps to one presenter click; any other id does nothing.
        switch (view.getId()) {
            case R.id.txtCallPhone:
                presenter.clickCallPhone();
                break;
            case R.id.txtCallCell:
                presenter.clickCallCell();
                break;
            case R.id.txtCancel:
                presenter.clickCancel();
                break;
            case R.id.txtPrevious:
                presenter.clickPrev();
                break;
            case R.id.txtNext:
                presenter.clickNext();
                break;
            case R.id.txtAddTask:
                presenter.clickAddTask();
                break;
            case R.id.txtAddActivity:
                presenter.clickAddActivity();
                break;
            case R.id.txtAddEvent:
                presenter.clickAddEvent();
                break;
            case R.id.txtAddEmail:
                presenter.clickAddEmail();
                break;
        }
    }

    @Override
    public void callPhone(CallerItem item) {
        // Dialing is handed to the listener with the item the presenter passes back.
        listener.dialogClickCall(item);
    }

    @Override
    public void selectCellNumber() {
        selectNumber(viewHolder.txtCellValue);
    }

    @Override
    public void selectPhoneNumber() {
        selectNumber(viewHolder.txtPhoneValue);
    }

    @Override
    public void setTimer(boolean cell) {
        // On each tick the current timeToCall is shown first and then lowered, so from 20 the
        // display runs 20 down to 0. The next tick shows -1, stops the chronometer and dials the
        // cell number when cell is true, otherwise the phone number. This only installs the
        // listener; counting begins with startTimer.
        viewHolder.chronometerDial.setOnChronometerTickListener(chronometer-> {
                chronometer.setText(String.valueOf(timeToCall));
                if (timeToCall == -1) {
                    chronometer.stop();
                    if (cell) {
                        presenter.clickCallCell();
                    } else {
                        presenter.clickCallPhone();
                    }
                } else {
                    timeToCall--;
                }
        });
    }

    @Override
    public void pauseTimer() {
        // Stopping keeps timeToCall as it is, and the button is rebound so the next click resumes
        // through presenter.clickPlay; startTimer does the reverse.
        viewHolder.chronometerDial.stop();
        viewHolder.imgPlayPause.setImageResource(R.drawable.ic_play);
        viewHolder.imgPlayPause.setOnClickListener(v-> presenter.clickPlay());
    }

    @Override
    public void openAddActivity(CallerItem item, AddActivityResponseModel actionCharacteristics) {
        // The field must be assigned before showAddDialog, which shows whatever the field holds.
        addDialogFragment = AddActivityDialogFragment.newInstance(item, actionCharacteristics);
        showAddDialog("add activity dialog tag");
    }

    @Override
    public void showAutodial() {
        viewHolder.layoutTimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCallSuccess(String name) {
        viewHolder.txtCallSuccess.setVisibility(View.VISIBLE);
        timeToNext = 6;
        // Runs (6 - 1) * 1000 = 5000 ms with a tick every second. CountDownTimer fires its first
        // onTick right at start, and onTick pre-decrements timeToNext, so the first text shows 5
        // and later ticks show 4, 3 and so on.
        nextTimer = new CountDownTimer((timeToNext - 1) * DateUtils.SECOND_IN_MILLIS, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long l) {
                String time = getString(R.string.call_success, name, --timeToNext);
                viewHolder.txtCallSuccess.setText(time);
            }

            @Override
            public void onFinish() {
                // Hands the end of the countdown to the presenter.
                presenter.timerNextFinish();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling keeps onTick and onFinish from running after the views are gone, since they
        // write to viewHolder and call the presenter.
        if (nextTimer != null) {
            nextTimer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void hideCallSuccess() {
        viewHolder.txtCallSuccess.setVisibility(View.GONE);
    }

    @Override
    public void hideAutodial() {
        viewHolder.layoutTimer.setVisibility(View.GONE);
    }

    @Override
    public void cancel() {
        // Cancel, next and previously only forward to the listener and do not close the dialog
        // themselves.
        listener.dialogClickCancel();
    }

    @Override
    public void next() {
        listener.dialogClickNext();
    }

    @Override
    public void previously() {
        listener.dialogClickPrevious();
    }

    @Override
    public void showActivityAdded() {
        // Shows the added mark and an edit icon whose click goes back to the presenter. Event and
        // reminder follow the same pattern; email gets a mark but no edit icon.
        viewHolder.imgActivityAdded.setVisibility(View.VISIBLE);
        viewHolder.imgActivityEdit.setVisibility(View.VISIBLE);
        viewHolder.imgActivityEdit.setOnClickListener(v-> presenter.clickEditActivity());
    }

    @Override
    public void showEventAdded() {
        viewHolder.imgEventAdded.setVisibility(View.VISIBLE);
        viewHolder.imgEventEdit.setVisibility(View.VISIBLE);
        viewHolder.imgEventEdit.setOnClickListener(v->presenter.clickEditEvent());
    }

    @Override
    public void showReminderAdded() {
        viewHolder.imgTaskAdded.setVisibility(View.VISIBLE);
        viewHolder.imgTaskEdit.setVisibility(View.VISIBLE);
        viewHolder.imgTaskEdit.setOnClickListener(v->presenter.clickEditReminder());
    }

    @Override
    public void showEmailAdded() {
        viewHolder.imgEmailAdded.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAddReminder(CallerItem item, AddRemainderModel addRemainderSendStatus) {
        addDialogFragment = AddReminderDialogFragment.newInstance(item, addRemainderSendStatus);
        showAddDialog("add reminder dialog tag");
    }

    @Override
    public void openAddEvent(CallerItem item, AddEventModel characteristics) {
        addDialogFragment = AddEventDialogFragment.newInstance(item, characteristics);
        showAddDialog("add event dialog tag");
    }

    @Override
    public void openAddEmail(CallerItem item) {
        // The email template request needs the host activity, so nothing happens while detached.
        if (getActivity()  != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), item);
        }
    }

    @Override
    public void showAddEmail() {
        viewHolder.txtAddEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddEmail() {
        viewHolder.txtAddEmail.setVisibility(View.GONE);
    }

    @Override
    public void startTimer() {
        viewHolder.chronometerDial.start();
        viewHolder.imgPlayPause.setImageResource(R.drawable.ic_pause);
        viewHolder.imgPlayPause.setOnClickListener(v-> presenter.clickPause());
    }

    /**
     * Passes a contact picked elsewhere to the add dialog opened last; it is dropped when no add
     * dialog has been opened.
     */
    public void addContactToAction(ContactsDetailsModel contactsDetailsData) {
        if (addDialogFragment != null) {
            addDialogFragment.addContact(contactsDetailsData);
        }
    }

    public void addOpportunityToAction(OpportunityModel opportunitiesData) {
        if (addDialogFragment != null) {
            addDialogFragment.addOpportunity(opportunitiesData);
        }
    }

    public void setListener(CallDialogListener listener) {
        // Replaces any listener found in initViews.
        this.listener = listener;
    }

    public void restart(boolean resetTimer) {
        // The presenter rechecks actions each time. With resetTimer the auto-dial count goes back
        // to 20 and the chronometer starts, which also switches the button to pause.
        presenter.checkActions();
        if (resetTimer) {
            timeToCall = 20;
            startTimer();
        }
    }

    private void selectNumber(AppCompatTextView txtView) {
        // getDimension returns pixels, hence COMPLEX_UNIT_PX. Bold is applied on top of the
        // current typeface, so the number is highlighted.
        txtView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_normal));
        txtView.setTypeface(txtView.getTypeface(), Typeface.BOLD);
    }

    /**
     * Turns the last dial time into a phrase from R.array.dials, which needs six entries. Under 60
     * minutes it uses index 1 with the minutes, or index 0 for 0 or 1 minute. Under 24 hours it
     * uses index 3 or 2 in the same way, and beyond that index 5 or 4 by days. For example, 150
     * minutes gives 2 hours, so index 3 with "2"; 90 minutes gives 1 hour, so index 2. A future
     * time gives negative minutes and falls to index 0. time must not be null.
     */
    private String getDialler(Long time) {
        String[] dialers = getResources().getStringArray(R.array.dials);
        long date = System.currentTimeMillis() - time;
        int minutes = (int) (date / DateUtils.MINUTE_IN_MILLIS);
        if (minutes < 60) {
            if (minutes > 1) {
                return String.format(dialers[1], String.valueOf(minutes));
            } else {
                return dialers[0];
            }
        }
        int hours = minutes / 60;
        if (hours < 24) {
            if (hours > 1) {
                return String.format(dialers[3], String.valueOf(hours));
            } else {
                return dialers[2];
            }
        }
        int days = hours / 24;
        if (days > 1) {
            return String.format(dialers[5], String.valueOf(days));
        } else {
            return dialers[4];
        }
    }

    /**
     * Uses the same minute, hour and day buckets and indices as getDialler, here on R.array.logs.
     * Each phrase gets the type name from R.array.type_log and an action word, so log.getType()
     * must be a valid index into type_log.
     */
    private String getLogs(Log log) {
        String[] logs = getResources().getStringArray(R.array.logs);
        String[] types = getResources().getStringArray(R.array.type_log);
        String action;
        // Type 3 takes the second action word; every other type takes the first.
        if (log.getType() == 3) {
            action = getResources().getStringArray(R.array.actions)[1];
        } else {
            action = getResources().getStringArray(R.array.actions)[0];
        }
        long date = System.currentTimeMillis() - log.getTime();
        int minutes = (int) (date / DateUtils.MINUTE_IN_MILLIS);
        if (minutes < 60) {
            if (minutes > 1) {
                return String.format(logs[1], types[log.getType()], action, String.valueOf(minutes));
            } else {
                return String.format(logs[0], types[log.getType()], action);
            }
        }
        int hours = minutes / 60;
        if (hours < 24) {
            if (hours > 1) {
                return String.format(logs[3], types[log.getType()], action, String.valueOf(hours));
            } else {
                return String.format(logs[2],  types[log.getType()], action);
            }
        }
        int days = hours / 24;
        if (days > 1) {
            return String.format(logs[5],  types[log.getType()], action, String.valueOf(days));
        } else {
            return String.format(logs[4],  types[log.getType()], action);
        }
    }

    private void showAddDialog(String tag) {
        // addDialogFragment must already be set by an openAdd method, and the dialog is shown only
        // while the fragment is attached to an activity.
        if (getActivity() != null) {
            addDialogFragment.show(getActivity().getSupportFragmentManager(), tag);
        }
    }
}
