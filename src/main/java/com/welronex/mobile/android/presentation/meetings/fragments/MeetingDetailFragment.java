/*
 * Shows one meeting's details. The presenter loads the meeting by the id taken from the arguments
 * and calls back setMeeting, which fills the text fields and the participants list, and starts a
 * MapView when a location exists. The fragment is also the presenter's view and the listener for
 * participant taps, recipient choice, log changes and map camera callbacks; it forwards clicks to
 * the presenter and opens other screens on the main container. The MapView lifecycle is driven by
 * hand: setupMap starts it and sets isMapStarted, and onResume, onPause and onDestroyView forward
 * to the map only while that flag is set. Email goes through showChooseEmail, whose dialog calls
 * back sendTo with the chosen index.
 */
package com.welronex.mobile.android.presentation.meetings.fragments;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.PersonInfoModel;
import com.welronex.mobile.android.data.model.meetings.MeetingDetailsModel;
import com.welronex.mobile.android.data.model.meetings.NoteModel;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.meetings.adapter.ParticipantsAdapter;
import com.welronex.mobile.android.presentation.meetings.holder.MeetingDetailViewHolder;
import com.welronex.mobile.android.presentation.meetings.listener.ChangeLogListener;
import com.welronex.mobile.android.presentation.meetings.listener.ParticipantsClickListener;
import com.welronex.mobile.android.presentation.meetings.listener.SendEmailToListener;
import com.welronex.mobile.android.presentation.meetings.presenter.MeetingDetailPresenter;
import com.welronex.mobile.android.presentation.meetings.view.MeetingDetailView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MeetingDetailFragment extends CallerFragment<MainActivity, MeetingDetailPresenter,
        MeetingDetailViewHolder> implements MeetingDetailView, OnMapReadyCallback,
        ParticipantsClickListener, SendEmailToListener, ChangeLogListener, GoogleMap.CancelableCallback {
    /**
     * Bundle keys for the meeting id and for the flag that makes setMeeting ask the presenter to
     * add a log as soon as the meeting is shown.
     */
    public static String MEETING_ID = "meeting id";
    public static String IS_LOG = "is log";
    /**
     * Returned as the caller tag and also handed to the email dialog in sendTo.
     */
    public static String TAG = "MeetingDetailFragment";
    /**
     * Null until onMapReady runs, which only happens after setupMap has requested the map.
     */
    private GoogleMap map;
    private ParticipantsAdapter adapter;
    /**
     * Copied from the IS_LOG argument in setMeeting and passed on to LogFragment in openLog.
     */
    private boolean isFromNotiff = false;
    /**
     * True from setupMap until onDestroyView; it keeps the lifecycle forwards from touching a
     * MapView that was never started or was already destroyed.
     */
    private boolean isMapStarted = false;

    /**
     * The id and flag are read back later: the id in initViews, the flag in setMeeting once the
     * meeting has loaded.
     */
    public static MeetingDetailFragment newInstance(int meetingId, boolean isLog) {
        MeetingDetailFragment meetingDetailFragment = new MeetingDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(MEETING_ID, meetingId);
        bundle.putBoolean(IS_LOG, isLog);
        meetingDetailFragment.setArguments(bundle);
        return meetingDetailFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_detail;
    }

    @Override
    protected MeetingDetailViewHolder getViewHolder() {
        return new MeetingDetailViewHolder(rootView);
    }

    @Override
    protected MeetingDetailPresenter createPresenter() {
        return new MeetingDetailPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // With no arguments the id falls back to 0. The id must be set before presenter.getMeeting
        // runs at the end of this method.
        presenter.setId(getArguments() != null ? getArguments().getInt(MEETING_ID) : 0);
        viewHolder.toolbar.setTitle("");
        adapter = new ParticipantsAdapter(this);
        viewHolder.recyclerParticipants.setLayoutManager(new LinearLayoutManager(getContext()));
        viewHolder.recyclerParticipants.setHasFixedSize(true);
        viewHolder.recyclerParticipants.setAdapter(adapter);
        // The email and late actions stay hidden until setMeeting knows whether the meeting has
        // participants.
        viewHolder.txtEmail.setVisibility(View.GONE);
        viewHolder.txtLate.setVisibility(View.GONE);
        presenter.getMeeting();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        // The marker can only be placed now, because setupMarker passes the freshly assigned map
        // to the geocoding helper.
        setupMarker();
    }

    @Override
    public void setMeeting(MeetingDetailsModel meetingDetailsModel) {
        viewHolder.nestedScrollView.setVisibility(View.VISIBLE);
        adapter.addItems(meetingDetailsModel.getPersonInfoModels());

        // The day header is formatted as weekday, month name and day of month from the start time.
        viewHolder.txtDate.setText(DateUtils.getDateStringFromQuarter(meetingDetailsModel.getStartTime(),
                "EEEE - MMMM dd"));
        viewHolder.txtTitle.setText(meetingDetailsModel.getSummary());

        // The time range fills time_mask with start and end times in 12-hour form with an AM/PM
        // marker.
        String txtTime = getString(R.string.time_mask,
                DateUtils.getDateStringFromQuarter(meetingDetailsModel.getStartTime(),
                        "hh:mm aa"),
                DateUtils.getDateStringFromQuarter(meetingDetailsModel.getEndTime(),
                        "hh:mm aa"));
        viewHolder.txtTime.setText(txtTime);

        // The description is rendered as HTML. When it is null or empty, both the text and its
        // title are hidden.
        if (meetingDetailsModel.getDesc() != null && !meetingDetailsModel.getDesc().isEmpty()) {
            viewHolder.txtDescription.setText(Html.fromHtml(meetingDetailsModel.getDesc()));
        } else {
            viewHolder.txtDescription.setVisibility(View.GONE);
            viewHolder.txtDescriptionTitle.setVisibility(View.GONE);
        }

        // The call block appears only when there is a conference phone. The conference id line is
        // filled only when the id is non-empty, so otherwise it keeps the layout's text.
        if (meetingDetailsModel.getConferencePhone() != null) {
            viewHolder.layoutDetailCall.setVisibility(View.VISIBLE);
            viewHolder.txtCall.setText(meetingDetailsModel.getConferencePhone());
            if (meetingDetailsModel.getConferenceId() != null
                    && !meetingDetailsModel.getConferenceId().isEmpty()) {
                viewHolder.txtCallDetails.setText(getString(R.string.conference_id,
                        meetingDetailsModel.getConferenceId()));
            }
        }

        // Either a text location or a geo location is enough to show the map and location block.
        // setupLocation receives only the geo location and an empty car time, so txtCar is always
        // cleared here.
        if ((meetingDetailsModel.getLocation() != null && !meetingDetailsModel.getLocation().isEmpty())
                || (meetingDetailsModel.getGeoLocation() != null
                && !meetingDetailsModel.getGeoLocation().isEmpty())) {
            setupMap();
            setupLocation(meetingDetailsModel.getGeoLocation(), "");
        }

        if (meetingDetailsModel.getPersonInfoModels() != null
                && meetingDetailsModel.getPersonInfoModels().size() > 0) {
            viewHolder.txtEmail.setVisibility(View.VISIBLE);
            viewHolder.txtLate.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtEmail.setVisibility(View.GONE);
            viewHolder.txtLate.setVisibility(View.GONE);
        }

        // When the flag is true, presenter.addLog runs after every setMeeting call, so the log
        // flow starts straight after loading.
        if (getArguments() != null) {
            isFromNotiff = getArguments().getBoolean(IS_LOG, false);
            if (isFromNotiff) {
                presenter.addLog();
            }
        }
    }

    @Override
    public void showParking(String address) {
        GoogleMapsUtils.findParkingOnMap(getContext(), address);
    }

    @Override
    public void showDirections(String address) {
        // Directions are skipped when the fragment has no context or the address is empty.
        if (getContext() != null && !address.isEmpty())
            GoogleMapsUtils.finDirections(getContext(), address);
    }

    @Override
    public void showNearby() {
        // Nothing happens unless StringUtil.checkString returns a non-empty value for the
        // presenter's location.
        if (!StringUtil.checkString(presenter.getLocation()).equals("")) {

            LeadsMapFragment mapFragment = LeadsMapFragment.newInstance();

            Geocoder geocoder;
            List<Address> address = new ArrayList<>();
            geocoder = new Geocoder(getActivity());
            try {
                // The Geocoder is asked for at most one match. An IOException is printed and
                // leaves the empty list in place, so the guard below returns.
                address = geocoder.getFromLocationName(presenter.getLocation(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Nothing to show when the address could not be resolved
            if (address == null || address.isEmpty()) {
                return;
            }

            // The coordinates of the single result become the lead location of the map fragment
            // before it is pushed onto the back stack.
            Address location = address.get(0);

            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            mapFragment.setLeadLocation(ll);

            addFragmentWithBackStack(R.id.mainActivityContainer, mapFragment,
                    "LeadsMapFragment");
        }
    }

    @Override
    public void sendTo(int pos, boolean isLate) {
        String subject;
        String message;

        // A late notice uses the presenter's name in a fixed subject and text. Otherwise the
        // meeting title is the subject and the description goes into the message body.
        if (isLate) {
            message = getString(R.string.late_message, presenter.getName());
            subject = getString(R.string.late_subject);
        } else {
            message = getString(R.string.message_bottom, presenter.getDesc());
            subject = presenter.getTitle();
        }

        // Position 0 is the "all invited contacts" entry, the rest map to emails offset by one
        String[] emails;
        // With presenter emails [a, b, c], pos 0 sends to [a, b, c] and pos 2 sends to [b].
        if (pos == 0) {
            emails = presenter.getEmails();
        } else {
            emails = new String[]{presenter.getEmails()[pos - 1]};
        }

        AlertDialogUtil.openSendEmail(activity, emails, subject, message, TAG);
    }

    @Override
    public void openLog(MeetingDetailsModel meetingDetailsModel) {
        // LogFragment gets the meeting and the notification flag. Registering this fragment as
        // ChangeLogListener routes the saved note back through addLog(NoteModel).
        LogFragment logFragment = LogFragment.newInstance(meetingDetailsModel, isFromNotiff);
        logFragment.setChangeLogListener(this);
        addFragmentWithBackStack(R.id.mainActivityContainer, logFragment, "log fragment");
    }

    @Override
    public void setLogDetails(String note) {
        // Once a note exists, the empty log entry is swapped for the details layout. Both layouts
        // still call presenter.addLog when tapped.
        viewHolder.layoutLog.setVisibility(View.GONE);
        viewHolder.layoutLogDetails.setVisibility(View.VISIBLE);
        viewHolder.txtLog.setText(note);
    }

    @Override
    public void showChooseEmail(String[] emailsTo, boolean isLate) {
        // Prepending the all-contacts entry shifts every address up by one index, which is the
        // offset sendTo undoes when it reads presenter.getEmails().
        List<String> emails = new ArrayList<>();
        emails.add(getString(R.string.al_invited_contacts));
        emails.addAll(Arrays.asList(emailsTo));
        AlertDialogUtil.requestEmailTo(getContext(), emails.toArray(new String[0]), isLate, this);
    }

    @Override
    public void clickParticipant(PersonInfoModel model) {
        // A participant with a non-zero contact id opens the contact screen. An id of 0 opens
        // ParticipantFragment, which receives the whole model instead.
        if (model.getContactId() != 0) {
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    ContactDetailsFragment.newInstance(model.getContactId(), true),
                    "ContactDetailsFragment");
        } else {
            addFragmentWithBackStack(R.id.mainActivityContainer,
                    ParticipantFragment.newInstance(model), ParticipantFragment.TAG);
        }
    }

    @Override
    public void addLog(NoteModel note) {
        // The note coming back from LogFragment is handed to the presenter, which owns the meeting
        // state.
        presenter.setNote(note);
    }

    private void setupLocation(String location, String carTime) {
        viewHolder.layoutMeetingLocation.setVisibility(View.VISIBLE);

        // The location text is replaced only when non-empty; otherwise it keeps its previous
        // content.
        if ((location != null) && !location.isEmpty()) {
            viewHolder.txtMeetingLocation.setText(location);
        }
        viewHolder.txtCar.setText(carTime);
    }

    private void setupMap() {
        viewHolder.layoutMeetingMap.setVisibility(View.VISIBLE);
        // The MapView is looked up in the activity's views, not in rootView. requireNonNull throws
        // if the fragment is no longer attached.
        viewHolder.mapMeeting = Objects.requireNonNull(getActivity()).findViewById(R.id.mapMeeting);
        // onCreate and onResume are called right away, because the fragment's own onResume
        // forwards to the map only after isMapStarted has been set.
        viewHolder.mapMeeting.onCreate(getArguments());
        viewHolder.mapMeeting.onResume();
        isMapStarted = true;

        try {
            // A failed initialization is only printed, and map setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The map arrives later in onMapReady, which stores it and places the marker.
        viewHolder.mapMeeting.getMapAsync(this);
    }

    private void setupMarker() {
        // The presenter's location is preferred, and the place is used only when the location is
        // null. This fragment is passed as the camera CancelableCallback, whose two methods do
        // nothing.
        if (presenter.getLocation() != null) {
            GoogleMapsUtils.getLocationFromAddress(activity, map, presenter.getLocation(), this);
        } else {
            GoogleMapsUtils.getLocationFromAddress(activity, map, presenter.getPlace(), this);
        }
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMapStarted) {
            viewHolder.mapMeeting.onResume();
        }
    }

    @Override
    public void onPause() {
        if (isMapStarted) {
            viewHolder.mapMeeting.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag stops onResume and onPause from reaching the destroyed map until
        // setupMap runs again.
        if (isMapStarted) {
            viewHolder.mapMeeting.onDestroy();
            isMapStarted = false;
        }
        super.onDestroyView();
    }

    /**
     * Camera animation results need no handling, so both callbacks are left empty.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onCancel() {
    }

    @OnClick({R.id.btnJoin, R.id.btnFindPark, R.id.btnDirections, R.id.btnNearbyLeads,
            R.id.txtEmail, R.id.txtLate, R.id.imgBack, R.id.layoutLog, R.id.layoutLogDetails})
    public void onViewClicked(View view) {
        // Each clicked id maps to one presenter action, except imgBack, which is handled locally.
        // Both log layouts share presenter.addLog.
        switch (view.getId()) {
            case R.id.btnJoin:
                presenter.clickCall();
                break;
            case R.id.btnFindPark:
                presenter.findParking();
                break;
            case R.id.btnDirections:
                presenter.clickDirections();
                break;
            case R.id.btnNearbyLeads:
                presenter.showNearby();
                break;
            case R.id.txtEmail:
                presenter.clickEmail();
                break;
            case R.id.txtLate:
                presenter.clickLate();
                break;
            case R.id.imgBack:
                onBackButtonPressed();
                break;
            case R.id.layoutLog:
            case R.id.layoutLogDetails:
                presenter.addLog();
                break;
            default:
                break;
        }
    }
}
