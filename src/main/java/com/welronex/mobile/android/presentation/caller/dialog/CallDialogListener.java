/*
 * Callbacks the call dialog uses to hand cancel, previous, next and dialing to its host.
 */
package com.welronex.mobile.android.presentation.caller.dialog;

import com.welronex.mobile.android.presentation.caller.model.CallerItem;

public interface CallDialogListener {
    void dialogClickCancel();
    void dialogClickPrevious();
    void dialogClickNext();
    void dialogClickCall(CallerItem item);
}
