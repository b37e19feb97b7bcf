/*
 * Declares the screen callbacks for a notifications list. Implementers receive the push list, the
 * notification settings list and email analytics data for a dialog, and open lead creation from a
 * push's custom data.
 */
package com.welronex.mobile.android.presentation.notifications.view;

import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.data.model.notifications.PushCustomMapModel;
import com.welronex.mobile.android.data.model.notifications.PushModel;
import com.welronex.mobile.android.data.model.settings.NotifGetModel;
import com.welronex.mobile.android.presentation.base.view.BaseView;

import java.util.ArrayList;

public interface NotificationsListView extends BaseView {
    void setupList(ArrayList<PushModel> list);

    /**
     * Receives the custom data carried by a push so that a lead can be created from it.
     */
    void openCreateLead(PushCustomMapModel pushCustomMapModel);

    void setupNotificationsSettingsList(ArrayList<NotifGetModel> notifGetModel);

    void createDialog(EmailAnalyticsModel emailAnalyticsModel);
}
