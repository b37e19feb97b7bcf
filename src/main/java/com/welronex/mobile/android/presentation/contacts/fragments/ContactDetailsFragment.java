/*
 * Shows one contact's details screen: profile fields, photos, social links, account card,
 * meetings, latest email, email tracking counters, task and event lists and a static map.
 * initViews reads the contact id from the arguments and asks the presenter for the contact, its
 * events and its tasks. The presenter answers through the view callbacks: setupViews fills the
 * screen, setContactRecyclerView fills a list, showError shows a retry layout and
 * setAccountRevenue fills in the account revenue. setupViews stores the model that the click
 * handlers and onMapReady read later, so most handlers need it to have run first. Clicks mostly
 * open other fragments in the main activity container with a back stack entry.
 */
package com.welronex.mobile.android.presentation.contacts.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.AnimationUtil;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.ViewUtil;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.accounts.AccountMapModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactDetailsCompaniesAdapter;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactEventListAdapter;
import com.welronex.mobile.android.presentation.contacts.adapter.ContactTaskListAdapter;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsEventListener;
import com.welronex.mobile.android.presentation.contacts.adapter.listener.ContactsTaskListener;
import com.welronex.mobile.android.presentation.contacts.holder.ContactDetailsViewHolder;
import com.welronex.mobile.android.presentation.contacts.presenter.ContactDetailsPresenter;
import com.welronex.mobile.android.presentation.contacts.view.ContactDetailsView;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingDetailFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

public class ContactDetailsFragment
        extends CallerFragment<MainActivity, ContactDetailsPresenter, ContactDetailsViewHolder>
        implements ContactDetailsView, OnMapReadyCallback, ContactsEventListener, ContactsTaskListener {
    /**
     * Used as this fragment's caller tag and passed to the email-template and SMS flows, which
     * take a tag argument.
     */
    public static final String TAG = "ContactDetailsFragment";
    /**
     * Argument key for the contact id; initViews falls back to 0 when the fragment has no
     * arguments.
     */
    public static final String CONTACT_ID = "contact id";
    /**
     * Argument key for a flag that, when true, makes setupViews hide the social links section
     * whatever links the model has.
     */
    public static final String MEETING_PART = "meeting part";
    private long contactId;
    /**
     * Null until the presenter calls setupViews; most click handlers and onMapReady dereference it
     * without a null check.
     */
    private ContactsDetailsModel detailsModel;

    /**
     * Packs the id and the meeting flag into the arguments bundle, so both survive the framework
     * re-creating the fragment from its arguments.
     */
    public static ContactDetailsFragment newInstance(long contractId, boolean meetingPart) {
        ContactDetailsFragment fragment = new ContactDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(CONTACT_ID, contractId);
        args.putBoolean(MEETING_PART, meetingPart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_contact_details;
    }

    @Override protected ContactDetailsViewHolder getViewHolder() {
        return new ContactDetailsViewHolder(rootView);
    }

    @Override protected ContactDetailsPresenter createPresenter() {
        return new ContactDetailsPresenter(this);
    }

    /**
     * Both menus are inflated into the same toolbar, so it shows the invite item and the edit item
     * together.
     */
    @Override protected void initViews(View rootView) {
        contactId = getArguments() != null ? getArguments().getLong(CONTACT_ID) : 0;
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbarDetailView);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.invite);
        toolbar.inflateMenu(R.menu.edit);

        // Consumes every menu click by returning true, including items that are neither invite nor
        // edit.
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.invite) {
                inviteContact();
            } else if (item.getItemId() == R.id.edit) {
                presenter.clickEdit();
            }
            return true;
        });
        // Starts three independent presenter loads; their results arrive through setupViews and
        // setContactRecyclerView in whatever order the presenter delivers them.
        presenter.getContactInfo(contactId);
        presenter.getContactEvents(contactId);
        presenter.getContactTasks(contactId);
    }

    @Override public void onPause() {
        super.onPause();
        stopHud();
    }

    /**
     * Resets the error state first, because showError may have hidden the content and left a retry
     * listener. detailsModel is assigned before setMap because the map callback reads it.
     */
    @Override public void setupViews(ContactsDetailsModel detailsModel) {
        viewHolder.contactDetailContent.setVisibility(View.VISIBLE);
        this.detailsModel = detailsModel;
        viewHolder.contactErrorLayout.setVisibility(View.GONE);
        viewHolder.contactErrorLayout.setOnClickListener(null);
        setMap();
        ViewUtil.setViewText(detailsModel.getRealName(), viewHolder.contactDetailName, getContext());
        ViewUtil.setViewText(detailsModel.getCompany(), viewHolder.contactDetailCompany, getContext());
        ViewUtil.setViewText(detailsModel.getTitle(), viewHolder.contactDetailTitle, getContext());
        ViewUtil.setViewText(detailsModel.getCell(), viewHolder.contactDetailMobile, getContext());
        ViewUtil.setViewText(detailsModel.getPhone(), viewHolder.contactDetailWork, getContext());
        ViewUtil.setViewText(detailsModel.getEmail(), viewHolder.contactDetailEmail, getContext());
        ViewUtil.setViewText(detailsModel.getPhysicalAddress(), viewHolder.contactDetailLocation, getContext());
        ViewUtil.setViewText(detailsModel.getSfdcUrl(), viewHolder.contactDetailSaleforceUrl, getContext());
        setPicasso(detailsModel.getPhotoUrl(), viewHolder.contactDetailPhoto);
        setPicasso(detailsModel.getCompanyLogoUrl(), viewHolder.contactDetailProfileCompanyImage);

        // These three helpers read the insight model. setCompanies is the only one of them that
        // does not guard against a null model, so detailsModel must be set here.
        setCompanies();
        setMeeting();
        setEmail();

        if (detailsModel.getAccountModel() != null) {
            setAccountInfo();
        } else {
            viewHolder.accountsItemLayout.setVisibility(View.GONE);
            viewHolder.accountItemTitleLayout.setVisibility(View.GONE);
        }

        // Social links show only when the model has a links object and the fragment was not opened
        // with the meeting flag. The flag is only checked when the arguments exist; with no
        // arguments the section is hidden.
        if (detailsModel.getPersonLinks() != null &&
                getArguments() != null && !getArguments().getBoolean(MEETING_PART)) {
            if (detailsModel.getPersonLinks().isEmptyLinks()) {
                hideView(viewHolder.contactDetailSocialLayout);
                hideView(viewHolder.contactDetailSocialLable);
            } else {
                setLink(detailsModel.getPersonLinks().getLinkedInProfileUrl(), viewHolder.contactDetailSocialLinkedInUrl, viewHolder.contactDetailLinkedinLayout);
                setLink(detailsModel.getPersonLinks().getTwitterProfileUrl(),viewHolder.contactDetailTwitterUrl, viewHolder.contactDetailTwitterLayout);
                setLink(detailsModel.getPersonLinks().getCrunchbasePersonUrl(), viewHolder.contactDetailCrunchbaseUrl, viewHolder.contactDetailCrunchbaseLayout);
                setLink(detailsModel.getPersonLinks().getGooglePlusProfileUrl(), viewHolder.contactDetailGoogleUrl, viewHolder.contactDetailGoogleLayout);
            }
        } else {
            hideView(viewHolder.contactDetailSocialLayout);
            hideView(viewHolder.contactDetailSocialLable);
        }

        // getCell, getPhone and getEmail must be non-null here, because isEmpty is called on them
        // directly.
        if (detailsModel.getCell().isEmpty()) {
            viewHolder.contactDetailSmsButton.setVisibility(View.GONE);
            viewHolder.contactDetailCallButton.setVisibility(View.GONE);
        }
        if (detailsModel.getPhone().isEmpty()) {
            viewHolder.contactDetailWorkSmsButton.setVisibility(View.GONE);
            viewHolder.contactDetailWorkCallButton.setVisibility(View.GONE);
        }
        // The map stays visible when the address has text, or when it is empty but the account has
        // coordinates. For example, an address of "" with an account latitude and longitude keeps
        // the map; a null address hides it even if the account has coordinates.
        String address = detailsModel.getPhysicalAddress();
        if (address == null) {
            viewHolder.contactDetailMapLayout.setVisibility(View.GONE);
        } else if (address.isEmpty()) {
            if (detailsModel.getAccountModel() != null) {
                if (detailsModel.getAccountModel().getLatLong() == null) {
                    viewHolder.contactDetailMapLayout.setVisibility(View.GONE);
                }
            } else {
                viewHolder.contactDetailMapLayout.setVisibility(View.GONE);
            }
        }
        if (detailsModel.getEmail().isEmpty()) {
            viewHolder.contactDetailEmailButton.setVisibility(View.GONE);
        }

        // getSource must be non-null. For any other source the event area shows a grey notice
        // instead of its normal text.
        if (!detailsModel.getSource().equals(Const.SALESFORCE)) {
            viewHolder.contactDetailEventText.setText(R.string.contact_not_salesforce);
            viewHolder.contactDetailEventText.setTextColor(getResources().getColor(R.color.color_grey));
        }
    }

    @OnClick(R.id.contact_detail_salesforce_view)
    void goOnSalesforcePage() {
        openSiteUrl(detailsModel.getSfdcUrl());
    }

    /**
     * Decides which list to fill by the exact runtime class of the first element, so a subclass of
     * TaskModel or EventsModel matches neither branch. The unchecked casts need the list to be an
     * ArrayList.
     */
    @SuppressWarnings("unchecked")
    @Override public void setContactRecyclerView(List<?> taskModels) {
        // On null or empty input the existing adapter, if any, is left in place, so an emptied
        // list does not clear the screen.
        if (taskModels == null || taskModels.isEmpty()) return;
        if (taskModels.get(0).getClass() == TaskModel.class) {
            ArrayList<TaskModel> taskModelList = (ArrayList<TaskModel>) taskModels;
            viewHolder.contactDetailActivitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            viewHolder.contactDetailActivitiesRecyclerView.setNestedScrollingEnabled(false);
            viewHolder.contactDetailActivitiesRecyclerView.setAdapter(new ContactTaskListAdapter(taskModelList,
                    this));
        } else if (taskModels.get(0).getClass() == EventsModel.class) {
            ArrayList<EventsModel> eventsModels = (ArrayList<EventsModel>) taskModels;
            viewHolder.contactDetailEventRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            viewHolder.contactDetailEventRecyclerView.setNestedScrollingEnabled(false);
            viewHolder.contactDetailEventRecyclerView.setAdapter(new ContactEventListAdapter(eventsModels,
                    this));
        }
    }

    /**
     * Reloads the same three data sets as initViews after stopping the progress indicator.
     */
    @Override public void refresh() {
        stopHud();
        presenter.getContactInfo(contactId);
        presenter.getContactEvents(contactId);
        presenter.getContactTasks(contactId);
    }

    @Override public void setAccountRevenue(String annualRevenue) {
        viewHolder.accountsItemMoney.setText(annualRevenue);
    }

    /**
     * Hides the content and turns the error layout into a retry button that repeats all three
     * loads; setupViews removes this listener again on success.
     */
    @Override public void showError() {
        viewHolder.contactDetailContent.setVisibility(View.GONE);
        viewHolder.contactErrorLayout.setVisibility(View.VISIBLE);
        viewHolder.contactErrorLayout.setOnClickListener(v -> {
            presenter.getContactInfo(contactId);
            presenter.getContactEvents(contactId);
            presenter.getContactTasks(contactId);
        });
    }

    /**
     * The tracked count opens the analytics screen with false and the opened count or button with
     * true.
     */
    @Override
    public void initTracking(EmailTrackingInfoModel model) {
        viewHolder.btnTrackingOpened.setVisibility(View.VISIBLE);
        viewHolder.btnTrackingTracked.setVisibility(View.VISIBLE);

        viewHolder.tvTracked.setText(String.valueOf(model.getEmailsTracked()));
        viewHolder.tvTrackingOpened.setText(String.valueOf(model.getEmailsOpened()));

        viewHolder.tvTracked.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                EmailAnalyticsFragment.newInstance(model.getEmailAddress(), false), "EmailAnalyticsFragment"));

        View.OnClickListener listener = v -> addFragmentWithBackStack(R.id.mainActivityContainer,
                EmailAnalyticsFragment.newInstance(model.getEmailAddress(), true), "EmailAnalyticsFragment");
        viewHolder.btnTrackingOpened.setOnClickListener(listener);
        viewHolder.tvTrackingOpened.setOnClickListener(listener);

        // With zero tracked emails the tracked circle and opened button turn grey and the opened
        // controls stop taking clicks. Example: tracked 0 and opened 0 greys both circles and
        // leaves all three controls unclickable; tracked 5 and opened 0 greys the opened circle
        // and disables the tracked count, but the opened button still works.
        if (model.getEmailsTracked() == 0 && getActivity() != null) {
            viewHolder.tvTracked.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTracked.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
            viewHolder.btnTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_grey));
            viewHolder.tvTrackingOpened.setOnClickListener(listener);
            viewHolder.btnTrackingOpened.setClickable(false);
            viewHolder.tvTrackingOpened.setClickable(false);
        }
        if (model.getEmailsOpened() == 0 && getActivity() != null) {
            viewHolder.tvTracked.setClickable(false);
            viewHolder.tvTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTrackingOpened.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
        }
        // Expands the container each time this runs, after the counters and listeners are in
        // place.
        AnimationUtil.expand(viewHolder.emailTrackingContainer);
    }

    @Override
    public void openEdit(long id) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, ContactEditFragment.newInstance(id),
                "ContactEditFragment");
    }

    /**
     * Runs after setMap calls getMapAsync. Without fine or coarse permission it requests fine
     * permission and returns with no marker; the check is skipped when the fragment has no
     * activity.
     */
    @Override public void onMapReady(GoogleMap googleMap) {
        if (getActivity() != null && ContextCompat.checkSelfPermission(getActivity(),
                ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                getActivity(),
                ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermissions(getActivity(), ACCESS_FINE_LOCATION);
            return;
        }
        googleMap.setMyLocationEnabled(false);
        // Camera source, in order: account coordinates at zoom 16, then the first geocoder match
        // for the address at zoom 16, then the device location at zoom 12. If none applies, the
        // camera does not move and the marker goes at 0,0. In that case setupViews has usually
        // already hidden the map.
        LatLng position = new LatLng(0, 0);
        if (detailsModel.getAccountModel() != null && detailsModel.getAccountModel().getLatLong() != null) {
            position = new LatLng(detailsModel.getAccountModel()
                    .getLatLong()
                    .getLat(), detailsModel.getAccountModel()
                    .getLatLong()
                    .getLng());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f));
        } else if (detailsModel.getPhysicalAddress() != null && !detailsModel.getPhysicalAddress()
                .equals("")) {
            // Starts as an empty list so that an IOException from the geocoder falls through to
            // the device-location branch instead of failing.
            List<Address> addressList = new ArrayList<>();
            Geocoder geoCoder = new Geocoder(getActivity());
            try {
                addressList = geoCoder.getFromLocationName(detailsModel.getPhysicalAddress(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addressList != null && !addressList.isEmpty()) {
                position = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16.0f));
            } else {
                // My-location is switched on only long enough to read a position, then off again.
                // When no position is available the map layout is hidden, though the marker is
                // still added below.
                googleMap.setMyLocationEnabled(true);
                Location myLocation = googleMap.getMyLocation();
                if (myLocation != null) {
                    position = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 12.0f));
                } else {
                    viewHolder.contactDetailMapLayout.setVisibility(View.GONE);
                }
                googleMap.setMyLocationEnabled(false);
            }
        }

        // Adds a fixed marker and turns off all gestures, so the map acts as a still picture of
        // the location.
        googleMap.addMarker(new MarkerOptions().position(position).draggable(false));
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * Opens the add-activity screen with this contact as the only model supplied.
     */
    @OnClick(R.id.contact_detail_log_activity) void logAnActivityFromLead() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setModels(null, null, null, detailsModel, null),
                "AddActivityFragment");
    }

    /**
     * Pre-fills a follow-up reminder from the task built by getTaskModel.
     */
    @OnClick(R.id.contact_detail_reminder_follow) void quickReminderFromLead() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(getTaskModel()),
                "AddRemainderFragment");
    }

    /**
     * Does nothing unless the source equals the literal "salesforce"; otherwise the tap has no
     * effect.
     */
    @OnClick(R.id.contact_detail_event) void detailEventFromLead() {
        if (detailsModel.getSource().equals("salesforce")) {
            replaceFragmentWithBackStack(R.id.mainActivityContainer,
                    AddEventFragment.newInstance().setModels(null, null, null, detailsModel, null),
                    AddEventFragment.TAG);
        }
    }

    /**
     * The four social handlers assume getPersonLinks is non-null; their rows are only visible when
     * setupViews found a links object.
     */
    @OnClick(R.id.contact_detail_twitter) void goToTwitterPage() {
        openSiteUrl(detailsModel.getPersonLinks().getTwitterProfileUrl());
    }

    @OnClick(R.id.contact_detail_linkedin) void goToLinkedin() {
        openSiteUrl(detailsModel.getPersonLinks().getLinkedInProfileUrl());
    }

    @OnClick(R.id.contact_detail_google) void goToGooglePlus() {
        openSiteUrl(detailsModel.getPersonLinks().getGooglePlusProfileUrl());
    }

    @OnClick(R.id.contact_detail_crunchbase) void goToCrunchbase() {
        openSiteUrl(detailsModel.getPersonLinks().getCrunchbasePersonUrl());
    }

    @OnClick(R.id.contact_detail_call_button) void mobilePhoneCall() {
        if (detailsModel == null) return;
        // Clears the work number on the shared model so that CallerItem is built with only the
        // mobile number. The work number is put back once the call has been handed over.
        String phone = detailsModel.getPhone();
        detailsModel.setPhone("");
        presenter.clickCall(new CallerItem(detailsModel));
        detailsModel.setPhone(phone);
    }

    @OnClick(R.id.contact_detail_work_call_button) void workPhoneCall() {
        if (detailsModel == null) return;
        // Clears the mobile number on the shared model so that CallerItem is built with only the
        // work number. The mobile number is put back in the same way as for mobile calls.
        String cell = detailsModel.getCell();
        detailsModel.setCell("");
        presenter.clickCall(new CallerItem(detailsModel));
        detailsModel.setCell(cell);
    }

    /**
     * Shared by the contact's email button and the tracked-email button. It needs detailsModel
     * set, as only the context is checked.
     */
    @OnClick({R.id.contact_detail_email_button, R.id.btnEmailTrackingTracked})
    void goToSendEmailFragment() {
        if (getContext() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), detailsModel.getEmail(), null,
                    detailsModel.getName(), detailsModel, TAG);
        }
    }

    /**
     * The mobile and work SMS buttons differ only in the flag passed to sendSms.
     */
    @OnClick(R.id.contact_detail_sms_button) void sendSmsFragmentStarts() {
        sendSms(true);
    }

    @OnClick(R.id.contact_detail_work_sms_button) void sendWorkSmsFragmentStarts() {
        sendSms(false);
    }

    /**
     * Assumes the insight model and its latest email are present. setEmail hides this content when
     * the insight model is missing or the email count is zero.
     */
    @OnClick(R.id.contact_detail_email_content) void openEmailFromContact() {
        addFragmentWithBackStack(R.id.mainActivityContainer,
                DetailEmailFragment.newInstance(detailsModel.getInsightModel()
                        .getLatestEmail()
                        .getId(), false), "DetailEmailFragment");
    }

    /**
     * Each link whose rel is "emails" opens an email list filtered by the href's "email" query
     * parameter. For example, an href ending in "?email=someone" opens the list for "someone";
     * several matching links each trigger a replacement.
     */
    @OnClick(R.id.contact_detail_email_all_view) void seeAllContactEmails() {
        if (detailsModel != null && detailsModel.getInsightModel() != null) {
            for (LinkModel link : detailsModel.getInsightModel().getLinks()) {
                if (link.getRel()
                        .equals("emails")) {
                    replaceFragmentWithBackStack(R.id.mainActivityContainer,
                            EmailListFragment.newInstance(Uri.parse(link.getHref())
                                    .getQueryParameter("email")), EmailListFragment.TAG);
                }
            }
        } else {
            // Missing model or insight data is reported through the same error layout used for
            // failed loads.
            showError();
        }
    }

    /**
     * fromMobile true selects the mobile number, false the work number; the task is tagged with
     * type "Sms" before it is handed to the SMS screen.
     */
    private void sendSms(boolean fromMobile) {
        TaskModel task = getTaskModel();
        task.setType("Sms");
        addFragmentWithBackStack(R.id.mainActivityContainer,
                SendSmsFragment.newInstance(task, fromMobile, TAG), "SendSmsFragment");
    }

    /**
     * Builds a new, unsaved follow-up task whose subject includes the contact's name and whose
     * contact is this model; every caller gets a fresh instance.
     */
    private TaskModel getTaskModel() {
        TaskModel taskModel = new TaskModel();
        taskModel.setSubject(getString(R.string.follow_up, detailsModel.getName()));
        taskModel.setDesc(getString(R.string.follow_up_tomorrow));
        taskModel.setContactModel(detailsModel);
        return taskModel;
    }

    /**
     * Skips loading when the URL has no text, so the image view keeps whatever it showed before.
     */
    private void setPicasso(String url, ImageView image) {
        if (StringUtil.hasText(url)) {
            Picasso.with(getContext())
                    .load(url)
                    .into(image);
        }
    }

    /**
     * An empty link hides only its own row. The LinkedIn row always gets the person's name and a
     * default avatar, and the Google row a default avatar, matched by the identity of the text
     * view passed in.
     */
    private void setLink(String link, TextView textView, RelativeLayout relativeLayout) {
        if (link == null || link.isEmpty()) {
            hideView(relativeLayout);
        } else {
            textView.setText(link);
        }
        if (textView == viewHolder.contactDetailSocialLinkedInUrl) {
            ViewUtil.setViewText(detailsModel.getPersonLinks()
                    .getName(), viewHolder.contactDetailLinkedinMain, getContext());
            viewHolder.contactDetailLinkedInAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_contact));
        } else if (textView == viewHolder.contactDetailGoogleUrl) {
            viewHolder.contactDetailGoogleAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_contact));
        }
    }

    private void hideView(RelativeLayout relativeLayout) {
        relativeLayout.setVisibility(View.GONE);
    }

    private void hideView(LinearLayout linearLayout) {
        linearLayout.setVisibility(View.GONE);
    }

    /**
     * Finds the map view through the activity rather than rootView, forwards onCreate (with the
     * arguments bundle) and onResume to it by hand, and stores it in the inherited mapView field.
     * Map initializer failures are only logged, and getMapAsync still runs.
     */
    private void setMap() {
        if (getActivity() == null) {
            return;
        }
        viewHolder.contactDetailMap = (MapView) getActivity().findViewById(R.id.contact_detail_map_view);
        viewHolder.contactDetailMap.onCreate(getArguments());
        viewHolder.contactDetailMap.onResume();
        mapView = viewHolder.contactDetailMap;
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewHolder.contactDetailMap.getMapAsync(this);
    }

    /**
     * The greeting uses the text before the first space of the real name. "Ann Lee" gives "Hi
     * Ann"; "Ann" gives "Hi Ann"; a null name gives no name. A name starting with a space gives an
     * empty first word.
     */
    private void inviteContact() {
        try {
            String text =
                    detailsModel.getRealName() == null ? "Hi! I have been using Brightlane and finding it extremely" +
                            " useful. I would highly recommend it to you.\n You can download it from Google Play.\n " +
                            "https://play.google.com/store/apps/details?id=com.example.crmapp \n It literally " +
                            "takes less then 3 minutes to start using the app. Super cool!" : detailsModel.getRealName().contains(" ")
                            ? "Hi " + detailsModel.getRealName().substring(0, detailsModel.getRealName().indexOf(' ')) + ", \n I have been using Brightlane" +
                            " and finding it extremely useful. I would highly recommend it to you.\n You can download " +
                            "it from Google Play.\n https://play.google.com/store/apps/details?id=com.example" +
                            ".crmapp \n It literally takes less then 3 minutes to start using the app. Super cool" +
                            "!" : "Hi " + detailsModel.getRealName() + ", \n I have been using Brightlane" +
                            " and finding it extremely useful. I would highly recommend it to you.\n You can download " +
                            "it from Google Play.\n https://play.google.com/store/apps/details?id=com.example" +
                            ".crmapp \n It literally takes less then 3 minutes to start using the app. Super cool!";
            // The second EXTRA_TEXT put replaces the first, so the greeting text is what gets
            // sent.
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{StringUtil.checkString(detailsModel.getEmail())});
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.invite_subject));
            i.putExtra(Intent.EXTRA_TEXT, "Email message text");
            i.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(i);
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(getContext(), R.string.no_application, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Every external link on this screen opens through this one helper.
     */
    private void openSiteUrl(String url) {
        ChromeCustomUtil.openUrl(getActivity(), url);
    }

    /**
     * The companies block is hidden only when the insight model or its company list is null; an
     * empty list still shows the block with an empty list.
     */
    private void setCompanies() {
        if (detailsModel.getInsightModel() != null && detailsModel.getInsightModel()
                .getCompanyModels() != null) {
            ContactDetailsCompaniesAdapter contactDetailsCompaniesAdapter =
                    new ContactDetailsCompaniesAdapter(getContext(), getActivity(), detailsModel.getInsightModel()
                            .getCompanyModels());

            viewHolder.contactDetailCompaniesRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            viewHolder.contactDetailCompaniesRecycler.setAdapter(contactDetailsCompaniesAdapter);
            viewHolder.contactDetailCompaniesRecycler.setNestedScrollingEnabled(false);
        } else {
            viewHolder.contactDetailCompanyLogLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A count of zero is treated like missing data. A non-zero count assumes getLatestEmail and
     * its sender are non-null.
     */
    private void setEmail() {
        if (detailsModel == null || detailsModel.getInsightModel() == null) {
            hideEmails();
        } else {
            int numberOfEmails = detailsModel.getInsightModel().getNumberEmails();
            if (numberOfEmails != 0) {
                // The greedy pattern removes everything from the first "<" to the last ">". For
                // example, "Ann Lee <ann@host>" becomes "Ann Lee " with its trailing space kept.
                ViewUtil.setViewText(detailsModel.getInsightModel().getLatestEmail().getFrom().replaceAll(
                        "[<](.+)[>]", ""), viewHolder.contactDetailEmailName);
                ViewUtil.setViewText(detailsModel.getInsightModel().getLatestEmail().getDateReceived(),
                        viewHolder.contactDetailEmailDate);
                ViewUtil.setViewText(detailsModel.getInsightModel().getLatestEmail().getSubject(),
                        viewHolder.contactDetailEmailDetails);
                ViewUtil.setViewText(detailsModel.getInsightModel().getLatestEmail().getContent(),
                        viewHolder.contactDetailEmailDetailsMore);
                ViewUtil.setViewText(getString(R.string.see_all_emails, String.valueOf(numberOfEmails)),
                        viewHolder.contactDetailEmailAll);
            } else {
                hideEmails();
            }
        }
    }

    private void hideEmails() {
        viewHolder.contactDetailEmailLableLayout.setVisibility(View.GONE);
        viewHolder.contactDetailEmailContentLayout.setVisibility(View.GONE);
        viewHolder.contactDetailEmailAllLayout.setVisibility(View.GONE);
    }

    private void setMeeting() {
        // Like setEmail and setCompanies, missing insight data is treated as having no meetings.
        MeetingModel meetingModelLast = detailsModel.getInsightModel() != null
                ? detailsModel.getInsightModel().getLastMeeting() : null;
        MeetingModel meetingModelNext = detailsModel.getInsightModel() != null
                ? detailsModel.getInsightModel().getNextMeeting() : null;
        // Each meeting row gets its time range, a "last" or "next" label with the contact's name,
        // its summary and date, and a tap that opens that meeting's details; a missing meeting
        // hides only its own row.
        if (meetingModelLast != null) {
            ViewUtil.setViewText(getString(R.string.from_to, Globals.longToHours(meetingModelLast.getStartTime()),
                    Globals.longToHours(meetingModelLast.getEndTime())), viewHolder.contactDetailMeetingLastTime,
                    getContext());
            String name = getString(R.string.last_met, detailsModel.getName());
            viewHolder.contactDetailMeetingLastLable.setText(name);
            ViewUtil.setViewText(meetingModelLast.getSummary(), viewHolder.contactDetailsMeetingLastTitle,
                    getContext());
            ViewUtil.setViewText(meetingModelLast.getStartTime().longValue(), viewHolder.contactdetailmeetingLastDate);
            viewHolder.contactDetailLastMeetingLayout.setVisibility(View.VISIBLE);
            viewHolder.contactDetailLastMeetingLayout.setOnClickListener(v -> addFragmentWithBackStack(
                    R.id.mainActivityContainer, MeetingDetailFragment.newInstance(meetingModelLast.getId(), false),
                    MeetingDetailFragment.TAG));
        } else {
            viewHolder.contactDetailLastMeetingLayout.setVisibility(View.GONE);
        }
        if (meetingModelNext != null) {
            ViewUtil.setViewText(getString(R.string.from_to, Globals.longToHours(meetingModelNext.getStartTime()),
                    Globals.longToHours(meetingModelNext.getEndTime())), viewHolder.contactDetailMeetingNextTime,
                    getContext());
            String name = getString(R.string.next_met, detailsModel.getName());
            viewHolder.contactDetailMeetingNextLable.setText(name);
            ViewUtil.setViewText(meetingModelNext.getSummary(), viewHolder.contactDetailMeetingNextTitle,
                    getContext());
            ViewUtil.setViewText(meetingModelNext.getStartTime().longValue(), viewHolder.contactDetailMeetingNextDate);
            viewHolder.contactDetailNextMeetingLayout.setVisibility(View.VISIBLE);
            viewHolder.contactDetailNextMeetingLayout.setOnClickListener(v -> addFragmentWithBackStack(
                    R.id.mainActivityContainer, MeetingDetailFragment.newInstance(meetingModelNext.getId(), false),
                    MeetingDetailFragment.TAG));
        } else {
            viewHolder.contactDetailNextMeetingLayout.setVisibility(View.GONE);
        }
        // The meeting section is made visible when either meeting exists. When neither does, its
        // visibility is left as it was.
        if (meetingModelLast != null || meetingModelNext != null) {
            viewHolder.contactDetailMeetingContent.setVisibility(View.VISIBLE);
            viewHolder.contactDetailMeetingLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Revenue is requested from the presenter here and arrives later through setAccountRevenue, so
     * a loading placeholder is shown first. A null account type leaves the status text unchanged.
     * The logo is loaded without the blank check that setPicasso uses.
     */
    private void setAccountInfo() {
        AccountMapModel accountModel = detailsModel.getAccountModel();
        presenter.getAccountRevenue(detailsModel.getAccountModel()
                .getId());
        if (accountModel.getType() != null) {
            viewHolder.accountsItemStatus.setText(getString(R.string.set_account_type, accountModel.getType()));
        }
        viewHolder.accountsItemTitle.setText(accountModel.getName());
        viewHolder.accountsItemMoney.setText(R.string.loading_data);
        Picasso.with(getContext())
                .load(accountModel.getLogoUrl())
                .into(viewHolder.accountsMoneyLogo);

        viewHolder.accountsItemLayout.setOnClickListener(v -> replaceFragmentWithBackStack(
                R.id.mainActivityContainer, AccountDetailsFragment.newInstance(accountModel.getId()),
                AccountDetailsFragment.TAG));
    }

    /**
     * Called by the events adapter when an event is tapped; opens it in the add-event screen with
     * the event as the only model.
     */
    @Override
    public void clickEvent(EventsModel event) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddEventFragment.newInstance().setModels(null, null, null, null, event),
                AddEventFragment.TAG); // its caller tag, by which the call dialog finds it
    }

    /**
     * Called by the task adapter; opens the add-activity screen seeded with the tapped task.
     */
    @Override
    public void clickAddActivity(TaskModel taskModel) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setModels(null, null, null, null, taskModel),
                "AddActivityFragment");
    }

    /**
     * Called by the task adapter to show one task's details.
     */
    @Override
    public void clickTaskDetails(TaskModel taskModel) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setTaskModel(null, null, null, taskModel),
                "TaskDetailsFragment");
    }

    /**
     * Returns the same TAG that this fragment passes to the email and SMS flows.
     */
    @Override public String getCallerTag() {
        return TAG;
    }

    /**
     * Writes nothing to outState and does not call the superclass method.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
    }
}
