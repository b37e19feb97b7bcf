/*
 * Contract for a meeting-log screen built on CallerView. It is filled with meeting, contact, lead
 * and opportunity or account text. It is asked to open lists or single records by Long id, open an
 * e-mail by String id, or send an SMS. close hands back a NoteModel.
 */
package com.welronex.mobile.android.presentation.meetings.view;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.meetings.NoteModel;
import com.welronex.mobile.android.presentation.caller.view.CallerView;

public interface LogView extends CallerView {

    void setMeetingDetails(String summary, String organizer, String startTime, String endTime, String location);

    void setContact(String name, String company, String phone, String country, String role);

    void setLead(String name, String company, String phone, String country, Long id);

    void openContacts();

    void openContact(Long id);

    void openLeads();

    void openLead(Long id);

    void openOpportunities();

    void openOpportunity(Long id);

    void openAccounts();

    void openAccount(Long id);

    void setOppAcc(String name, String amount, String closeDate, boolean noFutureActivity);

    void close(NoteModel noteModel);

    void showAssociationError();

    void openEmail(String id);

    void sendSms(ContactsDetailsModel user);
}
