/*
 * Presenter for a meeting's detail screen. getMeeting loads the meeting for the id given to setId
 * and keeps it in meetingDetailsModel, which most other methods read. From that model it produces
 * location text, a caller choice for the conference phone, the participants' email list and the
 * log summary shown on screen. setId must come before getMeeting, and among the readers only
 * getEmails checks for a missing model. A log saved on the log screen comes back through setNote,
 * which stores it on the model and refreshes the log text.
 */
package com.welronex.mobile.android.presentation.meetings.presenter;

import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.WelronexApplication;
import com.welronex.mobile.android.common.util.JsonUtils;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.data.model.meetings.NoteModel;
import com.welronex.mobile.android.di.repository.meetings.ApiMeetingsComponent;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.caller.presenter.CallerPresenter;
import com.welronex.mobile.android.presentation.meetings.view.MeetingDetailView;

import javax.inject.Inject;

public class MeetingDetailPresenter extends CallerPresenter<MeetingDetailView> {

    @Inject
    ApiMeetingsComponent apiMeetingsComponent;

    /**
     * The meeting to load; it stays 0 until setId is called.
     */
    private int id;

    /**
     * Null until getMeeting gets a body that JsonUtils.checkBody accepts. setNote also writes the
     * note into it.
     */
    private MeetingDetailsModel meetingDetailsModel;

    public MeetingDetailPresenter(MeetingDetailView view) {
        super(view);
        WelronexApplication.repositoryComponent.inject(this);
    }

    @Override
    public void init() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }

    public void getMeeting() {
        view.startHud();
        apiMeetingsComponent.getMeetingDetail(WelronexSharedPreference.getInstance().getUserID(), id,  baseRequest -> {
            // The callback returns early, without stopping the HUD, when destroy has nulled the
            // view or the view is no longer alive.
            if (view == null || !view.isAlive()) return;
            view.stopHud();
            // Only a body accepted by checkBody is stored. Otherwise any earlier model is kept and
            // the no-meeting message is shown.
            if (JsonUtils.checkBody(baseRequest, MeetingDetailsModel.class)) {
                meetingDetailsModel = (MeetingDetailsModel) baseRequest;
                view.hideNoContent();
                view.setMeeting(meetingDetailsModel);
                setupNote();
            } else {
                view.showNoContent(R.string.no_meet);
            }
        });
    }

    public void setId(int id) {
        this.id = id;
    }

    public LatLng getLatLong() {
        if (meetingDetailsModel.getLocation() != null && !meetingDetailsModel.getLocation().isEmpty()) {
            return new LatLng(Long.valueOf(meetingDetailsModel.getLocation()), Long.valueOf(meetingDetailsModel.getLocation()));
        } else {
            return null;
        }
    }

    public String getPlace() {
        return meetingDetailsModel.getGeoLocation();
    }

    public void findParking() {
        view.showParking(getLocation());
    }

    public void clickDirections() {
        view.showDirections(getLocation());
    }

    /**
     * Prefers location and falls back to geoLocation. When both are null or empty it returns an
     * empty string, so findParking and clickDirections always pass the view a non-null string.
     */
    public String getLocation() {
        if (meetingDetailsModel.getLocation() != null && !meetingDetailsModel.getLocation().isEmpty()) {
            return meetingDetailsModel.getLocation();
        } else if (meetingDetailsModel.getGeoLocation() != null && !meetingDetailsModel.getGeoLocation().isEmpty()) {
            return meetingDetailsModel.getGeoLocation();
        } else {
            return "";
        }
    }

    public void showNearby() {
        view.showNearby();
    }

    public void clickCall() {
        CallerItem callerItem;
        // Spaces are removed before every comparison, so "12 34" and "1234" count as the same
        // number.
        String conferencePhone = meetingDetailsModel.getConferencePhone().replace(" ", "");
        // Candidates are tried in the order lead, account, contact, opportunity, and the first
        // whose number matches becomes the caller. The account is compared by phone only; the
        // opportunity by its contact's work and cell phones.
        if (meetingDetailsModel.getLeadModel() != null
                && (meetingDetailsModel.getLeadModel().getPhone() != null && meetingDetailsModel.getLeadModel().getPhone().replace(" ", "").equals(conferencePhone)
                || meetingDetailsModel.getLeadModel().getCell() != null && meetingDetailsModel.getLeadModel().getCell().replace(" ", "").equals(conferencePhone))) {
            callerItem = new CallerItem(meetingDetailsModel.getLeadModel());
        } else if (meetingDetailsModel.getAccModel() != null && meetingDetailsModel.getAccModel().getPhone() != null && meetingDetailsModel.getAccModel().getPhone().replace(" ", "").equals(conferencePhone)) {
            callerItem = new CallerItem(meetingDetailsModel.getAccModel());
        } else if (meetingDetailsModel.getConModel() != null
                && (meetingDetailsModel.getConModel().getPhone() != null
                && meetingDetailsModel.getConModel().getPhone().replace(" ", "").equals(conferencePhone)
                || meetingDetailsModel.getConModel().getCell() != null
                && meetingDetailsModel.getConModel().getCell().replace(" ", "").equals(conferencePhone))) {
            callerItem = new CallerItem(meetingDetailsModel.getConModel());
        } else if (meetingDetailsModel.getOppModel() != null
                && (meetingDetailsModel.getOppModel().getContactWorkPhone() != null
                && meetingDetailsModel.getOppModel().getContactWorkPhone().replace(" ", "").equals(conferencePhone)
                || meetingDetailsModel.getOppModel().getContactCellPhone() != null
                && meetingDetailsModel.getOppModel().getContactCellPhone().replace(" ", "").equals(conferencePhone))) {
            callerItem = new CallerItem(meetingDetailsModel.getOppModel());
        } else {
            callerItem = null;
        }

        // When the caller's cell equals the stripped conference number, its phone is blanked;
        // otherwise its cell is blanked. The call then goes through the inherited clickCall.
        if (callerItem != null) {
            if (callerItem.getCell().equals(conferencePhone)) {
                callerItem.setPhone("");
            } else {
                callerItem.setCell("");
            }
            clickCall(callerItem);
        } else {
            // No record matched, so the stripped number is passed on with no caller details.
            view.callNumber(conferencePhone);
        }
    }

    /**
     * clickEmail passes false and clickLate passes true, with the same address list.
     */
    public void clickEmail() {
        view.showChooseEmail(getEmails(), false);
    }

    public void clickLate() {
        view.showChooseEmail(getEmails(), true);
    }

    public void addLog() {
        view.openLog(meetingDetailsModel);
    }

    /**
     * Takes a note back from the log screen, stores it on the loaded model and refreshes the log
     * text. A meeting must already be loaded.
     */
    public void setNote(NoteModel noteModel) {
        meetingDetailsModel.setNoteModel(noteModel);
        setupNote();
    }

    public String getTitle() {
        return meetingDetailsModel.getSummary();
    }

    public String getDesc() {
        return meetingDetailsModel.getDesc();
    }

    /**
     * Addresses follow the order of the person list, so index i belongs to participant i. With no
     * model or no list, the array is empty rather than null.
     */
    public String[] getEmails() {
        if (meetingDetailsModel != null && meetingDetailsModel.getPersonInfoModels() != null) {
            String[] emails = new String[meetingDetailsModel.getPersonInfoModels().size()];
            for (int i = 0; i < emails.length; i++) {
                emails[i] = meetingDetailsModel.getPersonInfoModels().get(i).getEmail();
            }
            return emails;
        } else {
            return new String[0];
        }

    }

    public String getName() {
        return meetingDetailsModel.getMyName();
    }

    /**
     * Only the note's description is shown. With no note, the view is left as it was.
     */
    private void setupNote() {
        if (meetingDetailsModel.getNoteModel() != null) {
            view.setLogDetails(meetingDetailsModel.getNoteModel().getDesc());
        }
    }
}
