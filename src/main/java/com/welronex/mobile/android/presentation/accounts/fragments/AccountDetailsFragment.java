/*
 * Shows one account's details screen, started either from an account id or from a parcelled
 * account model. initViews asks the presenter to load the account and its opportunity summary, and
 * the presenter's callbacks through the view interface fill the views. Click handlers read the
 * shared accountModel field to open the edit, activity, reminder and event screens, maps,
 * directions, parking, the website and a call. setupMap prepares the map, and onMapReady centres
 * it on stored coordinates or on an address geocoded on a background thread. Task and event list
 * rows call back into the open methods near the end.
 */
package com.welronex.mobile.android.presentation.accounts.fragments;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.builder.MapBuilder;
import com.welronex.mobile.android.common.builder.RecyclerViewBuilder;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.common.util.ViewUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.accounts.AccountOppSummaryModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.holder.AccountDetailsViewHolder;
import com.welronex.mobile.android.presentation.accounts.presenter.AccountDetailsPresenter;
import com.welronex.mobile.android.presentation.accounts.view.AccountDetailsView;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesEventListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesEventListener;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesTaskListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesTaskListListener;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract, the map-ready callback and the task and event list
 * listeners, so this one instance receives all of those callbacks.
 */
public class AccountDetailsFragment
        extends CallerFragment<MainActivity, AccountDetailsPresenter, AccountDetailsViewHolder>
        implements AccountDetailsView, OnMapReadyCallback,
        OpportunitiesTaskListListener, OpportunitiesEventListener{

    /**
     * Returned by getCallerTag.
     */
    public static String TAG = "AccountDetailsFragment";
    /**
     * Set from the arguments in initViews and replaced by the loaded account in setupView;
     * editAccount returns early while it is null.
     */
    private AccountInfoModel accountModel;
    /**
     * Id handed to the presenter; when a model was passed in, the model's own id overrides the
     * argument value.
     */
    private Long accountId;

    /**
     * Stores the id under the "account id" key, which initViews reads back.
     */
    public static AccountDetailsFragment newInstance(Long id){
        Bundle bundle = new Bundle();
        bundle.putLong("account id", id);
        return getFragment(bundle);

    }

    /**
     * Stores the whole model under "account info", so the click handlers have data before the
     * presenter answers.
     */
    public static AccountDetailsFragment newInstance(AccountInfoModel model){
        Bundle bundle = new Bundle();
        bundle.putParcelable("account info", model);
        return getFragment(bundle);
    }

    private static AccountDetailsFragment getFragment(Bundle bundle){
        AccountDetailsFragment fragment = new AccountDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.toolbar_account_details_edit)
    public void editAccount(){
        // There is nothing to edit until a model exists, either from the arguments or from
        // setupView.
        if(accountModel == null){
            return;
        }

        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AccountEditFragment.newInstance(accountModel), "AccountEditFragment");
    }

    @OnClick(R.id.account_details_activities_container)
    void openAddActivityFragment(){
        // Passes the account as the third of setModels' five models and leaves the others null.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setModels(null, null, accountModel, null, null),
                "AddActivityFragment");
    }

    @OnClick(R.id.account_details_follow_up_container)
    void openAddRemainderFragment(){
        // Builds a fresh task that carries only the account before opening the reminder screen.
        TaskModel model = new TaskModel();
        model.setAccountModel(accountModel);
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(model), "AddRemainderFragment");
    }

    @OnClick(R.id.account_details_events_container)
    void openAddEventFragment(){
        // Same model layout as the activity screen, with the account in the third position.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddEventFragment.newInstance().setModels(null, null, accountModel, null, null),
                AddEventFragment.TAG);
    }

    @OnClick(R.id.account_details_button_find_parking)
    void findParksOnMap(){
        // Hands the stored coordinates to the parking search.
        GoogleMapsUtils.findParkingOnMap(getContext(), accountModel.getLatLong());
    }

    @OnClick(R.id.account_details_button_directions)
    void findDirectionsOnMap(){
        // Returns when the fragment is detached, because the maps helper needs a context.
        if(getContext() == null){
            return;
        }
        // The address wins over coordinates. For example, lat 40.5 and lng -3.7 become
        // "40.5,-3.7". With neither, location stays null and is still passed on.
        String location = null;
        if(StringUtil.hasText(accountModel.getAddress())){
            location = accountModel.getAddress();
        } else if(accountModel.getLatLong() != null) {
            location = accountModel.getLatLong().getLat() + "," + accountModel.getLatLong().getLng();
        }
        GoogleMapsUtils.finDirections(getContext(), location);
    }

    @OnClick(R.id.account_details_button_nearby)
    void nearbyAccounts(){
        // Requires coordinates, because the map screen is centred on a LatLng built from them.
        if(accountModel.getLatLong() == null){
            return;
        }

        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AccountMapFragment.newInstance(new LatLng(accountModel.getLatLong().getLat(),
                        accountModel.getLatLong().getLng())), AccountMapFragment.TAG);
    }

    @OnClick(R.id.account_details_office_call)
    void callAccount(){
        // Wraps the account in a CallerItem and leaves placing the call to the presenter.
        presenter.clickCall(new CallerItem(accountModel));
    }

    @OnClick(R.id.account_details_name_layout)
    void openAccountUrl() {

        // A non-empty website is opened as is. Otherwise the name is URL-encoded and appended to
        // the search prefix string, so "Acme Inc" becomes "Acme%20Inc". With neither value,
        // nothing opens.
        if (accountModel.getWebSite() != null && !accountModel.getWebSite().equals("")){
            ChromeCustomUtil.openUrl(getContext(), accountModel.getWebSite());

        } else if (accountModel.getName() != null && !accountModel.getName().equals("")){
            ChromeCustomUtil.openUrl(getContext(), getString(R.string.google_search) + Uri.encode(accountModel.getName()));
        }
    }

    @Override
    protected AccountDetailsViewHolder getViewHolder() {
        // Binds the holder to the inherited rootView.
        return new AccountDetailsViewHolder(rootView);
    }

    @Override
    public String getCallerTag() {
        return TAG;
    }

    @OnClick(R.id.account_detail_address_layout)
    void findAccountOnMap() {
        // This empty intent is never started; each branch either replaces it or returns first.
        Intent intent = new Intent();

        // The address takes precedence over coordinates. Coordinates are appended as "lat,lng". If
        // neither exists, nothing is opened.
        if (accountModel.getAddress() != null && !accountModel.getAddress().equals("")){
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.google_maps_url) + accountModel.getAddress()));

        } else if(accountModel.getLatLong() != null) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.google_maps_url) + accountModel.getLatLong().getLat() + "," + accountModel.getLatLong().getLng()));
        } else {
            return;
        }

        startActivity(intent);
    }

    @Optional
    @OnClick(R.id.account_detail_salesforce_view)
    void goOnAccountSalesforcePage(){
        openSiteUrl(accountModel.getSfdcUrl());
    }

    @Override
    protected AccountDetailsPresenter createPresenter() {
        return new AccountDetailsPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Reads both keys, since either newInstance may have built the arguments.
        if (getArguments() != null){
            accountModel = getArguments().getParcelable("account info");
            accountId = getArguments().getLong("account id");
        }

        // The details stay hidden until setupView reveals them.
        viewHolder.accountDetailsContainer.setVisibility(View.GONE);
        // A passed model's id overrides the id read from the arguments.
        if(accountModel != null){
            accountId = accountModel.getId();
        }
        // The account request and the opportunity summary request both use the same id.
        if(accountId != null){
            presenter.init(accountId);
            presenter.getOpportunitySummary(accountId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_details;
    }

    @Override
    public void setupView(AccountInfoModel account) {
        // Replaces the stored model with the loaded one, reveals the container and calls stopHud
        // before filling the views.
        accountModel = account;
        viewHolder.accountDetailsContainer.setVisibility(View.VISIBLE);
        stopHud();
        // The placeholder is used for an empty address, phone or fax; the name, website and
        // location use checkString's one-argument form instead.
        String placeholder = getString(R.string.no_info_found);

        viewHolder.accountDetailTitle.setText(StringUtil.checkString(accountModel.getName()));
        viewHolder.accountDetailsLink.setText(StringUtil.checkString(accountModel.getWebSite()));
        viewHolder.accountDetailsAddress.setText(StringUtil.checkString(accountModel.getAddress(), placeholder));
        viewHolder.accountDetailsOffice.setText(StringUtil.checkString(accountModel.getPhone(), placeholder));
        // The type is wrapped in parentheses, so "Customer" shows as "(Customer)". An empty type
        // leaves the view untouched.
        if (StringUtil.hasText(account.getType())){
            viewHolder.accountDetailsType.setText(String.format("(%s)", StringUtil.checkString(account.getType())));
        }
        viewHolder.accountDetailsFax.setText(StringUtil.checkString(accountModel.getFax(), placeholder));
        // setOpportunitySummary writes to this same view, so whichever of the two runs last
        // decides the text.
        viewHolder.accountDetailsRevenue.setText(CurrencyUtils.currencyToString(accountModel.getAnnualRevenue()));
        viewHolder.accountDetailLocation.setText(StringUtil.checkString(accountModel.getAddress()));
        // The description first goes into the other-details text; the website branch below may
        // replace it.
        setupDetails(StringUtil.checkString(account.getDesc()));

        if(StringUtil.hasText(account.getLogoUrl())) {
            Picasso.with(getContext()).load(account.getLogoUrl()).into(viewHolder.accountDetailsLogo);
        }

        if(accountModel.getLatLong() != null ||
                StringUtil.hasText(accountModel.getAddress())){
            setupMap();
        }
        // Hands the account, the activity and the context to the presenter.
        presenter.getDestToAccount(account, getActivity(), getContext());

        setupMap();
        // Runs only when the account carries a list; an empty list reaches the empty-message
        // branch of setupOpportunitiesList.
        if (accountModel.getOpportunities() != null){
            setupOpportunitiesList((ArrayList<OpportunityModel>) account.getOpportunities());
        }

        viewHolder.accountDetailsOtherDetailsContainer.setVisibility(View.VISIBLE);

        // With a website, the other-details text becomes the formatted website line.
        if (accountModel.getWebSite() != null){
            viewHolder.accountDetailsOtherDetails.setText(getString(R.string.website_value, accountModel.getWebSite()));
        }
        if (accountModel.getWebSite() != null && accountModel.getDesc() != null){
            // Appends to the website text. Without a website, setupDetails already shows the
            // description.
            String text = viewHolder.accountDetailsOtherDetails.getText() + accountModel.getDesc();
            viewHolder.accountDetailsOtherDetails.setText(text);
        }

        // ViewUtil decides how to show the SFDC URL in its view, using the inherited activity.
        ViewUtil.setViewText(accountModel.getSfdcUrl(), viewHolder.accountDetailSaleforceUrl, activity);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Starts at 0,0. Stored coordinates replace it directly, while an address is geocoded
        // asynchronously and moves the camera again later.
        LatLng latLng = new LatLng(0,0);
        // All gestures are off, so the small map only displays a position.
        googleMap.getUiSettings().setAllGesturesEnabled(false);
        if(accountModel.getLatLong() != null) {
            latLng = new LatLng(accountModel.getLatLong().getLat(), accountModel.getLatLong().getLng());
        } else if(StringUtil.hasText(accountModel.getAddress())) {
            String address = accountModel.getAddress();
            // Captured before the thread starts; posting to this view brings the geocode result
            // back to the main thread.
            View mapView = viewHolder.accountDetailsMap;
            Geocoder geocoder = new Geocoder(getActivity());
            new Thread(() -> {
                List<Address> geoAddresses = new ArrayList<>();
                // getFromLocationName is a blocking lookup, so it runs off the main thread. An
                // IOException leaves the list empty, which hides the map container below.
                try {
                    geoAddresses = geocoder.getFromLocationName(address, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Copied into an effectively final local so the posted lambda can capture it.
                List<Address> found = geoAddresses;
                mapView.post(() -> {
                    // Skips all UI work if the fragment's view was destroyed while geocoding ran.
                    if (getView() == null) {
                        return;
                    }
                    // Uses the first match only, since maxResults is 1, and the same zoom of 16 as
                    // the direct path.
                    if(found != null && found.size() > 0){
                        GoogleMapsUtils.animateCamera(googleMap,
                                new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude()), 16, null);
                    } else {
                        viewHolder.accountDetailsMapContainer.setVisibility(View.GONE);
                    }
                });
            }).start();
        }

        // Runs at once for both paths; with only an address, the map first centres on 0,0 until
        // the geocode finishes.
        GoogleMapsUtils.animateCamera(googleMap, latLng, 16, null);
    }

    @Override
    public void setupTasksList(ArrayList<TaskModel> tasks){
        // Nested scrolling is off so the list scrolls with the outer page; this fragment is passed
        // as the row listener.
        viewHolder.accountDetailsTasksList.setNestedScrollingEnabled(false);
        viewHolder.accountDetailsTasksList.setLayoutManager(new LinearLayoutManager(getContext()));
        OpportunitiesTaskListAdapter adapter = new OpportunitiesTaskListAdapter(tasks ,null, this);
        viewHolder.accountDetailsTasksList.setAdapter(adapter);
    }

    @Override
    public void setupEventsList(ArrayList<EventsModel> events){
        // Set up the same way as the task list, with this fragment as the event listener.
        viewHolder.accountDetailsEventList.setNestedScrollingEnabled(false);
        viewHolder.accountDetailsEventList.setLayoutManager(new LinearLayoutManager(getContext()));
        OpportunitiesEventListAdapter adapter = new OpportunitiesEventListAdapter(events,null, this);
        viewHolder.accountDetailsEventList.setAdapter(adapter);
    }

    @Override
    public void setupOpportunitiesList(ArrayList<OpportunityModel> opportunities) {

        // There are three cases by size. An empty list shows the empty container with a message
        // and hides the count. Two or more show the count, so three items show "3", and a click on
        // the empty container opens the full list. Exactly one hides the empty container and is
        // shown inline.
        if (opportunities == null || opportunities.size() == 0){
            viewHolder.accountDetailsOpportunitiesEmptyContainer.setVisibility(View.VISIBLE);

            viewHolder.accountDetailsOpportunitiesText.setText(R.string.no_opportunity_associated);
            viewHolder.accountDetailsOpportunitiesCount.setVisibility(View.GONE);
        } else if (opportunities.size() >= 2){
            viewHolder.accountDetailsOpportunitiesContainer.setVisibility(View.VISIBLE);
            viewHolder.accountDetailsOpportunitiesCount.setText(String.valueOf(opportunities.size()));
            viewHolder.accountDetailsOpportunitiesCount.setVisibility(View.VISIBLE);

            viewHolder.accountDetailsOpportunitiesEmptyContainer.setOnClickListener(view -> {
                replaceFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesListFragment.newInstance(true).setList(opportunities), "OpportunitiesListFragment");
            });
        } else {
            viewHolder.accountDetailsOpportunitiesEmptyContainer.setVisibility(View.GONE);
            RecyclerViewBuilder.setupOpportunitiesList(getContext(), viewHolder.accountsDetailsOpportunitiesList, opportunities, null, null, false, false, null);
        }
    }

    @Override
    public void setupContactsList(ArrayList<ContactsDetailsModel> contacts) {
        // A non-empty list shows the header and the count, and a click opens ContactsListFragment
        // with the contacts and the account. Otherwise only the count is hidden.
        if (contacts != null && !contacts.isEmpty()){
            viewHolder.accountDetailsContactHeader.setVisibility(View.VISIBLE);
            viewHolder.accountDetailsContactsContainer.setVisibility(View.VISIBLE);
            viewHolder.accountDetailsContactsCount.setText(String.valueOf(contacts.size()));

            viewHolder.accountDetailsContactsContainer.setOnClickListener(view ->
                    replaceFragmentWithBackStack(R.id.mainActivityContainer,
                            ContactsListFragment.newInstance(contacts, accountModel, true), ContactsListFragment.TAG));
        } else {
            viewHolder.accountDetailsContactsCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupDetails(String details) {
        // setupView also calls this, to show the description.
        viewHolder.accountDetailsOtherDetailsContainer.setVisibility(View.VISIBLE);
        viewHolder.accountDetailsOtherDetails.setText(details);
    }

    @Override
    public void setDistanceToAccount(String value) {
        viewHolder.accountDetailsDistanceContainer.setVisibility(View.VISIBLE);
        viewHolder.accountDetailsDistance.setText(value);
    }

    @Override
    public void setOpportunitySummary(AccountOppSummaryModel model) {
        // Writes into the revenue view, so it competes with setupView's currency text.
        viewHolder.accountDetailsRevenue.setText(StringUtil.checkString(model.getLongMessage()));
    }

    @Override
    public void showError() {
        // Skips when detached. The OK button dismisses the dialog and then goes back, leaving this
        // screen.
        if(getContext() == null){
            return;
        }

        new AlertDialog.Builder(getContext())
                .setTitle(R.string.error)
                .setMessage(getString(R.string.toast_text_error))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    onBackButtonPressed();
                }).show();
    }

    @Override
    public void openTaskModel(OpportunityDetailsModel opportunity, TaskModel task) {
        // The opportunity and the task go into setTaskModel's first and fourth positions.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                TaskDetailsFragment.newInstance().setTaskModel(opportunity, null, null, task),
                "TaskDetailsFragment");
    }

    @Override
    public void openAddEvent(OpportunityDetailsModel opportunity, EventsModel event) {
        // The opportunity is first and the event last among setModels' five models.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddEventFragment.newInstance().setModels(opportunity, null, null, null, event),
                AddEventFragment.TAG);
    }

    @Override
    public void openAddActivity(OpportunityDetailsModel opportunity, TaskModel task) {
        // Same layout as openAddEvent, with the task in the last position.
        replaceFragmentWithBackStack(R.id.mainActivityContainer,
                AddActivityFragment.newInstance().setModels(opportunity, null, null, null, task),
                "AddActivityFragment");
    }

    private void openSiteUrl(String url){
        // Uses the activity as the context for opening the URL.
        ChromeCustomUtil.openUrl(getActivity(), url);
    }

    private void setupMap(){
        // Skips when detached. The map is built with the fragment arguments and this fragment as
        // its ready callback, which leads on to onMapReady.
        if (getContext() == null){
            return;
        }

        MapBuilder.buildMap(getContext(), viewHolder.accountDetailsMap, getArguments(), this);
        // Also stored in the inherited mapView field.
        mapView = viewHolder.accountDetailsMap;

        // Clicks and focus go to the parent address layout instead of the map.
        viewHolder.accountDetailsMap.setClickable(false);
        viewHolder.accountDetailsMap.setFocusable(false);
    }
}
