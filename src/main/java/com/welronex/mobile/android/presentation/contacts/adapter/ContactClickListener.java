/*
 * Callback contract for a contact row: call, SMS, email or plain tap, each handed the contact's
 * details model.
 */
package com.welronex.mobile.android.presentation.contacts.adapter;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;

public interface ContactClickListener {
    void clickCall(ContactsDetailsModel model);
    void sendSms(ContactsDetailsModel model);
    void sendEmail(ContactsDetailsModel model);
    void itemClick(ContactsDetailsModel model);
}
