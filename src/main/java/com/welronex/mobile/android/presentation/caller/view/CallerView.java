/*
 * Adds to the log view contract: opening a call dialog for a caller, dialing a number string,
 * toggling a call-all control and placing calls.
 */
package com.welronex.mobile.android.presentation.caller.view;

import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.log.view.LogView;

public interface CallerView extends LogView {

    void showCallDialog(CallerItem caller, boolean isList);

    void callNumber(String number);

    void changeVisibilityCallAll();

    void makeCall(CallerItem caller);
}
