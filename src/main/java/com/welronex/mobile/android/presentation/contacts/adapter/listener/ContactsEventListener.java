package com.welronex.mobile.android.presentation.contacts.adapter.listener;

import com.welronex.mobile.android.data.model.opportunitites.EventsModel;

/**
 * Callback that receives the event model of a tapped contact event row.
 */
public interface ContactsEventListener {
    void clickEvent(EventsModel event);

}
