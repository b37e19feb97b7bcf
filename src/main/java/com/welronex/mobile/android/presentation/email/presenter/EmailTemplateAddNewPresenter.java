/*
 * Sends a new email template to the server for the current user and closes the fragment once the
 * template has been created. model is only held for callers through its getter and setter.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateAddNewView;

import javax.inject.Inject;

public class EmailTemplateAddNewPresenter extends BasePresenter<EmailTemplateAddNewView> {

    @Inject ApiEmails               apiEmails;
    private EmailTemplateItemModel  model;

    public EmailTemplateAddNewPresenter(EmailTemplateAddNewView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * Sends the item argument, not the held model. No hud is started here. The fragment closes
     * only on success while the view is alive, and a failure just stops the hud.
     */
    public void save(EmailTemplateItemModel item) {
        request(apiEmails.createNewEmailTemplate(WelronexSharedPreference.getInstance().getUserID(), item)
                .subscribe(emailTemplateItemModel -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.closeFragment();
                    }
                }, throwable -> {
                    stopHud();
                }));
    }

    public EmailTemplateItemModel getModel() {
        return model;
    }

    public void setModel(EmailTemplateItemModel model) {
        this.model = model;
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }
}
