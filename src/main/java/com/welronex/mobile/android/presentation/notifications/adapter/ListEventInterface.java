/*
 * Callbacks the notifications list adapter uses to pass row actions back to its owner: remove,
 * read, select, open task, map, tracking, contact and create lead.
 */
package com.welronex.mobile.android.presentation.notifications.adapter;

import com.welronex.mobile.android.data.model.notifications.PushModel;

public interface ListEventInterface {
    void removeNotification(PushModel push);

    void readNotification(PushModel push);

    void openTask(PushModel push);

    void openTracking(String code);

    void openOnMap(PushModel push);

    void addNotificationId(PushModel push);

    void openContact();

    void clickCreateLead(Long id);
}
