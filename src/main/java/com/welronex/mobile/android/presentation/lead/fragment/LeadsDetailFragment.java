/*
 * Shows one lead's details and the actions a user can take on it. initViews calls getData, which
 * asks the presenter for the lead, its activities and its events, all by the id given to setId.
 * The presenter answers through the LeadDetailViewView callbacks. initData stores detailLeadModel
 * and fills the views, setRecyclerView fills one of the two lists, and showError swaps in a retry
 * layout. initData also starts the map: setMap creates the MapView and onMapReady places a marker.
 * The click handlers read detailLeadModel, so most of them assume initData has already run, and
 * they navigate by replacing or adding fragments in mainActivityContainer.
 */
package com.welronex.mobile.android.presentation.lead.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.AnimationUtil;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.Globals;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.PermissionUtil;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.ViewUtil;
import com.welronex.mobile.android.data.model.LatLongModel;
import com.welronex.mobile.android.data.model.LinkModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.model.leads.LeadModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.data.singleton.LeadsStatusSingleton;
import com.welronex.mobile.android.network.api.ApiArray;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.lead.adapter.ActivityAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.EventsAdapter;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.ActivityClickListener;
import com.welronex.mobile.android.presentation.lead.adapter.callbacks.EventsClickListener;
import com.welronex.mobile.android.presentation.lead.holder.LeadsDetailViewHolder;
import com.welronex.mobile.android.presentation.lead.presenter.LeadDetailViewPresenter;
import com.welronex.mobile.android.presentation.lead.view.LeadDetailViewView;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingDetailFragment;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LeadsDetailFragment extends CallerFragment<MainActivity, LeadDetailViewPresenter, LeadsDetailViewHolder>
        implements LeadDetailViewView, OnMapReadyCallback,
        ActivityClickListener, EventsClickListener {

    /**
     * Returned by getCallerTag and passed to the SMS screen and the email template dialogs to
     * identify this screen as the caller.
     */
    public static String TAG = "LeadsDetailFragment";

    /**
     * Created in onCreate and used by onMapReady to turn the lead's address into coordinates.
     */
    private Geocoder geocoder;
    /**
     * Null until the first successful initData. editLead checks it, but the other handlers and
     * callbacks read it directly.
     */
    private DetailLeadModel detailLeadModel;
    /**
     * Lead key used by all three requests in getData and handed to the edit screen. It lives only
     * in this field, not in the arguments bundle.
     */
    private Long id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it exists before the asynchronous map callback needs it.
        this.geocoder = new Geocoder(getActivity());
    }

    /**
     * The empty arguments Bundle matters: setMap later passes getArguments() to MapView.onCreate.
     */
    public static LeadsDetailFragment newInstance() {
        LeadsDetailFragment leadsDetailFragment = new LeadsDetailFragment();
        leadsDetailFragment.setArguments(new Bundle());
        return leadsDetailFragment;
    }

    /**
     * Returns this so it can be chained, as in newInstance().setId(id).
     */
    public LeadsDetailFragment setId(Long id) {
        this.id = id;
        return this;
    }

    @Override
    protected LeadsDetailViewHolder getViewHolder() {
        return new LeadsDetailViewHolder(rootView);
    }

    @Override
    protected LeadDetailViewPresenter createPresenter() {
        return new LeadDetailViewPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lead_detail_view;
    }

    /**
     * The toolbar gets the edit menu, and its listener ignores which item was clicked, so any menu
     * item calls editLead. getData then starts loading.
     */
    @Override
    protected void initViews(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbarDetailView);
        toolbar.setTitle("");
        toolbar.inflateMenu(R.menu.edit);
        toolbar.setOnMenuItemClickListener(item -> {
            editLead();
            return true;
        });
        getData();
    }


    /**
     * Called when the lead loads. It stores the model for the handlers, hides the error layout and
     * clears its retry listener, then fills the text fields and decides which sections and buttons
     * stay visible.
     */
    @Override
    public void initData(DetailLeadModel leadModel) {
        this.detailLeadModel = leadModel;
        viewHolder.leadDetailErrorLayout.setVisibility(View.GONE);
        viewHolder.content.setVisibility(View.VISIBLE);
        viewHolder.leadDetailErrorLayout.setOnClickListener(null);
        ViewUtil.setViewText(leadModel.getName(), viewHolder.leadDetailName, getContext());
        ViewUtil.setViewText(leadModel.getCompany(), viewHolder.leadDetailCompany, getContext());
        ViewUtil.setViewText(leadModel.getTitle(), viewHolder.leadDetailTitle, getContext());
        ViewUtil.setViewText(leadModel.getStatus(), viewHolder.leadDetailStatus, getContext());
        ViewUtil.setViewText(leadModel.getCell(), viewHolder.leadDetailMobile, getContext());
        ViewUtil.setViewText(leadModel.getPhone(), viewHolder.leadDetailWork, getContext());
        ViewUtil.setViewText(leadModel.getEmail(), viewHolder.leadDetailEmail, getContext());
        ViewUtil.setViewText(leadModel.getPhysicalAddress(), viewHolder.leadDetailLocation, getContext());
        ViewUtil.setViewText(leadModel.getPhysicalAddress(), viewHolder.leadDetailLocationPt, getContext());

        // Prefers the first insight company's name and logo. It falls back to the lead's own
        // company and logo URL when insight data is missing or its company list is empty.
        if (leadModel.getInsightModel() != null && leadModel.getInsightModel().getCompanyModels() != null && leadModel.getInsightModel().getCompanyModels().size() != 0) {
            ViewUtil.setViewText(leadModel.getInsightModel().getCompanyModels().get(0).getCompanyName(), viewHolder.leadDetailCompanyName, getContext());
            setPicasso(leadModel.getInsightModel().getCompanyModels().get(0).getCompanyLogoUrl(),
                    viewHolder.leadDetailCompnyLogo);
        } else {
            ViewUtil.setViewText(leadModel.getCompany(), viewHolder.leadDetailCompanyName, getContext());
            setPicasso(leadModel.getCompanyLogoUrl(),
                    viewHolder.leadDetailCompnyLogo);
        }

        // The whole social section is hidden when person links are null or report isEmptyLinks.
        // Otherwise each link row is shown or hidden on its own by setLink.
        if( leadModel.getPersonLinks() != null ){
            if( leadModel.getPersonLinks().isEmptyLinks() ){
                hideView(viewHolder.leadDetailSocial);
                hideView(viewHolder.leadDetailSocialLabel);
            }else {
                setLink(leadModel.getPersonLinks().getLinkedInProfileUrl(),
                        viewHolder.leadDetailSocialLinkedinUrl,
                        viewHolder.leadDetailLinkedIn);
                setLink(leadModel.getPersonLinks().getTwitterProfileUrl(), viewHolder.leadDetailSocialTwitterUrl, viewHolder.leadDetailTwitter);
                setLink(leadModel.getPersonLinks().getCrunchbasePersonUrl(), viewHolder.leadDetailCrunchbaseUrl, viewHolder.leadDetailCrunchbase);
            }
        } else {
            hideView(viewHolder.leadDetailSocial);
            hideView(viewHolder.leadDetailSocialLabel);
        }
        ViewUtil.setViewText(leadModel.getUserName(), viewHolder.leadDetailOwnerName, getContext());
        ViewUtil.setViewText(leadModel.getUserEmail(), viewHolder.leadDetailOwnerEmail, getContext());
        ViewUtil.setViewText(leadModel.getSfdcUrl(), viewHolder.leadDetailSaleforceUrl, getContext());
        // These fill the meeting, email and extra-info sections. setMeeting also requests the
        // distance itself.
        setMeeting(leadModel);
        setEmail(leadModel);
        setOtherInfo(leadModel);
        setPicasso(leadModel.getPhotoUrl(), viewHolder.leadDetailPhoto);
        // An empty mobile number hides both its SMS and call buttons. The work number below does
        // the same for its own pair.
        if(leadModel.getCell().isEmpty()){
            viewHolder.leadDetailSmsButton.setVisibility(View.GONE);
            viewHolder.leadDetailCallButton.setVisibility(View.GONE);
        }
        if(leadModel.getPhone().isEmpty()){
            viewHolder.leadDetailWorkCallButton.setVisibility(View.GONE);
            viewHolder.leadDetailWorkSmsButton.setVisibility(View.GONE);
        }
        // The email button is hidden for a null or empty address.
        if( leadModel.getEmail() == null || leadModel.getEmail().isEmpty() )
            viewHolder.leadDetailEmailButton.setVisibility(View.GONE);
        String leadAddress = leadModel.getPhysicalAddress();
        // The location layouts are hidden when the address is null, or when it is empty and there
        // is no lat/long. For example, an empty address with lat/long set fails the condition, so
        // the distance is requested. A null address hides the layouts even if lat/long exists.
        if( (leadAddress == null || (leadAddress.isEmpty() && leadModel.getLatLong() == null)) ) {
            viewHolder.leadDetailMinimapLayout.setVisibility(View.GONE);
            viewHolder.leadPhysicalLocationLayout.setVisibility(View.GONE);
        } else {
            getDistance();
        }
        // Runs whether or not the location layouts were hidden. onMapReady may hide them again.
        setMap();
    }

    /**
     * One callback serves both lists. The exact runtime class of the first element picks the
     * target: TaskModel fills the activities list and EventsModel fills the events list. A null or
     * empty array, or any other element class, leaves both lists untouched.
     */
    @Override
    public void setRecyclerView(ApiArray<?> modelList) {
        if( modelList != null && !modelList.isEmpty() ) {
            if (modelList.get(0).getClass() == TaskModel.class) {
                viewHolder.leadDetailActivitiesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Nested scrolling is turned off so the list does not handle nested scroll events
                // itself.
                viewHolder.leadDetailActivitiesRecyclerView.setNestedScrollingEnabled(false);
                // The adapter receives the current detailLeadModel, which is still null if this
                // list arrives before initData. This fragment is the click listener that handles
                // openAddActivity and openTaskDetails.
                viewHolder.leadDetailActivitiesRecyclerView.setAdapter(new ActivityAdapter(detailLeadModel, (ApiArray<TaskModel>) modelList, this));
            } else if (modelList.get(0).getClass() == EventsModel.class) {
                viewHolder.leadDetailEventRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                viewHolder.leadDetailEventRecyclerView.setNestedScrollingEnabled(false);
                viewHolder.leadDetailEventRecyclerView.setAdapter(new EventsAdapter(detailLeadModel, (ApiArray<EventsModel>) modelList, this));
            }
        }
    }

    /**
     * Sends three independent requests whose replies can arrive in any order. It is used on first
     * load, by refreshFragment and by the error-layout retry.
     */
    @Override
    public void getData() {
        presenter.getData(id);
        presenter.getLeadActivities(id);
        presenter.getLeadEvents(id);
    }

    /**
     * Copies the lead's status into LeadsStatusSingleton, then opens the editor. Any exception
     * while storing the status is swallowed so navigation still happens.
     */
    @Override
    public void editLead() {
        // Until the details have loaded there is no lead to edit, so the menu does nothing.
        if (detailLeadModel == null) {
            return;
        }
        try {
            LeadsStatusSingleton.getInstance().setStatus(detailLeadModel.getStatus());
        }catch (Exception e){}
        // Uses replace with the back stack, so Back returns to this screen. The editor gets both
        // the id and the loaded model.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, LeadsEditFragment.newInstance(id, detailLeadModel), "LeadsEditFragment");
    }

    /**
     * If the activity is attached and neither fine nor coarse location is granted, it requests
     * fine location and returns with no marker drawn. Otherwise it picks the destination in this
     * order: stored lat/long at zoom 16, then the first geocoded address at zoom 16, then the
     * device's own position at zoom 12. Only the non-empty-address branch tries the device
     * position.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if(getActivity() != null && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestPermissions(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
            return;
        }
        // setMyLocationEnabled throws a SecurityException without location permission, which is
        // why the permission check comes first.
        googleMap.setMyLocationEnabled(false);
        // Stays at (0,0) when neither lat/long nor an address exists. The camera is then not
        // moved, but the marker below is still added there.
        LatLng destination = new LatLng(0, 0);
        if( detailLeadModel.getLatLong() != null ) {
            destination = new LatLng(detailLeadModel.getLatLong().getLat(), detailLeadModel.getLatLong().getLng());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 16));
        } else if(detailLeadModel.getPhysicalAddress() != null && !detailLeadModel.getPhysicalAddress().isEmpty()) {
            List<Address> addresses = new ArrayList<>();
            try {
                // A blocking geocoder call made inside the map callback. An IOException leaves the
                // list empty, so the device-location fallback is used.
                addresses = geocoder.getFromLocationName(detailLeadModel.getPhysicalAddress(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && !addresses.isEmpty()) {
                destination = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 16));
            } else {
                // My-location is switched on only long enough to read a position and is switched
                // off again below. getMyLocation returns null when no fix is available yet, and
                // then both location layouts are hidden.
                googleMap.setMyLocationEnabled(true);
                Location location = googleMap.getMyLocation();
                if (location != null) {
                    destination = new LatLng(location.getLatitude(), location.getLongitude());
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 12));
                } else {
                    viewHolder.leadDetailMinimapLayout.setVisibility(View.GONE);
                    viewHolder.leadPhysicalLocationLayout.setVisibility(View.GONE);
                }
                googleMap.setMyLocationEnabled(false);
            }
        }
        googleMap.addMarker(new MarkerOptions().position(destination).draggable(false));
        // With all gestures disabled, the map acts as a static preview. The call below already
        // covers scrolling, so disabling scroll gestures separately is not needed for that.
        googleMap.getUiSettings().setScrollGesturesEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(false);
    }

    /**
     * The presenter's answer to getDistance. The text is written only if the view holder has the
     * field.
     */
    @Override
    public void setDistanceToLead(String distance) {
        if (viewHolder.leadDetailEstimatedDistanceTime != null)
            viewHolder.leadDetailEstimatedDistanceTime.setText(distance);
    }

    /**
     * Reloads all three requests, then calls stopHud.
     */
    @Override
    public void refreshFragment() {
        getData();
        stopHud();
    }

    /**
     * Hides the content and makes the error layout a retry button. initData clears this listener
     * once a load succeeds.
     */
    @Override
    public void showError() {
        viewHolder.content.setVisibility(View.GONE);
        viewHolder.leadDetailErrorLayout.setVisibility(View.VISIBLE);
        viewHolder.leadDetailErrorLayout.setOnClickListener(v -> getData());
    }

    /**
     * Shows the tracked and opened counts. Tapping the tracked button starts the same email flow
     * as the email button. The tracked count opens analytics with false, while the opened button
     * and the opened count share one listener that passes true. The listeners are attached before
     * the activity check, so they work even when styling is skipped.
     */
    @Override
    public void initTracking(EmailTrackingInfoModel trackingInfo) {
        viewHolder.btnTrackingOpened.setVisibility(View.VISIBLE);
        viewHolder.btnTrackingTracked.setVisibility(View.VISIBLE);

        viewHolder.tvTracked.setText(String.valueOf(trackingInfo.getEmailsTracked()));
        viewHolder.tvTrackingOpened.setText(String.valueOf(trackingInfo.getEmailsOpened()));

        viewHolder.btnTrackingTracked.setOnClickListener(v -> goToSendEmailFragment());
        viewHolder.tvTracked.setOnClickListener(v -> addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(trackingInfo.getEmailAddress(), false)
                , "EmailAnalyticsFragment"));
        View.OnClickListener onClickOpenedEmails = v -> addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(trackingInfo.getEmailAddress(), true)
                , "EmailAnalyticsFragment");
        viewHolder.btnTrackingOpened.setOnClickListener(onClickOpenedEmails);
        viewHolder.tvTrackingOpened.setOnClickListener(onClickOpenedEmails);

        if (getActivity() == null) {
            return;
        }

        // Zero tracked emails greys the tracked count and also the opened button.
        if (trackingInfo.getEmailsTracked() == 0) {
            viewHolder.tvTracked.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTracked.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
            viewHolder.btnTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_grey));
        }

        if (trackingInfo.getEmailsOpened() == 0) {
            viewHolder.tvTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTrackingOpened.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
        }
        // The container expands only when the activity is attached, because of the early return
        // above.
        AnimationUtil.expand(viewHolder.emailTrackingContainer);
    }

    @OnClick(R.id.detailLeadViewBack)
    void getBackFromDetailLeadView() {
        if (getActivity() == null) {
            return;
        }
        getActivity().onBackPressed();
    }

    /**
     * The lead is passed as the second model and the other slots are null. The add-event handler
     * below uses the same pattern.
     */
    @OnClick(R.id.lead_detail_log_activity)
    void logAnActivityFromLead() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setModels(null, detailLeadModel, null, null, null), "AddActivityFragment");
    }

    /**
     * The reminder screen receives a new, otherwise empty TaskModel that carries only the lead.
     */
    @OnClick(R.id.lead_detail_reminder_follow)
    void quickReminderFromLead() {
        TaskModel taskModel = new TaskModel();
        taskModel.setDetailLeadModel(detailLeadModel);
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(taskModel), "AddRemainderFragment");
    }

    @OnClick(R.id.lead_detail_event)
    void detailEventFromLead() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddEventFragment.newInstance().setModels(null, detailLeadModel,  null, null,   null), AddEventFragment.TAG);
    }

    @OnClick(R.id.btnLeadConvert)
    void convertLead() {
        // Nothing opens unless the lead has a convert URL with text.
        String url = detailLeadModel.getConvertUrl();
        if (StringUtil.hasText(url)) {
            openSiteUrl(url);
        }
    }

    /**
     * Opens the template dialog addressed to the lead's owner: the owner's email, id and name,
     * plus the lead's first name and model.
     */
    @OnClick(R.id.lead_detail_owner_contact_button)
    void contactToLeadsOwner() {
        if (getContext() == null) {
            return;
        }
        AlertDialogUtil.requestForEmailTemplates(getActivity(),
                getContext(),
                detailLeadModel.getUserEmail(),
                detailLeadModel.getFirstName(),
                detailLeadModel.getUserId(),
                detailLeadModel.getUserName(),
                null,
                detailLeadModel, null,
                TAG);
    }

    @OnClick(R.id.btnLeadCall)
    void mobilePhoneCall() {
        // Both call buttons wrap the lead the same way. Only the boolean differs: true for the
        // mobile button, false for the work button.
        presenter.clickCall( new CallerItem(new LeadModel(detailLeadModel, true)));
    }

    @OnClick(R.id.btnLeadWorkCall)
    void workPhoneCall() {
        presenter.clickCall( new CallerItem(new LeadModel(detailLeadModel, false)));
    }

    @OnClick(R.id.txtLeadSms)
    void sendSmsFragmentStarts() {
        // true selects the mobile number and false the work number, as in the two call handlers.
        sendSms(true);
    }

    @OnClick(R.id.btnLeadWorkSms)
    void sendWorkSmsFragmentStarts() {
        sendSms(false);
    }

    @OnClick(R.id.lead_detail_social_crunchbase_url)
    void goToCrunchCite(){
        // Opens whatever text setLink last placed in the view, so the row must have been filled by
        // initData.
        openSiteUrl(viewHolder.leadDetailCrunchbaseUrl.getText().toString());
    }
    @OnClick(R.id.lead_detail_social_linkedin_url)
    void goToLinkedinCite(){
        openSiteUrl(viewHolder.leadDetailSocialLinkedinUrl.getText().toString());
    }

    @OnClick(R.id.btnFindPark)
    void findParksOnMap() {
        // Parking search needs stored coordinates, which are copied into a new LatLongModel.
        // Without lat/long nothing happens.
        if( detailLeadModel.getLatLong() != null ) {
            LatLongModel latLongModel = new LatLongModel();
            latLongModel.setLat(detailLeadModel.getLatLong().getLat());
            latLongModel.setLng(detailLeadModel.getLatLong().getLng());
            GoogleMapsUtils.findParkingOnMap(getContext(), latLongModel);
        }
    }

    @OnClick(R.id.btnDirections)
    void findDirectionsOnMap() {
        // Prefers the address text. Otherwise it builds a "lat,lng" string, so 40.7 and -74.0 give
        // "40.7,-74.0". With neither, nothing happens.
        if (StringUtil.hasText(detailLeadModel.getPhysicalAddress())) {
            finDirections(detailLeadModel.getPhysicalAddress());
        } else if (detailLeadModel.getLatLong() != null) {
            finDirections(detailLeadModel.getLatLong().getLat() + "," + detailLeadModel.getLatLong().getLng());
        }
    }

    /**
     * Resolves a position from stored lat/long, or else by geocoding the address with a fresh
     * Geocoder. It may pass null to LeadsMapFragment when neither works. The map is added rather
     * than replaced, so this fragment stays underneath.
     */
    @OnClick(R.id.btnNearbyLeads)
    void findNearbyLeadsOnMap() {
        LeadsMapFragment leadsMapFragment;
        LatLng currentLatLng = null;
        if (detailLeadModel.getLatLong() != null) {
            currentLatLng = new LatLng(detailLeadModel.getLatLong().getLat(), detailLeadModel.getLatLong().getLng());
        } else if (!StringUtil.checkString(detailLeadModel.getPhysicalAddress()).isEmpty()) {
            List<Address> addresses = new ArrayList<>();
            Geocoder geocoder = new Geocoder(getActivity());
            try {
                addresses = geocoder.getFromLocationName(detailLeadModel.getPhysicalAddress(), 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses != null && !addresses.isEmpty()) {
                currentLatLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        }
        leadsMapFragment = LeadsMapFragment.newInstance();
        leadsMapFragment.setLeadLocation(currentLatLng);
        addFragmentWithBackStack(R.id.mainActivityContainer, leadsMapFragment, "LeadsMapFragment");
    }

    @OnClick(R.id.txtLeadCompany)
    void goToCompanyCite() {
        String url = "";
        // A non-empty company URL from the person links wins. Otherwise the google_search string
        // is followed by the encoded company name, so "Acme & Co" becomes "Acme%20%26%20Co".
        if( detailLeadModel.getPersonLinks() != null && ( detailLeadModel.getPersonLinks().getCompanyUrl() != null && !detailLeadModel.getPersonLinks().getCompanyUrl().isEmpty()))
            url = detailLeadModel.getPersonLinks().getCompanyUrl();
        else
            url = getString(R.string.google_search) + Uri.encode(detailLeadModel.getCompany());
        openSiteUrl(url);
    }

    @OnClick(R.id.lead_detail_salesforce_url)
    void goOnSalesforcePage() {
        openSiteUrl(detailLeadModel.getSfdcUrl());
    }

    @OnClick(R.id.lead_detail_social_twitter_url)
    void goToTwitterPage() {
        // Reads the Twitter URL from the person links directly, not from the view text.
        openSiteUrl(detailLeadModel.getPersonLinks().getTwitterProfileUrl());
    }

    /**
     * Stores the lead in EmailModelSingleton before the template dialog opens, so later email
     * screens can read it. Recipient details are the lead's email, id and real name.
     */
    @OnClick(R.id.btnLeadEmail)
    void goToSendEmailFragment() {
        if (getContext() == null) {
            return;
        }
        EmailModelSingleton.getInstance().setDetailLeadModel(detailLeadModel);
        AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), detailLeadModel.getEmail(), null, detailLeadModel.getId(), detailLeadModel.getRealName(), null, detailLeadModel, null, TAG);
    }

    @OnClick(R.id.lead_detail_email_detail)
    void openDetailLateEmail() {
        // The row it belongs to is visible only when setEmail found a non-zero email count, which
        // implies insight data with a latest email.
        addFragmentWithBackStack(R.id.mainActivityContainer, DetailEmailFragment.newInstance(detailLeadModel.getInsightModel().getLatestEmail().getId(), false), "DetailEmailFragment");
    }

    @OnClick(R.id.lead_detail_email_all)
    void openAllEmails() {
        // Every link whose rel is "emails" adds an email list filtered by the href's "email" query
        // parameter; an href ending in "?email=x" yields "x". Two such links would add two
        // fragments.
        for (LinkModel link :
                detailLeadModel.getInsightModel().getLinks()) {
            if (link.getRel().equals("emails"))
                    addFragmentWithBackStack(R.id.mainActivityContainer, EmailListFragment.newInstance(Uri.parse(link.getHref()).getQueryParameter("email")), EmailListFragment.TAG);
        }
    }


    /**
     * A blank or null URL skips loading, so the ImageView keeps its current drawable.
     */
    private void setPicasso(String companyLogoUrl, ImageView leadDetailCompnyLogo) {
        if (StringUtil.hasText(companyLogoUrl)) {
            Picasso.with(leadDetailCompnyLogo.getContext())
                    .load(companyLogoUrl).into(leadDetailCompnyLogo);
        }
    }

    /**
     * Builds an SMS task typed "Sms" for this lead. The flag tells SendSmsFragment which number to
     * use, and TAG marks this screen as the origin.
     */
    private void sendSms(boolean isMobilePhone) {
        TaskModel activityModel = new TaskModel();
        activityModel.setDetailLeadModel(detailLeadModel);
        activityModel.setType("Sms");
        replaceFragmentWithBackStack(R.id.mainActivityContainer, SendSmsFragment.newInstance(activityModel, isMobilePhone, TAG), "SendSmsFragment");
    }

    /**
     * Overloaded for both layout types used by the social section.
     */
    private void hideView(RelativeLayout view){
        view.setVisibility(View.GONE);
    }

    private void hideView(LinearLayout view){
        view.setVisibility(View.GONE);
    }

    /**
     * Shows the link text, or hides the whole row when the link is null or empty. The LinkedIn row
     * is matched by view identity and always gets the person-links name and the contact icon, even
     * when its own row was hidden.
     */
    private void setLink(String link, TextView tvView, RelativeLayout relativeLayout){
        if (link != null && !link.isEmpty()) {
            tvView.setText(link);
        } else
            hideView(relativeLayout);
        if(tvView == viewHolder.leadDetailSocialLinkedinUrl){
            ViewUtil.setViewText(detailLeadModel.getPersonLinks().getName(), viewHolder.leadDetailSocialLinkedInMain, getContext());
            viewHolder.leadDetailLinkedInAvatar.setImageDrawable(getResources().getDrawable(R.drawable.ic_contact));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After SendEmailTrackingActivity returns with its request code, the activity list is
        // reloaded whatever the result code was.
        if( requestCode == SendEmailTrackingActivity.CODE ) presenter.getLeadActivities(detailLeadModel.getId());
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    /**
     * Hides the whole meeting section when there is neither a last nor a next meeting, and hides
     * each missing row on its own. Filled rows show a start–end time range, a label with the
     * lead's name, a summary and a date, and open MeetingDetailFragment on tap. It ends by
     * requesting the distance on every call, whatever the address check in initData decided.
     */
    private void setMeeting(DetailLeadModel listItem) {
        // Like the guarded branch in initData, missing insight data is treated as having no meetings.
        boolean isLastMeeting = listItem.getInsightModel() != null && listItem.getInsightModel().getLastMeeting() != null;
        boolean isNextMeeting = listItem.getInsightModel() != null && listItem.getInsightModel().getNextMeeting() != null;

        if(!isLastMeeting && !isNextMeeting) {
            viewHolder.leadDetailMeetingLayout.setVisibility(View.GONE);
            viewHolder.leadDetailMeetingContent.setVisibility(View.GONE);
        }
        if(isLastMeeting) {
            ViewUtil.setViewText(getString(R.string.time_mask, Globals.longToHours(listItem.getInsightModel().getLastMeeting().getStartTime()),
                    Globals.longToHours(listItem.getInsightModel().getLastMeeting().getEndTime())), viewHolder.leadDetailMeetingTimeLast, getContext());
            String meetingTitleText = getString(R.string.last_met, listItem.getName());
            viewHolder.leadDetailMeetingLabelLast.setText(meetingTitleText);
            ViewUtil.setViewText(listItem.getInsightModel().getLastMeeting().getSummary(), viewHolder.leadDetailMeetingTitleLast, getContext());
            ViewUtil.setViewText(listItem.getInsightModel().getLastMeeting().getStartTime(), viewHolder.leadDetailmeetingDateLast);
            viewHolder.leadDetailLastMeeting.setOnClickListener(view -> {
                addFragmentWithBackStack(R.id.mainActivityContainer, MeetingDetailFragment.newInstance(listItem.getInsightModel().getLastMeeting().getId(), false), MeetingDetailFragment.TAG);
            });
        } else {
            viewHolder.leadDetailLastMeeting.setVisibility(View.GONE);
        }
        if(isNextMeeting) {
            ViewUtil.setViewText(getString(R.string.time_mask, Globals.longToHours(listItem.getInsightModel().getNextMeeting().getStartTime()),
                    Globals.longToHours(listItem.getInsightModel().getNextMeeting().getEndTime())), viewHolder.leadDetailMeetingTimeNext, getContext());
            String meetingTitleText = getString(R.string.next_met, listItem.getName());
            viewHolder.leadDetailMeetingLabelNext.setText(meetingTitleText);
            ViewUtil.setViewText(listItem.getInsightModel().getNextMeeting().getSummary(), viewHolder.leadDetailMeetingTitleNext, getContext());
            ViewUtil.setViewText(listItem.getInsightModel().getNextMeeting().getStartTime(), viewHolder.leadDetailmeetingDateNext);
            viewHolder.leadDetailNextMeeting.setOnClickListener(view -> {
                addFragmentWithBackStack(R.id.mainActivityContainer, MeetingDetailFragment.newInstance(listItem.getInsightModel().getNextMeeting().getId(), false), MeetingDetailFragment.TAG);
            });
        } else {
            viewHolder.leadDetailNextMeeting.setVisibility(View.GONE);
        }
        getDistance();
    }

    private void setEmail(DetailLeadModel listItem) {
        // Missing insight data counts as zero emails, which hides all three email views.
        int numberOfEmails = listItem.getInsightModel() != null ? listItem.getInsightModel().getNumberEmails() : 0;
        if (numberOfEmails != 0) {
            // The regex removes the bracketed part greedily, from the first '<' to the last '>'.
            // So "Name <addr>" becomes "Name ", keeping the trailing space.
            ViewUtil.setViewText(listItem.getInsightModel().getLatestEmail().getFrom().replaceAll("[<](.+)[>]", ""), viewHolder.leadDetailEmailName, getContext());
            ViewUtil.setViewText(listItem.getInsightModel().getLatestEmail().getDateReceived(), viewHolder.leadDetailEmailDate);
            ViewUtil.setViewText(listItem.getInsightModel().getLatestEmail().getSubject(), viewHolder.leadDetailEmailDetail, getContext());
            ViewUtil.setViewText(listItem.getInsightModel().getLatestEmail().getContent(), viewHolder.leadDetailEmailDetailMore, getContext());
            // The see-all label shows the total count, for example "12".
            ViewUtil.setViewText(getString(R.string.see_all_emails, String.valueOf(numberOfEmails)), viewHolder.leadDetailEmailAll, getContext());
        } else {
            viewHolder.leadDetailEmailLabelView.setVisibility(View.GONE);
            viewHolder.leadDetailEmailContent.setVisibility(View.GONE);
            viewHolder.leadDetailEmailAllView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one multi-line text block. Notes, revenue, employee count and website are each added
     * only when present or non-zero. Website comes last with no trailing newline.
     */
    private void setOtherInfo(DetailLeadModel listItem) {
        String website = listItem.getWebsite();
        String notes = listItem.getAdditionalNotes();
        double revenue = listItem.getAnnualRevenue();
        int numbersOfEmployees = listItem.getNumberOfEmployees();
        String otherInfo = "";
        if (StringUtil.hasText(notes)) otherInfo = otherInfo.concat(getString(R.string.additional_notes) + notes + "\n");
        if (Double.compare(revenue, 0.0) != 0) {
            // suffix character: ' ', 'B' (billions), 'M' (millions) or 'K' (thousands)
            int mKoe = 32;
            // The digit count of the whole-number part picks the scale. For example, 2,500,000 has
            // 7 digits, becomes 2.5 and then 2 with an 'M'; 999 stays unscaled with the space
            // suffix. A minus sign counts as a digit, so -5000 has length 5 and gives -5 with a
            // 'K'.
            String sR = String.valueOf((long)revenue);
            int digits = sR.length();
            revenue = digits >= 10 ? revenue / 1000000000 : digits >= 7 ? revenue / 1000000 : digits >= 4 ? revenue / 1000 : revenue;
            if (digits >= 10) mKoe = 66;
            else if (digits >= 7) mKoe = 77;
            else if (digits >= 4) mKoe = 75;
            // The (int) cast truncates, so 1,990,000 shows as 1 with the 'M' suffix added after
            // the formatted string.
            otherInfo = otherInfo.concat(getString(R.string.annual_revenue, String.valueOf((int)revenue)) + ((char) mKoe) + "\n");
        }
        if (numbersOfEmployees > 0) otherInfo = otherInfo.concat(getString(R.string.number_employees, String.valueOf(numbersOfEmployees)) + "\n");
        if (StringUtil.hasText(website)) otherInfo = otherInfo.concat(getString(R.string.website_value, website));
        ViewUtil.setViewText(otherInfo, viewHolder.leadDetailAdditionalNotesView, getContext());
    }


    /**
     * The presenter works out the distance and answers through setDistanceToLead.
     */
    private void getDistance() {
        presenter.getDestinationToLead(detailLeadModel, getActivity(), getContext());
    }

    /**
     * Skipped when the fragment is not attached to a context.
     */
    private void finDirections(String address) {
        if (getContext() == null) {
            return;
        }
        GoogleMapsUtils.finDirections(getContext(), address);
    }

    /**
     * Finds the MapView through the activity, not rootView. It drives onCreate with the arguments
     * bundle and onResume right away, and stores the view in the inherited mapView field. An
     * initializer failure is only printed. getMapAsync then calls onMapReady, and since initData
     * can run again on refresh, so can this whole sequence.
     */
    private void setMap() {
        if (getActivity() == null) {
            return;
        }
        viewHolder.mapView = getActivity().findViewById(R.id.mapViewLead);
        viewHolder.mapView.onCreate(getArguments());
        viewHolder.mapView.onResume();
        mapView = viewHolder.mapView;
        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        viewHolder.mapView.getMapAsync(this);
    }

    /**
     * All external links go through ChromeCustomUtil with the hosting activity.
     */
    private void openSiteUrl(String uri) {
        ChromeCustomUtil.openUrl(getActivity(), uri);
    }

    /**
     * Adapter click callback that opens the activity editor for the given lead and task.
     */
    @Override
    public void openAddActivity(DetailLeadModel detailLeadModel, TaskModel taskModel) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setLeadModel(detailLeadModel, taskModel),
                "AddActivityFragment");
    }

    /**
     * Adapter click callback that opens task details, with the lead in the second slot and the
     * task last.
     */
    @Override
    public void openTaskDetails(DetailLeadModel detailLeadModel, TaskModel taskModel) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setTaskModel(null, detailLeadModel, null, taskModel)
                , "TaskDetailsFragment");

    }

    /**
     * Adapter click callback from the events list that opens the event editor for the given event.
     */
    @Override
    public void openAddEvent(DetailLeadModel detailLeadModel, EventsModel eventModel) {
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddEventFragment.newInstance().setLeadModel(detailLeadModel, eventModel),
                AddEventFragment.TAG);
    }
}
