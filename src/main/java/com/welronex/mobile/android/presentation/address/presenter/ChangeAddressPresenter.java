/*
 * Edits the current user's e-mail profile. init loads it into data and onto the view; the view
 * changes it through setData or through the very object it received, since that object is data
 * itself. save sends data back and closes the view on success, and both calls stop the progress
 * indicator on success and on error.
 */
package com.welronex.mobile.android.presentation.address.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.address.view.ChangeAddressView;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * Loads the e-mail profile on init, whose address the form edits, and sends the whole profile back
 * on save.
 */
public class ChangeAddressPresenter extends BasePresenter<ChangeAddressView> {

    @Inject
    ApiEmails apiEmails;

    /**
     * Null until the profile has loaded.
     */
    private EmailProfileSubscr data;

    public ChangeAddressPresenter(ChangeAddressView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        request(apiEmails.getEmailProfileSubscr(WelronexSharedPreference.getInstance().getUserID())
                .subscribe(emailProfileSubscr -> {
                    // Stored before the alive check, so save still has the profile if the view
                    // went away meanwhile.
                    data = emailProfileSubscr;
                    stopHud();
                    if (view.isAlive()) view.setEmailData(emailProfileSubscr);
                }, throwable -> stopHud()));
    }

    public EmailProfileSubscr getData() {
        return data;
    }

    public void setData(EmailProfileSubscr data) {
        this.data = data;
    }

    public void save() {
        // savingAddress runs before the request; data is sent as it stands, so save should follow
        // a finished load.
        if (view.isAlive()) view.savingAddress();
        request(apiEmails.changeEmailProfile(WelronexSharedPreference.getInstance().getUserID(), data)
                .subscribe(emailProfileSubscr -> {
                    stopHud();
                    // Closes only on success; an error just stops the indicator and leaves the
                    // form open.
                    if (view.isAlive()) view.close();
                }, throwable -> stopHud()));
    }
}
