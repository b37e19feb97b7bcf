/*
 * Loads a contact into an edit form and sends the edited fields back. The owner must call
 * setDetailsModel with the contact id before init, because init loads by that id right away;
 * without that call the request uses the default id 0. clickSave works only after a load has
 * stored a non-null detailsModel, and it sends that model's id, not the stored id.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.contacts.EditContactModel;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactEditView;

import javax.inject.Inject;

public class ContactEditPresenter extends BasePresenter<ContactEditView> {
    @Inject
    ApiContacts apiContacts;

    /**
     * Result of the last load; it stays null after a failed load, so clickSave sends nothing.
     */
    private ContactsDetailsModel detailsModel;
    private long id;

    public ContactEditPresenter(ContactEditView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();
        loadData();
    }

    private void loadData() {
        if (view.isAlive())
            view.showProgressView();
        request(apiContacts.getContactInfo(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(detailsModel -> {
                    if (view.isAlive()) {
                        // Stored even when null, so a later save with no loaded contact is refused
                        // by clickSave's null check.
                        this.detailsModel = detailsModel;
                        if (detailsModel != null)
                            getView().insertData(this.detailsModel);
                        view.hideProgressView();
                    }
                }, e -> {
                    if (view.isAlive())
                        view.hideProgressView();
                }));
    }

    /**
     * Only records the id; nothing is loaded until init runs.
     */
    public void setDetailsModel(long id) {
        this.id = id;
    }

    public void clickSave(String firstName, String lastName, String companyNumber, String cell, String email, String title, String department) {
        if (detailsModel == null)
            return;
        getView().showProgressView();
        // First and last name are joined with one space. "Ada" and "Lovelace" become "Ada
        // Lovelace", an empty last name gives "Ada " with a trailing space, and a null part is
        // written as the text null.
        EditContactModel model = new EditContactModel(detailsModel.getId(), firstName + " " + lastName, companyNumber, cell, email, title, department);
        request(apiContacts.editContactDetails(WelronexSharedPreference.getInstance().getUserID(), model)
                .subscribe(editContactResult -> {
                    // Success checks getView() for null instead of isAlive, then hides the
                    // progress view and closes the screen.
                    if (getView() != null) {
                        getView().hideProgressView();
                        getView().close();
                    }

                }, e -> {
                    // A failed save keeps the form open for another try.
                    if (view.isAlive())
                        view.hideProgressView();
                }));
    }
}
