/*
 * Like the Exchange and Google panels, but it reports only two switches, calendar and email, and
 * has no contacts flag.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface SettingsOfficeView extends BaseView {

    void expandMenu();

    void rollUpMenu();

    void changeImg();

    void getMenuInstance();

    void initSwitchers();

    void switcherStateChanged(boolean calendarChecked, boolean emailChecked);
}
