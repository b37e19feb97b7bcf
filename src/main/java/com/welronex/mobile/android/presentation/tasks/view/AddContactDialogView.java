/*
 * Contract for the contact picker dialog. It fills or edits the list and returns a chosen contact
 * to the caller.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.presentation.base.view.BaseDialogView;

import java.util.ArrayList;

public interface AddContactDialogView extends BaseDialogView
{
	void setupList(ArrayList<ContactsDetailsModel> contacts);

	/**
	 * isSyncing is passed along with the new list so the view can reflect the sync state.
	 */
	void editList(ArrayList<ContactsDetailsModel> contacts, boolean isSyncing);

	void addContactToCaller(ContactsDetailsModel contact);

	void closeDialog();

	/**
	 * The show and hide pairs switch between the empty-state message and the list.
	 */
	void showNoContacts();

	void hideNoContacts();

	void showList();

	void hideList();
}
