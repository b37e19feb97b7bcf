/*
 * Edits, shares and clones one email template held in model, which callers set through setModel
 * before using these actions. Each action starts the hud and sends one request for the current
 * user. On success it tells the view what happened while the view is alive, and a failure only
 * stops the hud.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailTemplateItemModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateDetailView;

import javax.inject.Inject;

public class EmailTemplateDetailPresenter extends BasePresenter<EmailTemplateDetailView> {

    @Inject ApiEmails               apiEmails;
    private EmailTemplateItemModel  model;

    public EmailTemplateDetailPresenter(EmailTemplateDetailView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void destroy() {

    }

    public void edit() {

        // Without a template there is nothing to send, so the hud is never started.
        if (model == null) {
            return;
        }

        startHud();
        request(apiEmails.editEmailTemplate(WelronexSharedPreference.getInstance().getUserID(),
                model.getId(), model)
                .subscribe(emailTemplateItemModel -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        // Hands back the template the server returned, not the local model.
                        view.closeFragment(emailTemplateItemModel);
                    }
                }, throwable -> {
                    stopHud();
                }));
    }

    public void share() {
        startHud();
        // Only the template's id is sent, and the view learns of the share only on success.
        request(apiEmails.shareEmailTemplate(WelronexSharedPreference.getInstance().getUserID(), model.getId())
        .subscribe(booleanResponseMessage -> {
            if (view.isAlive()) {
                view.templateIsShared();
                view.stopHud();
            }
        }, throwable -> {
            stopHud();
        }));
    }

    /**
     * With a model named "Weekly" and the title "Weekly copy", the request carries "Weekly copy".
     * After either reply, the model is named "Weekly" again.
     */
    public void cloneTemplate(String title) {
        // This is the same object as model, not a copy, so the held model's name is put back
        // once the request has finished.
        EmailTemplateItemModel data = model;
        String originalName = data.getName();
        data.setName(title);
        startHud();
        request(apiEmails.createNewEmailTemplate(WelronexSharedPreference.getInstance().getUserID(), data)
                .subscribe(emailTemplateItemModel -> {
                    // The name is restored before the view check, so the model is put back even if
                    // the screen is gone.
                    data.setName(originalName);
                    if (view.isAlive()) {
                        view.templateIsClone(emailTemplateItemModel);
                        view.stopHud();
                    }
                }, throwable -> {
                    data.setName(originalName);
                    stopHud();
                }));
    }

    public EmailTemplateItemModel getModel() {
        return model;
    }

    public void setModel(EmailTemplateItemModel model) {
        this.model = model;
    }
}
