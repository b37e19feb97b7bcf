/*
 * Drives a dialog that lists email templates for the current user and hands the chosen one on to
 * be sent. The constructor injects the email API through the application's repository component.
 * init then starts a progress indicator and requests the templates for the user ID held in shared
 * preferences, passing them to the view once they arrive. setItem should be called before
 * chooseTemplate, since the stored caller item travels with the chosen template to the view and is
 * null until set.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.view.EmailTemplatesDialogView;

import javax.inject.Inject;

public class EmailTemplatesDialogPresenter extends BasePresenter<EmailTemplatesDialogView> {

    @Inject ApiEmails apiEmails;

    protected CallerItem item;

    public EmailTemplatesDialogPresenter(EmailTemplatesDialogView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        super.init();
        getEmailTemplates();
    }

    public void setItem(CallerItem item) {
        this.item = item;
    }

    public void clickClose() {
        view.closeDialog();
    }

    public void chooseTemplate(EmailTemplateItemModel emailTemplateItemModel) {
        view.sendEmailDialog(emailTemplateItemModel, item);
    }

    private void getEmailTemplates() {
        startHud();
        request(
                apiEmails
                        .getEmailTemplates(WelronexSharedPreference.getInstance().getUserID())
                        .subscribe(
                                emailData -> {
                                    // The result can arrive after the dialog is gone, so the view
                                    // is filled and its indicator stopped only while it is alive;
                                    // otherwise the result is dropped. On failure the presenter's
                                    // own stopHud runs instead, without this check.
                                    if (view.isAlive()) {
                                        view.setItems(emailData);
                                        view.stopHud();
                                    }
                                },
                                throwable -> {
                                    stopHud();
                                }));
    }


}
