/*
 * Loads and deletes the user's email templates and shows the first word of the user's profile
 * name. getEmailTemplates fills the view's list, and deleteEmail removes a template on the server
 * and then from the view. Template calls go through apiEmails with userId. The profile comes from
 * homeComponent through a callback.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.home.ProfileModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.home.ApiHomeComponent;
import com.welronex.mobile.android.di.repository.opportunities.ApiOpportunitiesComponent;
import com.welronex.mobile.android.presentation.email.view.EmailTemplateView;
import com.welronex.mobile.android.presentation.log.presenter.LogPresenter;

import javax.inject.Inject;

public class EmailTemplatePresenter extends LogPresenter<EmailTemplateView> {

    @Inject ApiEmails               apiEmails;
    @Inject ApiHomeComponent        homeComponent;
    @Inject ApiOpportunitiesComponent opportunitiesComponent;

    /**
     * Read once when the presenter is created, so later changes to the stored user id do not reach
     * getEmailTemplates or deleteEmail. getProfileData reads the id afresh.
     */
    private int userId = WelronexSharedPreference.getInstance().getUserID();

    public EmailTemplatePresenter(EmailTemplateView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void destroy() {

    }

    public void getEmailTemplates() {
        startHud();
        request(apiEmails.getEmailTemplates(userId)
                .subscribe(list -> {
                    if (view.isAlive()) {
                        view.stopHud();
                        view.setItems(list);

                    }
                }, throwable -> {
                    stopHud();
                }));
    }

    public void deleteEmail(long templateId) {
        startHud();
        request(apiEmails.deleteEmailTemplate(userId, templateId)
                .subscribe(bool -> {
                    if (view.isAlive()) {
                        // The item leaves the view's list only after the server reports success.
                        view.removeItemFromList(templateId);
                        view.stopHud();
                    }
                }, throwable -> {
                    stopHud();
                }));
    }

    public void getProfileData() {
        view.startHud();
        homeComponent.getProfile(WelronexSharedPreference.getInstance().getUserID(), response -> {
            view.stopHud();
            if (JsonUtils.checkBody(response, ProfileModel.class)) {
                ProfileModel     profile = (ProfileModel) response;
                // Splits on single spaces: "First Last" shows "First", a one-word name shows
                // whole, and a leading space gives an empty first part.
                String[]         name    = profile.getName().split(" ");

                view.setName(name[0]);
            }
        });
    }
}
