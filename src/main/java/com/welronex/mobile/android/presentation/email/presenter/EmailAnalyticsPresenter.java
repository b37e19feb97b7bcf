/*
 * Pages through the user's tracked emails 50 at a time, and also loads tracking details for one
 * email or removes one. getEmailsList picks the query text. Every reply goes to getEmailsTracked,
 * and so does a failure, passed in as null. getEmailsTracked fills or extends the view's list and
 * moves page on. page and currentState carry over between calls until refreshPages clears them.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailAnalyticsModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailAnalyticsView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class EmailAnalyticsPresenter extends BasePresenter<EmailAnalyticsView> {

    @Inject ApiEmails apiEmails;

    /**
     * Zero-based index of the next page to request. While it is 0, a reply replaces the view's
     * list instead of being appended.
     */
    private int page            = 0;

    /**
     * Null while more pages may follow. END_OF_LIST makes getEmailsList return without sending a
     * request.
     */
    private EmailListPresenter.EmailState currentState;


    public EmailAnalyticsPresenter(EmailAnalyticsView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    private void getEmailsTracked(List<EmailAnalyticsModel> data) {
        if (view.isAlive()) {

            if (page == 0) {
                view.initAdapter(data);
            } else {
                view.addInfo(data != null ? data : Collections.<EmailAnalyticsModel>emptyList());
            }

            // A page shorter than 50 is the last one. With 120 items, pages 0 and 1 bring 50 each
            // and page 2 brings 20, which sets END_OF_LIST.
            if (data != null && data.size() < 50) {
                currentState = EmailListPresenter.EmailState.END_OF_LIST;
            }

            // Advances only on a successful result while the view is alive, so a failure or a
            // result that arrives after the view is gone leaves the same page to be requested
            // again. After pages 0 and 1 are shown, the next request asks for page 2.
            if (data != null) {
                page++;
            }
            view.stopHud();
        }
    }

    public void getEmailsList(String search, String type, boolean order) {
        boolean incOrder = order;

        if (currentState == EmailListPresenter.EmailState.END_OF_LIST) {
            return;
        }

        if (view.isAlive()) {
            view.startHud();
        }

        // A non-empty search is sent in place of type. A null type is not equal to "", so with an
        // empty search it takes this branch and is passed on as it is.
        if (!Objects.equals(type, "") && (search == null || search.equals(""))) {
            request(apiEmails.getEmailsTracked(WelronexSharedPreference.getInstance().getUserID(),
                    type, incOrder ? 0 : -1, page, 50)
                    .subscribe(this::getEmailsTracked,
                            throwable -> getEmailsTracked(null)));
        } else if (search != null && !search.equals("")) {
            request(apiEmails.getEmailsTracked(WelronexSharedPreference.getInstance().getUserID(),
                    search, incOrder ? 0 : -1, page, 50)
                    .subscribe(this::getEmailsTracked,
                            throwable -> getEmailsTracked(null)));
        } else {
            request(apiEmails.getEmailsTracked(WelronexSharedPreference.getInstance().getUserID(),
                    "", incOrder ? 0 : -1, page, 50)
                    .subscribe(this::getEmailsTracked,
                            throwable -> getEmailsTracked(null)));
        }

    }

    public void getEmailTrackingInfo(@NotNull String code) {
        // No hud is started here. On success the hud stops and the model goes to initTracking, but
        // only while the view is alive.
        request(apiEmails.getEmailsTrackingInfo(WelronexSharedPreference.getInstance().getUserID(),
                code, "android")
                .subscribe(
                        model -> {
                            if (view.isAlive()) {
                                view.stopHud();
                                view.initTracking(model);
                            }
                        }, throwable -> {
                            stopHud();
                        }));
    }

    public void removeEmail(EmailAnalyticsModel model) {
        // The view gets no callback with the outcome: success and failure alike only stop the hud.
        request(apiEmails.removeEmail(WelronexSharedPreference.getInstance().getUserID(),
                model.getCode(), "android")
                .subscribe(
                        s -> {
                            stopHud();
                        }, throwable -> {
                            stopHud();
                        }));
    }

    public void refreshPages() {
        // Clearing both lets the next getEmailsList ask for page 0 again, so its reply replaces
        // the list through initAdapter.
        page         = 0;
        currentState = null;
    }

}
