/*
 * Shows the details of one opportunity and sends the user's actions from it to other screens in
 * the main activity container. initViews gives the presenter the list model, manager id, optional
 * href and id, and the presenter then fills the screen through the view callbacks. setupView
 * stores opportunityDetailsModel and fills the header, contact, owner and map sections. The other
 * callbacks fill the task and event lists, account, related counts, e-mail tracking and a forecast
 * chart. The click handlers and onMapReady read opportunityDetailsModel, so they depend on
 * setupView having run. The chained setters must run before the views are created, because
 * initViews reads the fields they fill.
 */
package com.welronex.mobile.android.presentation.opportunities.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.squareup.picasso.Picasso;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.common.builder.MapBuilder;
import com.welronex.mobile.android.common.builder.PieChartBuilder;
import com.welronex.mobile.android.common.util.AlertDialogUtil;
import com.welronex.mobile.android.common.util.AnimationUtil;
import com.welronex.mobile.android.common.util.ChromeCustomUtil;
import com.welronex.mobile.android.common.util.CurrencyUtils;
import com.welronex.mobile.android.common.util.DateUtils;
import com.welronex.mobile.android.common.util.GoogleMapsUtils;
import com.welronex.mobile.android.common.util.MyXAxisValueFormatter;
import com.welronex.mobile.android.common.util.StringUtil;
import com.welronex.mobile.android.data.model.accounts.AccountInfoModel;
import com.welronex.mobile.android.data.model.contacts.ContactsDetailsModel;
import com.welronex.mobile.android.data.model.email.EmailTrackingInfoModel;
import com.welronex.mobile.android.data.model.meetings.MeetingModel;
import com.welronex.mobile.android.data.model.opportunitites.EventsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityDetailsModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityEmailModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityModel;
import com.welronex.mobile.android.data.model.opportunitites.TaskModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.caller.fragment.CallerFragment;
import com.welronex.mobile.android.presentation.caller.model.CallerItem;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactDetailsFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingsListFragment;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesEventListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesEventListener;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesTaskListAdapter;
import com.welronex.mobile.android.presentation.opportunities.adapter.OpportunitiesTaskListListener;
import com.welronex.mobile.android.presentation.opportunities.holder.OpportunitiesDetailsViewHolder;
import com.welronex.mobile.android.presentation.opportunities.presenter.OpportunitiesDetailsPresenter;
import com.welronex.mobile.android.presentation.opportunities.view.OpportunitiesDetailsView;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskListFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class OpportunitiesDetailsFragment extends CallerFragment<MainActivity, OpportunitiesDetailsPresenter, OpportunitiesDetailsViewHolder> implements OpportunitiesDetailsView, OnMapReadyCallback, OpportunitiesTaskListListener, OpportunitiesEventListener {

    /**
     * Used as the back-stack tag, returned by getCallerTag, passed to the SMS screen and the
     * e-mail template dialog, and sent as the SEND_FROM extra to the tracking activity.
     */
    public static final String TAG = "OpportunitiesDetailsFra";

    /**
     * Passed to presenter.initPresenter in initViews and again in restartFragment. It stays null
     * unless setId was called.
     */
    private Long id;
    /**
     * Empty by default. initViews forwards it only when it is non-null and non-empty, so
     * setHref(null) or setHref("") leaves the presenter's href unset.
     */
    private String href = "";
    /**
     * List model from setOpportunityModel. It is null when the screen was opened only by id, and
     * then makeCall builds its CallerItem from the primary contact instead.
     */
    public OpportunityModel opportunityModel;

    /**
     * Assigned only in setupView and null before that. Every click handler and onMapReady reads
     * it, so they assume the presenter has already delivered the details.
     */
    OpportunityDetailsModel opportunityDetailsModel;

    /**
     * Filled only by the two-argument setter and forwarded only from initViews. restartFragment
     * uses the one-argument presenter overload, so a reload does not send it again.
     */
    private Long managerId = null;

    /**
     * The Bundle is empty, but setupMap later hands getArguments() to MapBuilder, so the fragment
     * always has an arguments object. All screen data arrives through the chained setters.
     */
    public static OpportunitiesDetailsFragment newInstance() {
        Bundle args = new Bundle();

        OpportunitiesDetailsFragment fragment = new OpportunitiesDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.opportunities_details_call_icon)
    void makeCall() {
        // Does nothing when there is no primary contact. In both branches of the next choice,
        // setContact then makes the primary contact the one on the CallerItem.
        if (opportunityDetailsModel.getPrimaryContactModel() != null) {
            // Opened by id, the screen has no list model: the primary contact is the one called.
            CallerItem callerItem = opportunityModel != null ? new CallerItem(opportunityModel) : new CallerItem(opportunityDetailsModel.getPrimaryContactModel());
            callerItem.setContact(opportunityDetailsModel.getPrimaryContactModel());
            presenter.clickCall(callerItem);
        }
    }

    @OnClick(R.id.opportunities_details_chat_icon)
    void sendMassage() {
        if (opportunityDetailsModel.getPrimaryContactModel() != null) {
            // The SMS screen gets a TaskModel of type "Sms" linked to this opportunity and its
            // primary contact. It is added on top of this fragment instead of replacing it, so
            // this screen stays underneath on the back stack.
            TaskModel taskModel = new TaskModel();
            taskModel.setType("Sms");
            taskModel.setOpportunityDetailsModel(opportunityDetailsModel);
            taskModel.setContactModel(opportunityDetailsModel.getPrimaryContactModel());

            addFragmentWithBackStack(R.id.mainActivityContainer, SendSmsFragment.newInstance(taskModel, false, OpportunitiesDetailsFragment.TAG), "SendSmsFragment");
        }
    }

    @OnClick(R.id.opportunities_details_button_nearby)
    void nearbyOpportunities() {
        // Only coordinates open the nearby map. Unlike the directions handler, an address alone is
        // not enough.
        if (opportunityDetailsModel.getLatLongModel() != null) {
            addFragmentWithBackStack(R.id.mainActivityContainer, OpportunitiesMapFragment.newInstance(new LatLng(opportunityDetailsModel.getLatLongModel().getLat(), opportunityDetailsModel.getLatLongModel().getLng())), "OpportunitiesMapFragment");
        }
    }

    @OnClick(R.id.opportunities_details_massage_icon)
    void sendEmail() {
        // The dialog gets the primary contact's e-mail and real name plus the opportunity id and
        // model. It also needs a context, so nothing happens while the fragment is detached.
        if (opportunityDetailsModel.getPrimaryContactModel() != null && getContext() != null) {
            AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), opportunityDetailsModel.getPrimaryContactModel().getEmail(), "", 0L, opportunityDetailsModel.getPrimaryContactModel().getRealName(), opportunityDetailsModel.getId(), null, opportunityDetailsModel, OpportunitiesDetailsFragment.TAG);
        }
    }

    @OnClick(R.id.toolbar_opportunity_details_arrow)
    void toolbarBack() {
        // getContext() here returns an object with onBackPressed, and the call is skipped while it
        // is null.
        if (getContext() == null) {
            return;
        }
        getContext().onBackPressed();
    }

    @OnClick(R.id.toolbar_opportunity_details_edit)
    void toolbarEdit() {
        // Replaces this fragment with the editor, passing the loaded details model, and keeps the
        // change on the back stack.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, OpportunityEditFragment.newInstance().setOpportunity(opportunityDetailsModel), OpportunityEditFragment.TAG);
    }

    @OnClick(R.id.opportunities_details_button_find_parking)
    void findParksOnMap() {
        // Passes the coordinate model to GoogleMapsUtils as it is. This handler has no address
        // fallback.
        GoogleMapsUtils.findParkingOnMap(getContext(), opportunityDetailsModel.getLatLongModel());
    }

    @OnClick(R.id.opportunities_details_button_directions)
    void findDirectionsOnMap() {
        if (getContext() == null) {
            return;
        }

        // Stays null when there is neither an address with text nor coordinates, and finDirections
        // then gets null. For example, lat 40.5 and lng -73.2 give "40.5,-73.2".
        String destination = null;

        // The address is used when StringUtil.hasText returns true for it. Otherwise the
        // coordinates are used.
        if (StringUtil.hasText(opportunityDetailsModel.getPhysicalAddress())) {
            destination = opportunityDetailsModel.getPhysicalAddress();
        } else if (opportunityDetailsModel.getLatLongModel() != null) {
            destination = "" + opportunityDetailsModel.getLatLongModel().getLat() + "," + opportunityDetailsModel.getLatLongModel().getLng();
        }

        GoogleMapsUtils.finDirections(getContext(), destination);
    }

    @OnClick(R.id.opportunities_details_sfdc_container)
    void openSfdcLink() {
        // The URL is opened through ChromeCustomUtil exactly as the details model holds it.
        ChromeCustomUtil.openUrl(getActivity(), opportunityDetailsModel.getSfdcUrl());
    }

    @OnClick(R.id.opportunities_details_activities_container)
    void openAddActivityFragment() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddActivityFragment.newInstance().setModels(opportunityDetailsModel, null, null, null, null), "AddActivityFragment");
    }

    @OnClick(R.id.opportunities_details_follow_up_container)
    void openAddRemainderFragment() {
        // The reminder screen gets a TaskModel that carries only the opportunity.
        TaskModel taskModel = new TaskModel();
        taskModel.setOpportunityDetailsModel(opportunityDetailsModel);

        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddRemainderFragment.newInstance(taskModel), "AddRemainderFragment");
    }

    @OnClick(R.id.opportunities_details_events_container)
    void openAddEventFragment() {
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddEventFragment.newInstance().setModels(opportunityDetailsModel, null, null, null, null), AddEventFragment.TAG);
    }

    @OnClick(R.id.opportunities_details_owner_connect)
    void connectToOpportunitiesOwner(){
        if (getContext() == null) {
            return;
        }
        // Same dialog as sendEmail, but it is aimed at the opportunity's owner and also passes the
        // opportunity name. It does not need a primary contact.
        AlertDialogUtil.requestForEmailTemplates(getActivity(), getContext(), opportunityDetailsModel.getUserEmail(), opportunityDetailsModel.getName(), 0L, opportunityDetailsModel.getUserName(), opportunityDetailsModel.getId(), null, opportunityDetailsModel, OpportunitiesDetailsFragment.TAG);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opportunities_details;
    }

    @Override
    protected OpportunitiesDetailsViewHolder getViewHolder() {
        return new OpportunitiesDetailsViewHolder(rootView);
    }

    @Override
    protected OpportunitiesDetailsPresenter createPresenter() {
        return new OpportunitiesDetailsPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        // Order matters: the model and manager id, then the href, must reach the presenter before
        // initPresenter(id) starts loading. The container is hidden and the HUD started until
        // setupView shows the container and calls stopHud.
        presenter.setOpportunityModel(opportunityModel, managerId);

        if (href != null && !href.isEmpty()) {
            presenter.setHref(href);
        }

        presenter.initPresenter(id);

        viewHolder.opportunitiesDetailsContainer.setVisibility(View.INVISIBLE);

        startHud();
    }

    @Override
    public void initTracking(EmailTrackingInfoModel emailTrackingInfoModel) {
        // Both tracking buttons are shown before the counts are written. The zero checks below
        // then grey out and disable the parts that have nothing to show.
        viewHolder.btnTrackingOpened.setVisibility(View.VISIBLE);
        viewHolder.btnTrackingTracked.setVisibility(View.VISIBLE);
        viewHolder.tvTracked.setText(String.valueOf(emailTrackingInfoModel.getEmailsTracked()));
        viewHolder.tvTrackingOpened.setText(String.valueOf(emailTrackingInfoModel.getEmailsOpened()));

        // Uses request code 5646, the one onActivityResult acts on.
        viewHolder.btnTrackingTracked.setOnClickListener(view -> {
            Intent intent = new Intent(activity, SendEmailTrackingActivity.class);
            intent.putExtra("SEND_FROM", OpportunitiesDetailsFragment.TAG);
            startActivityForResult(intent, SendEmailTrackingActivity.CODE);
        });

        // Tapping the tracked count opens the analytics screen with false, while the opened button
        // and count share one listener that opens it with true.
        viewHolder.tvTracked.setOnClickListener(view -> {
            addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(emailTrackingInfoModel.getEmailAddress(), false), "EmailAnalyticsFragment");
        });

        View.OnClickListener onClickListener = view -> {
            addFragmentWithBackStack(R.id.mainActivityContainer, EmailAnalyticsFragment.newInstance(emailTrackingInfoModel.getEmailAddress(), true), "EmailAnalyticsFragment");
        };

        viewHolder.btnTrackingOpened.setOnClickListener(onClickListener);
        viewHolder.tvTrackingOpened.setOnClickListener(onClickListener);

        // With zero tracked e-mails, the tracked count and the opened button turn grey and the
        // opened controls stop taking taps. The tracked button itself stays clickable, so an
        // e-mail can still be sent.
        if (emailTrackingInfoModel.getEmailsTracked() == 0 && getActivity() != null) {
            viewHolder.tvTracked.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTracked.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
            viewHolder.btnTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_button_grey));
            viewHolder.tvTrackingOpened.setOnClickListener(onClickListener);
            // setClickable(false) comes after setOnClickListener, because setting a listener makes
            // an Android view clickable again.
            viewHolder.btnTrackingOpened.setClickable(false);
            viewHolder.tvTrackingOpened.setClickable(false);

        }

        // Checked separately, so with tracked > 0 but opened == 0 only the opened count is greyed
        // out and disabled.
        if (emailTrackingInfoModel.getEmailsOpened() == 0 && getActivity() != null) {
            viewHolder.tvTrackingOpened.setClickable(false);
            viewHolder.tvTrackingOpened.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_grey_circle));
            viewHolder.tvTrackingOpened.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tracking_button_grey));
        }

        // The container expands only after all its content and listeners are set.
        AnimationUtil.expand(viewHolder.emailTrackingContainer);
    }

    @Override
    public void setForecasting(TreeMap<String, Integer> forecasting, Float casuallyFloat) {
        // An empty map returns early and leaves the forecast layout as it was. Otherwise the
        // layout is shown, with the price formatted by PieChartBuilder.getFormatCount.
        if (forecasting.size() == 0) {
            return;
        }

        viewHolder.layoutForecasting.setVisibility(View.VISIBLE);
        viewHolder.txtForecastingPrice.setText(getString(R.string.forecast_ai_format, PieChartBuilder.getFormatCount(casuallyFloat)));
        setupChart(viewHolder.chartForecasting, forecasting);
    }

    @Override
    public void openEmails(long id) {
        addFragmentWithBackStack(R.id.mainActivityContainer, EmailListFragment.newInstance(id), EmailListFragment.TAG);
    }

    /**
     * Styles a chart that has no legend and no description. It shows only the left axis, fixed
     * from 0 to 100, so values outside that range fall off the chart. The data is set before
     * animateX, so the animation runs over the new points.
     */
    private void setupChart(LineChart lineChart, TreeMap<String, Integer> forecasting) {

        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setTouchEnabled(true);
        lineChart.setDrawGridBackground(false);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);
        lineChart.getDescription().setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        // Gridlines are drawn as 10-unit dashes with 20-unit gaps.
        leftAxis.enableGridDashedLine(10f, 20f, 0f);

        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawLimitLinesBehindData(false);

        setChartData(forecasting, lineChart);

        lineChart.animateX(1500);

        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Turns the map into one filled green line whose x values are the entry positions 0, 1, 2 and
     * so on.
     */
    private void setChartData(TreeMap<String, Integer> forecasting, LineChart lineChart) {
        ArrayList<Entry> values = new ArrayList<>();

        // A TreeMap returns values() and keySet() in the same sorted key order, so index i of temp
        // and of tempMonth belong to the same entry.
        List<Integer> temp = new ArrayList<>(forecasting.values());
        List<String> tempMonth = new ArrayList<>(forecasting.keySet());


        for (int i = 0; i < forecasting.values().size(); i++) {
            // The y value is the map value, and the x value is only its index; the formatter maps
            // the index back to the key. Keys sort as strings, so {"Jan"=20, "Feb"=35} puts Feb at
            // x=0 and Jan at x=1.
            values.add(new Entry(i, temp.get(i)));
        }
        LineDataSet forecastDataSet;

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new MyXAxisValueFormatter(tempMonth));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        forecastDataSet = new LineDataSet(values, "");

        forecastDataSet.setDrawIcons(false);

        forecastDataSet.setDrawValues(false);
        forecastDataSet.setDrawCircleHole(false);
        forecastDataSet.setDrawCircles(false);
        forecastDataSet.setDrawFilled(true);

        // A dash of 10 with a gap of 0 draws a solid line.
        forecastDataSet.enableDashedLine(10f, 0f, 0f);
        forecastDataSet.setColor(getResources().getColor(R.color.color_green));
        forecastDataSet.setLineWidth(2f);

        // The area under the line is filled down to the left axis minimum, which is 0 as set in
        // setupChart.
        forecastDataSet.setFillFormatter((dataSet, dataProvider) -> lineChart.getAxisLeft().getAxisMinimum());

        forecastDataSet.setFillColor(getResources().getColor(R.color.card_activity_color_green));

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(forecastDataSet); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);

        // set data
        lineChart.setData(data);
    }

    /**
     * The parameter shares its name with the OpportunityModel field but has a different type.
     * Inside this method, including the contact click lambda, opportunityModel means the details
     * model passed in.
     */
    @Override
    public void setupView(OpportunityDetailsModel opportunityModel) {
        // Must be stored first, because the click handlers and onMapReady, reached later through
        // setupMap, read this field.
        opportunityDetailsModel = opportunityModel;
        viewHolder.opportunitiesDetailsContainer.setVisibility(View.VISIBLE);

        viewHolder.opportunitiesDetailsHeaderTitle.setText(StringUtil.checkString(opportunityModel.getName()));
        viewHolder.opportunitiesDetailsStage.setText(StringUtil.checkString(opportunityModel.getStageName()));

        // The next-steps view keeps its layout text when no next step is given.
        if (opportunityModel.getNextStep() != null)
            viewHolder.opportunitiesDetailsNextSteps.setText(String.valueOf(opportunityModel.getNextStep()));

        // The amount is converted to a whole number before CurrencyUtils formats it.
        Long amount = CurrencyUtils.convertFloatToLong(opportunityModel.getAmount());

        viewHolder.opportunitiesDetailsAmount.setText(CurrencyUtils.currencyToString(amount));

        // The close date goes through DateUtils.getDateStringFromQuarter with the pattern
        // MM/dd/yyyy.
        viewHolder.opportunitiesDetailsCloseDate.setText(DateUtils.getDateStringFromQuarter(opportunityModel.getCloseDate(), "MM/dd/yyyy"));

        viewHolder.opportunitiesDetailsForecastCategory.setText(StringUtil.checkString(opportunityModel.getForecastCategory()));

        String location = StringUtil.checkString(opportunityModel.getPhysicalAddress());

        // The location row is shown only when StringUtil.hasText returns true for the
        // checked address.
        if (StringUtil.hasText(location)) {
            viewHolder.opportunitiesDetailsLocation.setText(location);
            viewHolder.opportunityDetailsLocationContainer.setVisibility(View.VISIBLE);
        }

        // Without a primary contact, the contact card is removed from layout and an empty
        // placeholder is shown. The call, chat and message handlers also do nothing in that case.
        if (opportunityModel.getPrimaryContactModel() != null) {

            // The photo is loaded only when its URL has text. Otherwise the icon keeps its layout
            // image.
            if (opportunityModel.getPrimaryContactModel() != null && StringUtil.hasText(opportunityModel.getPrimaryContactModel().getPhotoUrl())) {
                Picasso.with(getContext()).load(opportunityModel.getPrimaryContactModel().getPhotoUrl()).into(viewHolder.opportunitiesDetailsContactIcon);
            }

            if (opportunityModel.getPrimaryContactModel() != null) {
                viewHolder.opportunitiesDetailsContactName.setText(StringUtil.checkString(opportunityModel.getPrimaryContactModel().getName()));
                viewHolder.opportunitiesDetailsContactEmail.setText(StringUtil.checkString(opportunityModel.getPrimaryContactModel().getEmail()));
                viewHolder.opportunitiesDetailsContactNumber.setText(StringUtil.checkString(opportunityModel.getPrimaryContactModel().getPhone()));

                // Tapping the card adds the contact's detail screen, keyed by the contact id, on
                // top of this one.
                viewHolder.opportunitiesDetailsContactContainer.setOnClickListener(view -> {
                    addFragmentWithBackStack(R.id.mainActivityContainer, ContactDetailsFragment.newInstance(opportunityModel.getPrimaryContactModel().getId(), false), "ContactDetailsFragment");
                });
            }

            // The call and chat icons are hidden when StringUtil.hasText returns false for
            // the phone. The email check below works the same way for the message icon.
            if (!StringUtil.hasText(opportunityModel.getPrimaryContactModel().getPhone())) {
                viewHolder.opportunitiesDetailsCallIcon.setVisibility(View.INVISIBLE);
                viewHolder.opportunitiesDetailsChatIcon.setVisibility(View.INVISIBLE);
            }

            if (!StringUtil.hasText(opportunityModel.getPrimaryContactModel().getEmail())) {
                viewHolder.opportunitiesDetailsMassageIcon.setVisibility(View.INVISIBLE);
            }

        } else {
            viewHolder.opportunitiesDetailsContactContainer.setVisibility(View.GONE);
            viewHolder.opportunitiesDetailsPrimaryEmpty.setVisibility(View.VISIBLE);
        }

        viewHolder.opportunitiesDetailsSfdcUrl.setText(StringUtil.checkString(opportunityModel.getSfdcUrl()));

        viewHolder.opportunitiesDetailsOwnerName.setText(StringUtil.checkString(opportunityModel.getUserName()));
        viewHolder.opportunitiesDetailsOwnerEmail.setText(StringUtil.checkString(opportunityModel.getUserEmail()));

        // The map is built, and the distance requested, when coordinates exist or
        // StringUtil.hasText returns true for the address. Otherwise the map and its header
        // are removed from layout.
        if (opportunityModel.getLatLongModel() != null || StringUtil.hasText(opportunityModel.getPhysicalAddress())) {
            setupMap();
            presenter.getDestinationForOpportunity(opportunityModel, getActivity(), getContext());
        } else {
            viewHolder.opportunitiesDetailsMapCintainer.setVisibility(View.GONE);
            viewHolder.opportunityDetailsMapHeader.setVisibility(View.GONE);
        }
        // Ends the HUD started in initViews.
        stopHud();

    }

    @Override
    public void setupTasksList(ArrayList<TaskModel> tasksModelArrayList) {
        // Guarded, so a call that arrives when the view holder or list is null does nothing. The
        // adapter gets opportunityDetailsModel, which is still null if the task list arrives
        // before setupView.
        if (viewHolder != null && viewHolder.opportunitiesDetailsTasksList != null) {
            // With nested scrolling off, the list does not scroll by itself inside its parent.
            viewHolder.opportunitiesDetailsTasksList.setNestedScrollingEnabled(false);
            viewHolder.opportunitiesDetailsTasksList.setLayoutManager(new LinearLayoutManager(getContext()));

            // A new adapter is built on each call, and this fragment is its listener for
            // openTaskModel and openAddActivity.
            final OpportunitiesTaskListAdapter opportunitiesTaskListAdapter = new OpportunitiesTaskListAdapter(tasksModelArrayList, opportunityDetailsModel, this);

            viewHolder.opportunitiesDetailsTasksList.setAdapter(opportunitiesTaskListAdapter);
        }

    }

    @Override
    public void setupMeetingsList(ArrayList<EventsModel> eventsModelArrayList) {
        // Unlike setupTasksList, this method does not guard against a null view holder. The
        // adapter gets null as its second argument and this fragment as its listener.
        viewHolder.opportunitiesDetailsEventList.setNestedScrollingEnabled(false);
        viewHolder.opportunitiesDetailsEventList.setLayoutManager(new LinearLayoutManager(getContext()));

        final OpportunitiesEventListAdapter opportunitiesEventListAdapter = new OpportunitiesEventListAdapter(eventsModelArrayList, null, this);

        viewHolder.opportunitiesDetailsEventList.setAdapter(opportunitiesEventListAdapter);
    }

    @Override
    public void setupAccountInfo(AccountInfoModel accountInfoModel) {
        // A null account leaves the empty placeholder in place and changes nothing else.
        if (accountInfoModel != null) {

            viewHolder.opportunutyDetailsAccountEmpty.setVisibility(View.GONE);
            AnimationUtil.expand(viewHolder.opportunitiesDetailsAccountContent);

            viewHolder.opportunitiesDetailsAccountName.setText(StringUtil.checkString(accountInfoModel.getName()));

            // Adds up the amounts of the account's opportunities and skips null amounts. For
            // example, amounts 1000, null and 2500 give 3500.
            long opportunitiesMoneySum = 0L;

            if (accountInfoModel.getOpportunities() != null && accountInfoModel.getOpportunities().size() != 0) {
                for (OpportunityModel opportunity : accountInfoModel.getOpportunities()) {
                    if (opportunity.getAmount() != null)
                        opportunitiesMoneySum += opportunity.getAmount();
                }
            }

            viewHolder.opportunitiesDetailsAccountContent.setOnClickListener(v -> {
                addFragmentWithBackStack(R.id.mainActivityContainer, AccountDetailsFragment.newInstance(accountInfoModel.getId()), AccountDetailsFragment.TAG);
            });

            // The type appears in parentheses, such as "(Customer)", and only when it is non-null.
            if (accountInfoModel.getType() != null) {
                String type = "(" + accountInfoModel.getType() + ")";
                viewHolder.opportunitiesDetailsAccountStatus.setText(type);
                viewHolder.opportunitiesDetailsAccountStatus.setVisibility(View.VISIBLE);
            }

            viewHolder.opportunitiesDetailsAccountMoney.setText(CurrencyUtils.currencyToString(opportunitiesMoneySum));

        }
    }

    @Override
    public void setupDetails(String details) {
        viewHolder.opportunityDetailsOtherHeader.setVisibility(View.VISIBLE);
        viewHolder.opportunityDetailsOther.setVisibility(View.VISIBLE);
        viewHolder.opportunityDetailsOther.setText(details);
    }

    @Override
    public void setDistanceToOpportunity(String number) {
        // The distance row stays hidden until the presenter, asked in setupView, calls this with
        // the text to show.
        viewHolder.opportunityDetailsDistanceContainer.setVisibility(View.VISIBLE);
        viewHolder.opportunityDetailsDistance.setText(number);
    }

    @Override
    public void restartFragment() {
        // Reloads with the list model and id only: the manager id and href are not sent again.
        // stopHud ends any HUD still showing.
        presenter.setOpportunityModel(opportunityModel);
        presenter.initPresenter(id);
        stopHud();
    }

    @Override
    public void setupContacts(ArrayList<ContactsDetailsModel> contacts) {
        // Each of the four related sections (contacts, tasks, e-mails, meetings) shows the shared
        // related-activities container when its list is non-empty. So the container appears if any
        // one of them has items, and empty or null lists leave everything hidden.
        if (contacts != null && contacts.size() != 0) {
            viewHolder.opportunityDetailsRelatedActivitiesContactsContainer.setVisibility(View.VISIBLE);
            viewHolder.opportunitiesDetailsRelatedActivitiesContainer.setVisibility(View.VISIBLE);

            viewHolder.opportunityDetailsRelatedActivitiesContactsContainer.setOnClickListener(view -> {
                // Unlike the lambda in setupView, this one reads the OpportunityModel field, which
                // is null when the screen was opened by id.
                addFragmentWithBackStack(R.id.mainActivityContainer, ContactsListFragment.newInstance(contacts, opportunityModel, true), ContactsListFragment.TAG);
            });

            viewHolder.opportunitiesDetailsRelatedActivitiesNumber.setText(String.valueOf(contacts.size()));
        }
    }

    @Override
    public void setupTasks(ArrayList<TaskModel> tasks) {
        if (tasks != null && tasks.size() != 0) {
            viewHolder.opportunitiesDetailsRelatedActivitiesContainer.setVisibility(View.VISIBLE);
            viewHolder.opportunitiesDetailsRelatedTasks.setVisibility(View.VISIBLE);

            viewHolder.opportunitiesDetailsRelatedTasks.setOnClickListener(view -> {
                addFragmentWithBackStack(R.id.mainActivityContainer, TaskListFragment.newInstance(tasks), "TaskListFragment");
            });

            viewHolder.opportunitiesDetailsRelatedActivitiesTasksNumber.setText(String.valueOf(tasks.size()));
        }
    }

    @Override
    public void setupEmails(ArrayList<OpportunityEmailModel> emails) {
        if (emails != null && emails.size() != 0) {
            viewHolder.opportunitiesDetailsRelatedActivitiesContainer.setVisibility(View.VISIBLE);
            viewHolder.opportunitiesDetailsRelatedEmails.setVisibility(View.VISIBLE);

            // The tap goes through presenter.clickEmails and does not open a screen here.
            // openEmails is the callback that adds the e-mail list for an id.
            viewHolder.opportunitiesDetailsRelatedEmails.setOnClickListener(view -> {
                presenter.clickEmails();
            });

            viewHolder.opportunitiesDetailsRelatedActivitiesEmailsNumber.setText(String.valueOf(emails.size()));
        }
    }

    @Override
    public void setupMeetings(ArrayList<MeetingModel> meetings) {
        if (meetings != null && meetings.size() != 0) {
            viewHolder.opportunitiesDetailsRelatedActivitiesContainer.setVisibility(View.VISIBLE);
            viewHolder.opportunitiesDetailsRelatedMeetings.setVisibility(View.VISIBLE);

            viewHolder.opportunitiesDetailsRelatedMeetings.setOnClickListener(view -> {
                addFragmentWithBackStack(R.id.mainActivityContainer, MeetingsListFragment.newInstance(meetings), MeetingsListFragment.TAG);
            });

            viewHolder.opportunitiesDetailsRelatedActivitiesMeetingsNumber.setText(String.valueOf(meetings.size()));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Starts at 0,0. That point is used if there are no coordinates and the address cannot be
        // geocoded, though the map is hidden in that case.
        LatLng latLng = new LatLng(0, 0);

        // With all gestures off here and setupMap making the view non-clickable, the map acts as a
        // fixed preview.
        googleMap.getUiSettings().setAllGesturesEnabled(false);

        // Coordinates win over the address. Geocoder asks for at most one match for the address.
        if (opportunityDetailsModel.getLatLongModel() != null) {
            latLng = new LatLng(opportunityDetailsModel.getLatLongModel().getLat(), opportunityDetailsModel.getLatLongModel().getLng());
        } else if (StringUtil.hasText(opportunityDetailsModel.getPhysicalAddress())) {
            List<Address> addresses = new ArrayList<Address>();
            Geocoder geocoder = new Geocoder(getActivity());


            try {
                addresses = geocoder.getFromLocationName(opportunityDetailsModel.getPhysicalAddress(), 1);
            } catch (IOException e) {
                // On an IOException, addresses stays the empty list, so the map and its header are
                // removed from layout below.
                e.printStackTrace();
            }

            if (addresses != null && addresses.size() > 0) {
                latLng = new LatLng(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            } else {
                viewHolder.opportunitiesDetailsMapCintainer.setVisibility(View.GONE);
                viewHolder.opportunityDetailsMapHeader.setVisibility(View.GONE);
            }
        }

        // The camera moves to the chosen point at zoom 16.
        GoogleMapsUtils.animateCamera(googleMap, latLng, 16f, null);
    }

    @Override
    public String getCallerTag() {
        return OpportunitiesDetailsFragment.TAG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The result code is not checked, so any result for this request code saves the e-mail
        // data and adds the activity, cancellation included.
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 5646, that of every e-mail launch, is handled: the email data is saved
        // first, then the presenter adds the activity.
        if (requestCode == SendEmailTrackingActivity.CODE) {
            EmailModelSingleton.saveData();
            presenter.addActivity();
        }
    }

    @Override
    public void openTaskModel(OpportunityDetailsModel opportunityFullModel, TaskModel model) {
        // Called from the task adapter. It replaces this screen with the task details, passing the
        // details model and the tapped task.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, TaskDetailsFragment.newInstance().setTaskModel(opportunityFullModel, null, null, model), "TaskDetailsFragment");
    }

    @Override
    public void openAddActivity(OpportunityDetailsModel opportunityFullModel, TaskModel model) {
        // Opens the add-activity screen pre-filled with the tapped task model, unlike
        // openAddActivityFragment, which passes null.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddActivityFragment.newInstance().setModels(opportunityFullModel, null, null, null, model), "AddActivityFragment");
    }

    @Override
    public void openAddEvent(OpportunityDetailsModel opportunityDetailsModel, EventsModel eventsModel) {
        // Opens the event editor with the tapped event, unlike openAddEventFragment, which passes
        // null.
        replaceFragmentWithBackStack(R.id.mainActivityContainer, AddEventFragment.newInstance().setModels(opportunityDetailsModel, null, null, null, eventsModel), AddEventFragment.TAG);
    }

    /**
     * Called only from setupView when coordinates or an address exist. Passing this as the
     * callback makes the map call onMapReady later, and the map view is also stored in mapView.
     */
    public void setupMap() {
        if (getContext() == null) {
            return;
        }

        // Skipped while detached, in which case onMapReady never runs and the map stays empty.
        MapBuilder.buildMap(getContext(), viewHolder.opportunitiesDetailsMap, getArguments(), this);
        mapView = viewHolder.opportunitiesDetailsMap;

        viewHolder.opportunitiesDetailsMap.setClickable(false);
        viewHolder.opportunitiesDetailsMap.setFocusable(false);
    }

    /**
     * Each setter returns this for chaining, for example newInstance().setId(id).setHref(href).
     * They must run before the views are created.
     */
    public OpportunitiesDetailsFragment setId(Long id) {
        this.id = id;
        return this;
    }

    public OpportunitiesDetailsFragment setOpportunityModel(OpportunityModel opportunityModel) {
        this.opportunityModel = opportunityModel;
        return this;
    }

    /**
     * Sets the manager id together with the model. initViews forwards both to the presenter, but
     * restartFragment does not send the manager id again.
     */
    public OpportunitiesDetailsFragment setOpportunityModel(OpportunityModel opportunityModel, Long managerId) {
        this.opportunityModel = opportunityModel;
        this.managerId = managerId;
        return this;
    }

    /**
     * Only non-empty values have an effect, because initViews skips a null or empty href.
     */
    public OpportunitiesDetailsFragment setHref(String href) {
        this.href = href;
        return this;
    }
}
