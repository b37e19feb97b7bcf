/*
 * Declares the contact operations as RxJava Singles that each emit one result or an error:
 * details, notes, events, paged lists, views and an edit. ApiContactsImpl implements each one by
 * forwarding to the contact endpoints with fixed scheduling.
 */
package com.welronex.mobile.android.di.repository.contacts;

import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.contacts.EditContactModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;

import io.reactivex.Single;

import java.util.ArrayList;

public interface ApiContacts {

    Single<ContactsDetailsModel> getContactInfo(long userId, long contactId);

    Single<ArrayList<TaskModel>> getContactNotes(long userId, long contactId);

    Single<ArrayList<EventsModel>> getContactEvents(long userId, long contactId);

    Single<ArrayList<ContactsDetailsModel>> getContacts(long userId, String search, int page, int amountOfItems, boolean enabled);

    Single<ArrayList<ViewsModel>> getContactViews(long userId);

    /**
     * Takes the same parameters as getContacts. The implementation also adds the ext id it reads
     * from SingletonContactsFilter.
     */
    Single<ArrayList<ContactsDetailsModel>> getContactWithFilter(long userId, String search, int page, int amountOfItems, boolean enabled);

    Single<ContactsDetailsModel> editContactDetails(long userId, EditContactModel contactsDetailsModel);


}
