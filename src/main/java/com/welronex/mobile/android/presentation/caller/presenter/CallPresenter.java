/*
 * Drives the single-caller dialog. Once given a CallerItem, init fills the view and looks up in
 * shared preferences whether this record was already dialled, logged, or given an activity, event,
 * reminder or email. It then either starts the auto-dial countdown or shows the call-success
 * state. setItem and setWasShow must be called before init, because init does nothing without an
 * item and setupTimer reads wasShow. Most click methods pause the timer and hand the item, plus
 * any record found earlier, to the view to open an editor.
 */
package com.welronex.mobile.android.presentation.caller.presenter;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Log;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.view.CallView;

import java.util.HashMap;

public class CallPresenter extends BasePresenter<CallView> {

    /**
     * Dial history for the item's kind, keyed by record id. It starts empty and stays empty when
     * the item carries none of lead, contact or opportunity.
     */
    private HashMap<Long, Long> callers = new HashMap<>();
    private CallerItem item;
    private AddActivityResponseModel activity;
    private AddRemainderModel reminder;
    private AddEventModel event;
    /**
     * True when the dialog is shown after a call rather than before one.
     */
    private boolean wasShow = false;

    public CallPresenter(CallView view) {
        super(view);
    }

    @Override
    public void init() {
        if (item != null) {
            checkCaller();
            checkEmail();
            view.setFields(item);
            setupTimer();
        }
    }

    public void setItem(CallerItem item) {
        this.item = item;
    }

    public String getTag() {
        return item.getTag();
    }

    /**
     * Blanking the cell leaves only the office phone for the view to dial. This changes the shared
     * item, so later screens also see an empty cell.
     */
    public void clickCallPhone() {
        item.setCell("");
        view.callPhone(item);
    }

    /**
     * Mirror of clickCallPhone: the office phone is blanked so the cell number is dialled.
     */
    public void clickCallCell() {
        item.setPhone("");
        view.callPhone(item);
    }

    public void setWasShow(boolean wasShow) {
        this.wasShow = wasShow;
    }

    public void clickPause() {
        view.pauseTimer();
    }

    public void clickPlay() {
        view.startTimer();
    }

    public void clickAddActivity() {
        view.pauseTimer();
        view.openAddActivity(item, null);
    }

    public void timerNextFinish() {
        view.next();
    }

    public void clickNext() {
        view.next();
    }

    public void clickCancel(){
        view.cancel();
    }
    public void clickPrev() {
        view.previously();
    }

    public void clickAddTask() {
        view.pauseTimer();
        view.openAddReminder(item, null);
    }

    public void clickAddEvent() {
        view.pauseTimer();
        view.openAddEvent(item, null);
    }

    public void clickAddEmail() {
        view.pauseTimer();
        view.openAddEmail(item);
    }

    /**
     * Passes the activity found by checkActivity. If none matched it is still null, and the editor
     * opens empty as in clickAddActivity.
     */
    public void clickEditActivity() {
        view.pauseTimer();
        view.openAddActivity(item, activity);
    }

    public void clickEditEvent() {
        view.pauseTimer();
        view.openAddEvent(item, event);
    }

    public void clickEditReminder() {
        view.pauseTimer();
        view.openAddReminder(item, reminder);
    }

    private void setupTimer() {
        if (!wasShow) {
            view.showAutodial();
            view.hideCallSuccess();
            boolean isCell = true;
            // The cell number is preferred. An item with cell "" and a phone set gets the office
            // number selected and setTimer(false). getCell is not null-checked; it is never null
            // for items built by CallerItem's lead, contact and opportunity constructors.
            if (item.getCell().isEmpty()) {
                isCell = false;
                view.selectPhoneNumber();
            } else {
                view.selectCellNumber();
            }
            view.setTimer(isCell);
            view.startTimer();
        } else {
            view.hideAutodial();
            view.showCallSuccess(item.getName());
        }
    }

    private void checkCaller() {
        // Stays -1 for an account-only item, which skips the title. When more than one model is
        // set, the lead, contact, opportunity order decides the kind.
        int id = -1;
        if (item.getLead() != null) {
            callers = WelronexSharedPreference.getInstance().getLeadsCalls();
            id = R.string.lead_count;
        } else if (item.getContact() != null) {
            callers = WelronexSharedPreference.getInstance().getContactsCalls();
            id = R.string.contact_count;
        } else if (item.getOpportunity() != null) {
            callers = WelronexSharedPreference.getInstance().getOppsCalls();
            id = R.string.opportunity_count;
        }

        if (id != -1) {
            view.setTitle(id, item.getPosition(), item.getCount());
        }
        // The stored value for this id is passed to setDialled unchanged.
        if (callers.containsKey(item.getId())) {
            view.setDialled(callers.get(item.getId()));
        }
        checkActions();
    }

    private void checkEmail() {
        if (StringUtil.hasText(item.getEmail())) {
            view.showAddEmail();
        } else {
            view.hideAddEmail();
        }
    }

    /**
     * Public so the view can run it again after an editor closes. The four checks only switch
     * their indicators on and never hide one that is already shown.
     */
    public void checkActions() {
        HashMap<Long, Log> logs = WelronexSharedPreference.getInstance().getLogsTask();
        if (logs.containsKey(item.getId())) {
            view.setLogged(logs.get(item.getId()));
        }

        checkActivity();
        checkEvent();
        checkSendEmail();
        checkReminder();
    }

    private void checkActivity() {
        for (AddActivityResponseModel model : WelronexSharedPreference.getInstance().getCallerActivities()) {
            // A stored record matches when any of its lead, contact or opportunity ids equals the
            // item id, whatever kind the item is. The first match wins and is kept for the edit
            // action.
            if (model.getLeadId() != null && model.getLeadId().equals(item.getId()) ||
                    model.getContactId() != null && model.getContactId().equals(item.getId()) ||
                    model.getOppoId() != null && model.getOppoId().equals(item.getId())) {
                activity = model;
                view.showActivityAdded();
                break;
            }
        }
    }

    private void checkEvent() {
        for (AddEventModel model : WelronexSharedPreference.getInstance().getCallerEvent()) {
            if (model.getLeadId() != null && model.getLeadId().equals(item.getId()) ||
                    model.getContactId() != null && model.getContactId().equals(item.getId()) ||
                    model.getOppoId() != null && model.getOppoId().equals(item.getId())) {
                event = model;
                view.showEventAdded();
                break;
            }
        }
    }

    private void checkReminder() {
        for (AddRemainderModel model : WelronexSharedPreference.getInstance().getCallerReminder()) {
            if (model.getLeadId() != null && model.getLeadId().equals(item.getId()) ||
                    model.getContactId() != null && model.getContactId().equals(item.getId()) ||
                    model.getOppoId() != null && model.getOppoId().equals(item.getId())) {
                reminder = model;
                view.showReminderAdded();
                break;
            }
        }
    }

    private void checkSendEmail() {
        for (Long id : WelronexSharedPreference.getInstance().getCallerEmails()) {
            if (id.equals(item.getId())) {
                view.showEmailAdded();
                break;
            }
        }
    }

}
