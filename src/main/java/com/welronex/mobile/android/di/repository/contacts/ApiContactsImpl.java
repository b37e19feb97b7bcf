/*
 * Implements ApiContacts by forwarding each call to ContactsEndpoints. Each call adds a query map
 * from JsonUtils, and the filtered list also adds an ext id read from the shared
 * SingletonContactsFilter. Every returned Single subscribes on the provider's io scheduler and
 * delivers on its main-thread scheduler, so callers only subscribe and handle results. Both
 * collaborators come in through the constructor and are kept for the object's life.
 */
package com.welronex.mobile.android.di.repository.contacts;

import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.contacts.EditContactModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.model.opportunitites.ViewsModel;
import com.welronex.mobile.android.data.scheduler.BaseSchedulersProvider;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.network.api.endpoints.ContactsEndpoints;

import io.reactivex.Single;

import java.util.ArrayList;

public class ApiContactsImpl implements ApiContacts {

    /**
     * Source of the io and main-thread schedulers applied to every Single this class returns.
     */
    private BaseSchedulersProvider schedulersProvider;
    private ContactsEndpoints endpoints;

    public ApiContactsImpl(ContactsEndpoints endpoints, BaseSchedulersProvider provider) {
        this.endpoints = endpoints;
        this.schedulersProvider = provider;
    }

    @Override
    public Single<ContactsDetailsModel> getContactInfo(long userId, long contactId) {
        // The endpoint method and createQueryMap run on the caller's thread when this method is
        // called. subscribeOn moves only the subscription to io, and observeOn makes success and
        // error callbacks arrive on the main thread.
        return endpoints.getContactInfo(JsonUtils.createQueryMap(), userId, contactId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<TaskModel>> getContactNotes(long userId, long contactId) {
        return endpoints.getContactNotes(JsonUtils.createQueryMap(), userId, contactId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<EventsModel>> getContactEvents(long userId, long contactId) {
        return endpoints.getContactEvents(JsonUtils.createQueryMap(), userId, contactId)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<ContactsDetailsModel>> getContacts(long userId, String search, int
            page,
                                                               int amountOfItems, boolean enabled) {
        // Unlike the id lookups, userId goes before the query map here. search, page,
        // amountOfItems and enabled are forwarded unchecked.
        return endpoints.getContacts(userId, JsonUtils.createQueryMap(), search, page, amountOfItems, enabled)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<ViewsModel>> getContactViews(long userId) {
        return endpoints.getContactViews(userId, JsonUtils.createQueryMap())
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ArrayList<ContactsDetailsModel>> getContactWithFilter(long userId,
                                                                        String search,
                                                                        int page,
                                                                        int amountOfItems,
                                                                        boolean enabled) {
        // The ext id is read from the singleton when this method is called, not when the Single is
        // subscribed. The filter must therefore be set before calling, and a later change does not
        // affect a Single already built.
        return endpoints.getContactWithFilter(userId, SingletonContactsFilter.getInstance()
                        .getExtId(), JsonUtils.createQueryMap(), search, page, amountOfItems, enabled)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }

    @Override
    public Single<ContactsDetailsModel> editContactDetails(long userId, EditContactModel contactsDetailsModel) {
        // getId() is called eagerly, so a null model throws NullPointerException here rather than
        // reaching the Single's error path. The id goes in as its own argument, and the whole
        // model follows it.
        return endpoints.editContactDetails(JsonUtils.createQueryMap(), userId, contactsDetailsModel.getId(), contactsDetailsModel)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.mainThread());
    }


}
