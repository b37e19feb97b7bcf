/*
 * Loads one contact's details, events, notes, account opportunity summary and email tracking for a
 * details screen, and opens the editor for the loaded contact. Each public loader sends the stored
 * user ID and the given id through request. A result or error reaches the view only while
 * view.isAlive() holds. getContactInfo must succeed first, because it stores the model that
 * clickEdit reads and starts the email tracking lookup when the contact has an email.
 */
package com.welronex.mobile.android.presentation.contacts.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.di.repository.accounts.ApiAccounts;
import com.welronex.mobile.android.di.repository.contacts.ApiContacts;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.leads.ApiLeadsComponent;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactDetailsView;

import javax.inject.Inject;

public class ContactDetailsPresenter extends CallerPresenter<ContactDetailsView> {
    @Inject
    ApiContacts apiContacts;
    @Inject
    ApiLeadsComponent leadsComponent;
    @Inject
    ApiAccounts apiAccounts;
    @Inject
    ApiEmails apiEmails;

    /**
     * Last contact returned by getContactInfo; it stays null until that call succeeds, so until
     * then clickEdit does nothing.
     */
    private ContactsDetailsModel model;

    public ContactDetailsPresenter(ContactDetailsView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    public void getContactInfo(long id) {
        if (view.isAlive())
            view.startHud();

        request(apiContacts.getContactInfo(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        this.model = model;
                        // The tracking lookup starts before the views are built from the model,
                        // and only for a non-empty email, so a contact whose email is null or ""
                        // triggers no tracking request.
                        if ((model.getEmail() != null) && (!model.getEmail().isEmpty()))
                            getEmailTrackingInfo(this.model.getEmail());
                        view.setupViews(this.model);
                        view.stopHud();
                    }
                }, e -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    public void getContactEvents(long id) {
        // Uses the presenter's startHud rather than view.startHud. The error path calls stopHud
        // even when the view is gone, and shows the error only while the view is alive.
        startHud();
        request(apiContacts.getContactEvents(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(list -> {
                    if (view.isAlive()) {
                        view.setContactRecyclerView(list);
                        view.stopHud();
                    }
                }, e -> {
                    stopHud();
                    if (view.isAlive())
                        view.showError();
                }));
    }

    public void getContactTasks(long id) {
        startHud();
        // The items come from getContactNotes and go to the same setContactRecyclerView method
        // that getContactEvents uses.
        request(apiContacts.getContactNotes(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(tasks -> {
                    if (view.isAlive()) {
                        view.setContactRecyclerView(tasks);
                        view.stopHud();
                    }
                }, e -> {
                    stopHud();
                    if (view.isAlive())
                        view.showError();
                }));
    }

    /**
     * Starts no progress indicator itself but stops it on both outcomes, then shows the summary's
     * long message text.
     */
    public void getAccountRevenue(long id) {
        request(apiAccounts.getAccountOppSummary(WelronexSharedPreference.getInstance().getUserID(), id)
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setAccountRevenue(model.getLongMessage());
                    }
                }, e -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.showError();
                    }
                }));
    }

    private void getEmailTrackingInfo(String email) {
        // Repeats the null and empty check, so a call with no email returns before any request or
        // progress indicator starts.
        if ((email == null) || (email.isEmpty()))
            return;
        startHud();
        request(apiEmails.getEmailsTrackingInfo(WelronexSharedPreference.getInstance().getUserID(), email, "android")
                .subscribe(model -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.initTracking(model);
                    }
                }, e -> {
                    // A failed tracking lookup only stops the progress indicator; no error is
                    // shown and the details already set up stay as they are.
                    stopHud();
                }));
    }

    public void clickEdit() {
        // Passes the id held in the loaded model, not the id that was given to getContactInfo.
        if (model != null)
            getView().openEdit(model.getId());
    }

}
