/*
 * A menu panel with a single schedule switch; it also has a login callback that takes a username.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface SettingsSaleforceView extends BaseView {

    void expandMenu();

    void rollUpMenu();

    void changeImg();

    void getMenuInstance();

    void initSwitchers();

    void switcherStateChanged(boolean schedule);

    void login(String username);
}
