/*
 * Callbacks for the main settings screen: the five account results arrive together in one call,
 * and the view also handles errors, logout and opening a link.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.data.model.SettingsGetModel;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.view.BaseView;

public interface SettingsFragmentView extends BaseView {

    /**
     * All five arrays arrive in one call, so the presenter must hold every result before it
     * updates the view.
     */
    void setData(ApiArray<SettingsGetModel> phoneData, ApiArray<SettingsGetModel> office, ApiArray<SettingsGetModel> gmail, ApiArray<SettingsGetModel> google, ApiArray<SettingsGetModel> exchange);

    void errorResponse();

    void logoutFromWelronex();

    void openLink(String url);
}
