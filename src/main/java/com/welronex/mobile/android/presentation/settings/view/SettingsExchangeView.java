/*
 * Callbacks for a panel that expands and collapses a menu, swaps an image, sets up switches and
 * reports three switch states.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface SettingsExchangeView extends BaseView {

    void expandMenu();

    void rollUpMenu();

    void changeImg();

    void getMenuInstance();

    void initSwitchers();

    /**
     * Argument order is calendar, contacts, email, and it must match across callers.
     */
    void switcherStateChanged(boolean calendarChecked, boolean contactsChecked, boolean emailChecked);
}
