/*
 * Loads one email's details and fills DetailEmailView with them. The constructor injects apiEmails
 * through the application's repository component. The isAlive flag, set by init and cleared by
 * destroy, gates every view update, so responses that arrive after destroy are dropped.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.DetailEmailView;

import javax.inject.Inject;

public class DetailEmailPresenter extends BasePresenter<DetailEmailView> {

    @Inject
    ApiEmails apiEmails;

    public DetailEmailPresenter(DetailEmailView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    /**
     * On success the view gets the recipients, the full model and, if present, the related
     * opportunities. Any failure shows the no-email message instead. Both paths stop the HUD only
     * while alive.
     */
    public void getDetailEmail(long id) {
        startHud();
        request(apiEmails
            .getEmailDetail(WelronexSharedPreference.getInstance().getUserID(), id)
            .subscribe((EmailDetailModel emailDetailModel) -> {
                if (isAlive) {
                    view.initTo(emailDetailModel.getTo());
                    view.hideNoContent();
                    view.initData(emailDetailModel);
                    if (emailDetailModel.getRelatedOpportunities() != null)
                        view.setOpportunity(emailDetailModel.getRelatedOpportunities());
                    view.stopHud();
                }
            }, (Throwable throwable) -> {
                if (isAlive) {
                    view.showNoContent(R.string.no_email);
                    view.stopHud();
                }
            }));
    }

    @Override
    public void init() {
        isAlive = true;
    }

    @Override
    public void destroy() {
        isAlive = false;
    }
}
