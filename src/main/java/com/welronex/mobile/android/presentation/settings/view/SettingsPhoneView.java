/*
 * A menu panel with a single calendar switch, a dataReceived callback and no changeImg, unlike the
 * other account panels.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface SettingsPhoneView extends BaseView {

    void dataReceived();

    void expandMenu();

    void rollUpMenu();

    void getMenuInstance();

    void initSwitchers();

    void switcherStateChanged(boolean calendarChecked);
}
