package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailProfileSubscr;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailSignatureView;

import javax.inject.Inject;

/**
 * Loads the email profile on init; save writes the new signature into that loaded profile and
 * sends the whole profile back.
 */
public class EmailSignaturePresenter extends BasePresenter<EmailSignatureView> {

    @Inject ApiEmails apiEmails;

    /**
     * Stays null until getSignature succeeds. save dereferences it, so save must run only after
     * the profile has loaded.
     */
    private EmailProfileSubscr data;

    public EmailSignaturePresenter(EmailSignatureView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
        getSignature();
    }

    @Override
    public void destroy() {

    }

    /**
     * The view closes only on success; a failure stops the hud and leaves the screen open. Until
     * the profile has loaded there is nothing to save the signature into, and nothing is sent.
     */
    public void save(String signature) {
        if (data == null) {
            return;
        }
        data.setEmailSignature(signature);
        startHud();
        request(apiEmails.changeEmailProfile(WelronexSharedPreference.getInstance().getUserID(), data)
                .subscribe(emailProfileSubscr -> {
            if (view.isAlive()) {
                view.stopHud();
                view.close();
            }
        }, throwable -> {
            stopHud();
        }));
    }

    private void getSignature() {
        startHud();
        request(apiEmails.getEmailProfileSubscr(WelronexSharedPreference.getInstance().getUserID())
                .subscribe(emailProfileSubscr -> {
                    if (view.isAlive()) {
                        if (emailProfileSubscr != null) {
                            // keep the profile even without a signature so it can be saved later
                            data = emailProfileSubscr;
                            // An empty or missing signature leaves the view's field as it is.
                            if (StringUtil.hasText(emailProfileSubscr.getEmailSignature())) {
                                view.setSignature(emailProfileSubscr.getEmailSignature());
                            }
                        }
                        view.stopHud();
                    }
                }, throwable -> {
                    stopHud();
                }));
    }
}
