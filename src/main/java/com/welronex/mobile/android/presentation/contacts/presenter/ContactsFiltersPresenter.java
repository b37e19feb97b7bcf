/*
 * Fetches the user's saved contact views and hands them to the view sorted by name. Nothing is
 * loaded on init, so the owner must call getFilters.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactsFiltersView;

import java.util.Collections;

import javax.inject.Inject;

public class ContactsFiltersPresenter extends BasePresenter<ContactsFiltersView> {
    @Inject
    ApiContacts apiContacts;

    public ContactsFiltersPresenter(ContactsFiltersView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * Left empty without calling super, so the base class's init step does not run for this
     * presenter.
     */
    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void getFilters() {
        startHud();
        request(apiContacts.getContactViews(WelronexSharedPreference.getInstance().getUserID())
                .subscribe(leadsViewsModels -> {
                    if (view.isAlive()) {
                        // Sorts in place with String.compareTo, which is case-sensitive, so "Zeta"
                        // sorts before "alpha". An entry with a null name would throw here.
                        Collections.sort(leadsViewsModels, (viewsModel, t1) -> viewsModel.getName().compareTo(t1.getName()));
                        view.initAdapter(leadsViewsModels);
                        view.stopHud();
                    }
                }, e -> {
                    if (view.isAlive()) {
                        view.error();
                        view.stopHud();
                    }
                }));
    }
}
