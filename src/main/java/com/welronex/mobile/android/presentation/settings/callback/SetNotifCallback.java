/*
 * Receives a notification setting row and the new state of its switch when the user toggles it.
 */
package com.welronex.mobile.android.presentation.settings.callback;

import com.welronex.mobile.android.data.model.settings.NotifGetModel;

public interface SetNotifCallback {

    void onSwitcherStateChanged(NotifGetModel notifGetModel, boolean enable);

}
