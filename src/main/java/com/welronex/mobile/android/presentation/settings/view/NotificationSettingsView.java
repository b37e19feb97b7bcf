/*
 * Callbacks a presenter can make on a notification settings screen: load default data, or push a
 * NotifGetModel list into the adapter.
 */
package com.welronex.mobile.android.presentation.settings.view;

import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.List;

public interface NotificationSettingsView extends BaseView {

    void getDefaultData();

    void setDataToAdapter(List<NotifGetModel> notifList);

}
