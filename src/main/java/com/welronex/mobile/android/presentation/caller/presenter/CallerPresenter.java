/*
 * Keeps an ordered list of callers for a list screen and steps through it in a wrap-around "call
 * all" run. At each step it asks the view to show the call dialog for the current entry. Dialling
 * records the call in shared preferences and starts a CallLog. Finishing sends that log to the
 * repository and, four seconds later, offers the log dialog for the same caller.
 */
package com.welronex.mobile.android.presentation.caller.presenter;

import android.os.Handler;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.CallLog;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.view.CallerView;
import com.welronex.mobile.android.presentation.log.model.LogModel;
import com.welronex.mobile.android.presentation.log.presenter.LogPresenter;

import java.util.ArrayList;

public abstract class CallerPresenter<T extends CallerView> extends LogPresenter<T> {

    /**
     * -1 means no call-all run is active, and nextCall and prevCall then do nothing. Otherwise it
     * is a zero-based index into callers.
     */
    private int callingPosition = -1;

    private final ArrayList<CallerItem> callers = new ArrayList<>();
    private CallerItem currentCaller;

    public CallerPresenter(T view) {
        super(view);
    }

    /**
     * Needs at least one caller, since show reads index 0.
     */
    public void clickCalAll() {
        callingPosition = 0;
        call();
    }

    public void nextCall() {
        if (callingPosition == -1) {
            return;
        }
        // Wraps at the end: with three callers, index 2 advances to 3 and is reset to 0.
        callingPosition++;
        if (callingPosition >= callers.size()) {
            callingPosition = 0;
        }
        call();
    }

    private void call() {
        show(false);
    }

    public void prevCall() {
        if (callingPosition == -1) {
            return;
        }
        // Wraps at the start: index 0 moves to the last entry, size minus one.
        if (callingPosition == 0) {
            callingPosition = callers.size() - 1;
        } else {
            callingPosition--;
        }
        show(false);
    }

    private void show(boolean wasShow) {
        CallerItem item = callers.get(callingPosition);
        // Stored one-based for the "n of m" title, so index 0 of 3 becomes 1 of 3.
        item.setPosition(callingPosition + 1);
        item.setCount(callers.size());
        view.showCallDialog(item, wasShow);
    }

    public void cancelCalls() {
        callingPosition = -1;
    }

    public void clickCall(CallerItem item) {
        this.callLog = new CallLog(item);
        this.currentCaller = item;
        // Must come after currentCaller is set, because saveCall reads it.
        saveCall();
        view.makeCall(item);
    }

    public void finishCall() {
        if (callLog != null) {
            callLog.setEndDateTime(System.currentTimeMillis());
            // The call is logged at once, as the dialog that follows says.
            WelronexApplication.repositoryComponent.opportunitiesComponent().setCallLog(callLog, response -> { });
            new Handler().postDelayed(() -> showCallLog(), 4000);
        }
    }

    private void showCallLog() {
        // The screen may have been left in the meantime, and some presenters drop their view then.
        if (view != null) view.showChooseDialog(new LogModel(currentCaller));
    }

    protected void addCallerItem(CallerItem caller) {
        callers.add(caller);
        // Fires only when the list goes from empty to one entry, so the call-all control is
        // toggled once per fill.
        if (callers.size() == 1) {
            view.changeVisibilityCallAll();
        }
    }

    protected void clearCallers() {
        callers.clear();
    }

    public int callersSize() {
        return callers.size();
    }

    private void saveCall() {
        // An account-only caller matches none of these branches and is not counted.
        if (currentCaller.getLead() != null) {
            WelronexSharedPreference.getInstance().addLeadCall(currentCaller.getId());

        } else if (currentCaller.getOpportunity() != null) {
            WelronexSharedPreference.getInstance().addOppCall(currentCaller.getId());

        } else if (currentCaller.getContact() != null) {
            WelronexSharedPreference.getInstance().addContactCall(currentCaller.getId());
        }
    }
}
