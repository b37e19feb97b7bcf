/*
 * Drives the participant screen. setModel shows the person, then looks for a link whose rel is
 * Const.SELF. With such a link it loads insight data through it. Without one it loads the user's
 * meetings list and the e-mails found for the person's address. Results reach ParticipantView as
 * an e-mail count, a latest e-mail and the next and last meetings. The async callbacks check the
 * view first, because destroy sets it to null. The open methods pass the person's profile links to
 * view.openLink.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.email.EmailDetailModel;
import com.welronex.mobile.android.data.model.leads.InsightModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.di.repository.emails.ApiEmails;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.base.presenter.BasePresenter;
import com.welronex.mobile.android.presentation.meetings.view.ParticipantView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ParticipantPresenter extends BasePresenter<ParticipantView> {

    /**
     * Set only by setModel and read by every open method, so setModel must run before any of them.
     */
    private PersonInfoModel person;

    /**
     * Package-private so ParticipantPresenter_MembersInjector in this package can assign it. It
     * stays null until the constructor's inject call.
     */
    @Inject
    ApiEmails apiEmails;
    @Inject
    ApiMeetingsComponent apiMeetingsComponent;
    /**
     * Holds the latest e-mail from whichever load path answered, and is null until then. getEmail
     * hands it to callers.
     */
    private EmailDetailModel email;
    /**
     * Filled only by the insight path. It stays empty when the person has no self link.
     */
    private List<LinkModel> insightLinks = new ArrayList<>();

    public ParticipantPresenter(ParticipantView view) {
        super(view);
        // Must run before setModel, because both load paths call the injected APIs.
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void destroy() {
        // setLastMeet skips its update once the view has been cleared here, and the requests still
        // running are cancelled.
        compositeDisposable.dispose();
        view = null;
    }

    public void setModel(PersonInfoModel model) {
        person = model;
        view.setData(model);
        String selfLink = "";
        // The loop has no break, so when several links match, the last one's href wins. With no
        // match, selfLink stays empty and the else branch is skipped.
        for (LinkModel linkModel : person.getLinks()) {
            if (linkModel.getRel().equals(Const.SELF)) {
                selfLink = linkModel.getHref();
            }
        }
        if (selfLink.isEmpty()) {
            getMeetings();
            // The count shown is the size of the returned list, and element 0 becomes the e-mail
            // on screen. The error handler does nothing, so a failed request leaves the count and
            // e-mail unset.
            request(apiEmails.getEmails(WelronexSharedPreference.getInstance().getUserID(), person.getEmail(), 0, 50)
                    .subscribe(result -> {
                        if (view.isAlive() && result.size() != 0) {
                            view.setEmailCount(result.size());
                            email = result.get(0);
                            view.setEmail(email);
                        }
                    }, throwable -> {
                    }));
        } else {
            getDataByLink(selfLink);
        }
    }

    private void getDataByLink(String selfLink) {
        // The HUD is stopped only inside the callback, and only while the view is still set. A
        // result that is not an InsightModel stops it and changes nothing else.
        view.startHud();
        apiMeetingsComponent.getInsightInfo(selfLink, result -> {
            if (view == null)
                return;
            view.stopHud();
            if (result instanceof InsightModel) {
                InsightModel model = (InsightModel) result;
                view.setEmailCount(model.getNumberEmails());
                email = model.getLatestEmail();
                view.setEmail(email);
                // Appends rather than replaces, so each call adds its links to those already held.
                insightLinks.addAll(model.getLinks());
                // A null last meeting is skipped inside setLastMeet, while the next meeting is
                // null-checked here.
                setLastMeet(model.getLastMeeting());
                if (model.getNextMeeting() != null)
                    view.setNextMeeting(model.getNextMeeting().getId(), model.getNextMeeting().getOrganizerName(), model.getNextMeeting().getSummary(), model.getNextMeeting().getStartTime(), model.getNextMeeting().getEndTime());
            }
        });
    }

    public void openCompany() {
        // Returns early when there are no person links or both company fields are null. Otherwise
        // the URL is preferred and the company name is the fallback passed to openLink.
        if (person.getPersonLinks() == null || (person.getPersonLinks().getCompanyUrl() == null && person.getPersonLinks().getCompanyName() == null))
            return;
        if (person.getPersonLinks().getCompanyUrl() != null)
            view.openLink(person.getPersonLinks().getCompanyUrl());
        else
            view.openLink(person.getPersonLinks().getCompanyName());
    }

    public void openLinkedIn() {
        view.openLink(person.getPersonLinks().getLinkedInProfileUrl());
    }

    public void openGoogle() {
        view.openLink(person.getPersonLinks().getGooglePlusProfileUrl());
    }

    public void openTwitter() {
        view.openLink(person.getPersonLinks().getTwitterProfileUrl());
    }

    public void openCrunch() {
        view.openLink(person.getPersonLinks().getCrunchbasePersonUrl());
    }


    public EmailDetailModel getEmail() {
        return email;
    }

    /**
     * Returns the field itself, so a caller sees links added by later insight loads.
     */
    public List<LinkModel> getLinks() {
        return insightLinks;
    }

    private void getMeetings() {
        apiMeetingsComponent.getMeetingsList(WelronexSharedPreference.getInstance().getUserID(), result -> {
            if (view == null || !(result instanceof ApiArray))
                return;
            ApiArray<MeetingModel> data = (ApiArray<MeetingModel>) result;
            if(data.size()!=0){
                Long now = DateUtils.getTodayDate().getTime();
                // Picks the first meeting whose start is after now as next, and the one before it
                // as last. For starts 100, 200 and 300 with now 250, next is index 2 and last is
                // index 1. With now 400 none is later, so index 2 becomes last. With now 50, index
                // 0 is next and no last is set. This matches the latest past meeting only if the
                // list is in ascending start order.
                for (int i = 0; i < data.size() ; i++){
                    if (data.get(i).getStartTime() > now) {
                        view.setNextMeeting(data.get(i).getId(), data.get(i).getOrganizerName(), data.get(i).getSummary(), data.get(i).getStartTime(),data.get(i).getEndTime());
                        if(i > 0)
                            setLastMeet(data.get(i-1));
                        break;
                    }else if(i == data.size() -1){
                        setLastMeet(data.get(i));
                    }
                }
            }

        });
    }

    /**
     * Checks both the view and the model for null, so callbacks arriving after destroy and empty
     * insight fields are ignored.
     */
    private void setLastMeet(MeetingModel meetingModel){
        if(view != null && meetingModel != null)
        view.setLastMeeting(meetingModel.getId(), meetingModel.getOrganizerName(), meetingModel.getSummary(), meetingModel.getStartTime(),meetingModel.getEndTime());
    }
}
