/*
 * Declares what a call dialog screen must support: dialing a CallerItem, showing a success
 * message, running a timer, filling fields, stepping between callers, opening add-activity,
 * reminder, event and email screens, and toggling autodial and add-email controls.
 */
package com.welronex.mobile.android.presentation.caller.view;

import com.welronex.mobile.android.common.util.Log;
import com.welronex.mobile.android.data.model.AddActivityResponseModel;
import com.welronex.mobile.android.data.model.AddEventModel;
import com.welronex.mobile.android.data.model.AddRemainderModel;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;

public interface CallView extends BaseDialogView {

    void callPhone(CallerItem caller);

    void showCallSuccess(String successMessage);

    void hideCallSuccess();

    void startTimer();

    void pauseTimer();

    void cancel();

    void setTimer(boolean visible);

    void setFields(CallerItem callerItem);

    /**
     * The parameter is a boxed Long, so null can be passed as well as a count.
     */
    void setDialled(Long dialled);

    void setLogged(Log log);

    void previously();

    void next();

    /**
     * Activity, reminder and event each take a caller plus a matching model, while email takes
     * only the caller.
     */
    void openAddActivity(CallerItem caller, AddActivityResponseModel addActivityResponseModel);

    void openAddReminder(CallerItem caller, AddRemainderModel addRemainderModel);

    void openAddEvent(CallerItem caller, AddEventModel addEventModel);

    void openAddEmail(CallerItem caller);

    void setTitle(int title, int toolbarColor, int statusBarColor);

    void selectPhoneNumber();

    void selectCellNumber();

    void showEmailAdded();

    void hideAddEmail();

    void showAddEmail();

    void showReminderAdded();

    void showActivityAdded();

    void showEventAdded();

    void hideAutodial();

    void showAutodial();
}
