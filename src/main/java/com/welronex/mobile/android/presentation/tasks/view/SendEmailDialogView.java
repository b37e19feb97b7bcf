/*
 * Contract for the send-email dialog, an extension of BaseEmailView. It prefills the address and
 * template, shows a menu and turns tracking on or off.
 */
package com.welronex.mobile.android.presentation.tasks.view;

import com.welronex.mobile.android.presentation.email.view.BaseEmailView;

public interface SendEmailDialogView extends BaseEmailView
{
	void setEmailAddress(String email);

	void setTemplate(String subj, String msg);

	void closeDialog();

	/**
	 * Gets one boolean for each menu item.
	 */
	void showMenu(boolean[] items);

	void disableTrack();

	void enableTrack();
}
