/*
 * Callbacks for a contacts list screen on top of CallerView. They set or edit the list (editList
 * also takes a reset flag) and show or hide both the list and the no-contacts message.
 */
package com.welronex.mobile.android.presentation.contacts.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

import java.util.ArrayList;

public interface ContactsListView extends CallerView {

    void setupList(ArrayList<ContactsDetailsModel> values);

    void hideList();

    void showList();

    void editList(ArrayList<ContactsDetailsModel> items, boolean reset);

    void showNoContacts();

    void hideNoContacts();
}
