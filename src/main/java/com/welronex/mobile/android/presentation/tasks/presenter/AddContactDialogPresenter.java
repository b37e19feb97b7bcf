/*
 * Loads contacts for a picker dialog in pages of 100 and hands the chosen contact back to the
 * caller screen. getContacts fetches the next page, using the filtered endpoint when the shared
 * contacts filter has an external id. The page counter and end marker it updates decide what later
 * calls do, so refreshPage must run before starting over, for example with a new filter.
 */
package com.welronex.mobile.android.presentation.tasks.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactsListPresenter;
import com.welronex.mobile.android.presentation.tasks.view.AddContactDialogView;

import java.util.ArrayList;

import javax.inject.Inject;

public class AddContactDialogPresenter extends BasePresenter<AddContactDialogView> {

    @Inject
    ApiContacts apiContacts;

    /**
     * Only END_LIST is checked: once set, getContacts does nothing until refreshPage clears it.
     */
    private ContactsListPresenter.ContactStates state;
    /**
     * Zero-based index of the next page; page 0 replaces the list and later pages are appended.
     */
    private int page;

    public AddContactDialogPresenter(AddContactDialogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    public void clickCancel() {
        view.closeDialog();
    }

    public void setState(ContactsListPresenter.ContactStates state) {
        this.state = state;
    }

    /**
     * Example: the first call gets 100 rows, sets up the list and moves to page 1; the next gets
     * 37, appends them, sets END_LIST and moves to page 2, after which further calls return at
     * once.
     */
    public void getContacts(String filter) {
        if (state == ContactsListPresenter.ContactStates.END_LIST) {
            return;
        }
        this.startHud();
        // Without the filter singleton or its external id the plain list is queried; both branches
        // treat the answer the same way.
        if (SingletonContactsFilter.getInstance() == null || SingletonContactsFilter.getInstance().getExtId() == null) {
            request(apiContacts.getContacts(WelronexSharedPreference.getInstance().getUserID(), filter, page, 100, false)
                    .subscribe(response -> {
                                if (view.isAlive()) {
                                    view.showList();
                                    view.hideNoContacts();
                                    if (page == 0) {
                                        view.setupList(response);
                                    } else {
                                        view.editList(response, false);
                                    }

                                    // A short page ends the list; a full page of exactly 100 leads
                                    // to one more request, which may come back empty.
                                    if (response.size() < 100) {
                                        state = ContactsListPresenter.ContactStates.END_LIST;
                                    }
                                    // The page only advances on success while the view is alive,
                                    // so a failed request is repeated with the same page.
                                    page++;
                                    view.stopHud();
                                }
                            }
                            , e -> {
                                if (view.isAlive()) {
                                    // A failure on the first page shows the empty state; on later
                                    // pages the rows already shown stay.
                                    if (page == 0) {
                                        view.hideList();
                                        view.showNoContacts();
                                        view.setupList(new ArrayList<>());
                                    }
                                    view.stopHud();
                                }
                            }));
        } else {
            request(apiContacts.getContactWithFilter(WelronexSharedPreference.getInstance().getUserID(), filter, page, 100, false)
                    .subscribe(response -> {
                                if (view.isAlive()) {
                                    view.showList();
                                    view.hideNoContacts();
                                    if (page == 0) {
                                        view.setupList(response);
                                    } else {
                                        view.editList(response, false);
                                    }

                                    if (response.size() < 100) {
                                        state = ContactsListPresenter.ContactStates.END_LIST;
                                    }
                                    page++;
                                    view.stopHud();
                                }
                            }
                            , e -> {
                                if (view.isAlive()) {
                                    if (page == 0) {
                                        view.hideList();
                                        view.showNoContacts();
                                        view.setupList(new ArrayList<>());
                                    }
                                    view.stopHud();
                                }
                            }));
        }
    }

    public void refreshPage() {
        page = 0;
        state = null;
    }

    public void clickContact(ContactsDetailsModel contactModel) {
        view.addContactToCaller(contactModel);
        view.closeDialog();
    }
}
