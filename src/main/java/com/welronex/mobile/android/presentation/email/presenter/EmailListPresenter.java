/*
 * Pages through the user's emails 50 at a time, filtered by an opportunity, a type or a search
 * text, and asks for related opportunities for each email shown. getEmailsList sends one query.
 * Its reply goes to setEmailsList, and a failure goes to noEmails, which passes an empty list to
 * that same method. setEmailsList fills or extends the view's list, starts one related-opportunity
 * request per email and advances page. page, oppId and currentState persist between calls, and
 * refreshPages clears only the paging state.
 */
package com.welronex.mobile.android.presentation.email.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.email.view.EmailListView;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class EmailListPresenter extends BasePresenter<EmailListView> {

    @Inject ApiEmails apiEmails;

    private int page            = 0;

    /**
     * Null or 0 means no opportunity filter.
     */
    private Long oppId          = null;

    /**
     * Shared with EmailAnalyticsPresenter. A null state means more pages may follow.
     */
    public enum EmailState {
        END_OF_LIST
    }

    private EmailState currentState;

    public EmailListPresenter(EmailListView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {

    }

    public void refreshPages() {
        page = 0;
        currentState = null;
    }

    public void getEmailsList(String search, String type) {

        if (currentState == EmailState.END_OF_LIST) {
            return; // no more data
        }

        long userID = WelronexSharedPreference.getInstance().getUserID();

        startHud();

        if (oppId != null && oppId != 0) { //if an opportunity is set, type and search values are ignored
            request(apiEmails.getEmailsByOpportunity(userID, oppId, page, 50)
                    .subscribe(this::setEmailsList, throwable -> noEmails()));
        } else if (!Objects.equals(type, "") && (search == null || search.equals(""))) {  //if type set and search value empty
            request(apiEmails.getEmails(userID, type, page, 50)
                    .subscribe(this::setEmailsList,      //just get emails without search value
                            throwable -> noEmails()));
        } else if (search == null || search.equals("")){ //if both search and types is empty
            request(apiEmails.getEmails(userID, "", page, 50)
                    .subscribe(this::setEmailsList,      //just get emails without search value
                            throwable -> noEmails()));
        } else {
            //search emails
            request(apiEmails.searchEmail(userID, search, page, 50)
                    .subscribe(this::setEmailsList,
                            throwable -> noEmails()));
        }
    }

    public void setOppId(Long id) {
        // Only stores the id. It takes effect on the next getEmailsList and does not reset page or
        // currentState.
        oppId = id;
    }

    private void setEmailsList(List<EmailDetailModel> data) {

        if (view.isAlive()) {
            view.stopHud();

            //inject data to adapter
            if (page == 0) {
                view.initAdapter(data);
            } else {
                view.addInfo(data);
            }

            getEmailsRelatedOpps(data);

            // A page shorter than 50 ends the list, and so does the empty list that noEmails
            // passes in.
            if (data.size() < 50) {
                currentState = EmailState.END_OF_LIST;
            }

            page++;
        }
    }

    private void noEmails() {
        if (view.isAlive()) {
            // Going through setEmailsList means a failure also sets END_OF_LIST and advances page.
            // Later getEmailsList calls then return at once until refreshPages is called.
            setEmailsList(Collections.emptyList());
            view.noEmails();
            view.stopHud();
        }
    }

    private void getEmailsRelatedOpps(List<EmailDetailModel> data) {
        // Sends one request per email: a page of 50 starts 50 of them, and each success stops the
        // hud again.
        for (EmailDetailModel model : data) {
            request(apiEmails.getEmailRelatedOpps((long) WelronexSharedPreference.getInstance().getUserID(),
                    model.getId())
                            .subscribe(shortOpp -> {
                                if (view.isAlive()) {
                                    // An exception while reading the short message, such as a null
                                    // one, is printed and skipped so that the hud still stops.
                                    try {
                                        if (shortOpp != null && !shortOpp.getShortMessage().isEmpty()) {
                                            view.addRelatedOpps(model.getId(), shortOpp.getShortMessage());
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    view.stopHud();
                                }
                            }, throwable -> {
                                stopHud();
                            }));
        }
    }
}
