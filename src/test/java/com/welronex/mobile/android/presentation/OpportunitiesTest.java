/*
 * Robolectric tests drive the Opportunities screens (list, search, filter, views, map, detail,
 * edit and picker) from the splash start, against a backend replacement whose store records they
 * change and read. setUp starts that backend, puts its URL in a system property and stores a
 * signed-in user and a filter for the quarter between Q4_FROM and Q4_TO. It also clears both saved
 * view choices, so a choice made in one test does not carry into the next. opportunitiesTab opens
 * MainActivity, waits for the stored stages and views, then selects tab 2. row() scrolls, runs the
 * looper clock and lays the list out before it takes a holder. The map helpers read the GoogleMap
 * from BaseMapFragment's private field by reflection.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.placeDevice;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.top;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.github.mikephil.charting.charts.Chart;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunityViewsInstance;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesDetailsFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesFilterFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesMapFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesViewsFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunityEditFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The opportunities jobs, from the app's start to MainActivity's Opportunities tab, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class OpportunitiesTest {

    /** 2026's last quarter, which holds Anna's two open opportunities. */
    private static final long Q4_FROM = 1790812800000L;
    /**
     * The quarter's end; with Q4_FROM it forms the date range of the filter stored in setUp.
     */
    private static final long Q4_TO = 1798761599999L;

    /**
     * Started for each test and stopped in tearDown; tests add to and remove from its store before
     * or during a screen's load.
     */
    private Backend backend;
    /**
     * The store user with id 1, the id also put into the preferences in setUp.
     */
    private Store.User anna;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        // The property names this test's backend; tearDown clears it again.
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        anna = backend.store().findById("1");
        WelronexSharedPreference preference = WelronexSharedPreference.getInstance();
        // Stores user id 1 and its token, matching the store user looked up above.
        preference.putUserInfo(new Gson().fromJson("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}", UserModel.class));
        // The first argument is the switch state read back by getInput: 1 here, and 0 once the
        // filter test flips the switch.
        preference.setOppFilter(new OpportunitiesFilterModel(1, Q4_FROM, Q4_TO));
        // Both view choices are reset, since the views tests check that picking one leaves the
        // other null.
        OpportunityViewsInstance.getInstance().setOpportunitiesViewsModel(null);
        OpportunityViewsInstance.getInstance().setOpportunitiesMapViewsModel(null);
        startFromSplash();
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listGroupsTheQuartersOpportunitiesUnderCollapsibleStagesWithTheirTouchpoints() throws Exception {
        Activity main = opportunitiesTab();
        RecyclerView list = list(main);
        // Five stage headers, Harbor renewal under Prospecting and Pier lighting under Negotiation.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Prospecting", text(row(list, 0), R.id.opportunities_list_header_title));
        assertEquals("Harbor renewal", text(row(list, 1), R.id.opportunities_list_item_title));
        assertEquals("Pier lighting", text(row(list, 3), R.id.opportunities_list_item_title));
        // The touchpoint status comes after the rows themselves, so it is polled rather than
        // asserted.
        waitFor(() -> text(row(list, 1), R.id.opportunities_list_item_status_text).equals("Not touched yet"));

        // Tapping the Prospecting header collapses its stage: after the looper idles, row 1 still
        // exists, but its item container is gone.
        row(list, 0).findViewById(R.id.opportunities_list_header_container).performClick();
        idle();
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.opportunitiesListItemContainer).getVisibility());
    }

    @Test
    public void searchFindsOpportunitiesByName() throws Exception {
        Activity main = opportunitiesTab();
        ((SearchView) main.findViewById(R.id.opportunities_search_view)).setQuery("pier", true);
        // The search "pier" leaves six items, five headers and the one match, which moves up to
        // position 2 once Harbor renewal drops out.
        waitFor(() -> list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 6);
        assertEquals("Pier lighting", text(row(list(main), 2), R.id.opportunities_list_item_title));
        // Its detail, without a detail record of its own, names its contact.
        row(list(main), 2).findViewById(R.id.opportunitiesListItemContainer).performClick();
        assertEquals("David Osei", text(waitForDetail(main, "Pier lighting"), R.id.opportunities_details_contact_name));
    }

    @Test
    public void aTeamMembersRowOpensTheirOpportunitiesThroughItsLink() throws Exception {
        // Removes user 2's first team record before the app loads, so the team screen's two cards
        // are waited for below.
        backend.store().findById("2").records("team").remove(0);
        Activity main = opportunitiesTab();
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        idle();
        tap(main, R.id.more_team_layout);
        RecyclerView cards = main.findViewById(R.id.my_team_recycler);
        // Both the adapter count and the laid-out children are awaited, because the loop reads
        // child views.
        waitFor(() -> cards.getAdapter().getItemCount() == 2 && cards.getChildCount() == 2);
        for (int i = 0; i < cards.getChildCount(); i++) {
            // Clicks only the card whose title matches the named member.
            if (text(cards.getChildAt(i), R.id.my_team_title).equals("Ben Carter")) cards.getChildAt(i).performClick();
        }
        waitFor(() -> top(main) instanceof OpportunitiesListFragment && list(main) != null
                && list(main).getAdapter() != null && list(main).getChildCount() > 0);
        // The visible back image shows that the list opened over the team screen rather than as
        // the tab's own list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imgBack).getVisibility());
        // Ben's two opportunities of the quarter, their stages collapsed (the team list's setCollapse).
        RecyclerView list = list(main);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Only item rows carry the item container, so headers are skipped, and names ends up
            // counting opportunities alone.
            if (row.findViewById(R.id.opportunitiesListItemContainer) != null) {
                names.add(text(row, R.id.opportunities_list_item_title));
                assertEquals(View.GONE, row.findViewById(R.id.opportunitiesListItemContainer).getVisibility());
            }
        }
        assertEquals(2, names.size());
    }

    @Test
    public void filterKeepsTheDatesAndSwitchAndTheListFollowsIt() throws Exception {
        Activity main = opportunitiesTab();
        tap(main, R.id.toolbarOpportunitiesListFilter);
        waitFor(() -> top(main) instanceof OpportunitiesFilterFragment);
        assertEquals("10/02/2026", text(main.findViewById(R.id.opportunities_filter_container), R.id.opportunities_filter_from_date));
        // A new from date is typed and the switch flipped before saving, so the two checks that
        // follow see both changes.
        type(main, R.id.opportunities_filter_from_date, "01/01/2026");
        tap(main, R.id.opportunities_filter_switch);
        tap(main, R.id.toolbar_opportunities_filter_save);
        // Read straight from the preferences after the save tap.
        OpportunitiesFilterModel filter = WelronexSharedPreference.getInstance().getOppFilter();
        assertEquals(0, filter.getInput());
        // The saved start is expected 12 hours (12 × 3,600,000 ms) before 1767225600000 ms.
        assertEquals(1767225600000L - 12 * 3600000L, filter.getDateFrom());
        // The closed Dock cranes (June) now joins the two of the quarter.
        waitFor(() -> top(main) instanceof OpportunitiesListFragment && list(main) != null
                && list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 8);
    }

    @Test
    public void aViewChosenForTheListFiltersItAndLeavesTheMapsChoice() throws Exception {
        Activity main = opportunitiesTab();
        tap(main, R.id.toolbarOpportunitiesListViews);
        waitFor(() -> top(main) instanceof OpportunitiesViewsFragment && views(main).getAdapter() != null);
        ListView views = views(main);
        assertEquals(3, views.getAdapter().getCount());
        // Picks position 2 of the three views, passing a null view and id 2.
        views.performItemClick(null, 2, 2);
        // The chosen view narrows the list to six items, five headers and one match.
        waitFor(() -> top(main) instanceof OpportunitiesListFragment && list(main) != null
                && list(main).getAdapter() != null && list(main).getAdapter().getItemCount() == 6);
        assertEquals("Pier lighting", text(row(list(main), 2), R.id.opportunities_list_item_title));
        // The views button's label is looked up from the search view's root view and must read as
        // the string views_one.
        assertEquals(main.getString(R.string.views_one), text(main.findViewById(R.id.opportunities_search_view).getRootView(), R.id.toolbarOpportunitiesListViews));
        // A view chosen for the list leaves the map's own choice null.
        assertEquals(null, OpportunityViewsInstance.getInstance().getOpportunitiesMapViewsModel());
    }

    @Test
    public void mapAsksForLocationThenShowsWhatIsInViewItsInfoWindowOpensTheDetailAndItsListShowsTheSame() throws Exception {
        Activity main = opportunitiesTab();
        tap(main, R.id.toolbarOpportunitiesMap);
        // The test waits for the map to ask for a permission before placing the device and
        // answering.
        waitFor(() -> top(main) instanceof OpportunitiesMapFragment && shadowOf(main).getLastRequestedPermission() != null);
        placeDevice(40.7128, -74.006);
        // Answers both requested permissions with 0, the value of
        // PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                shadowOf(main).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        // advanced() moves the clock 100 ms on each poll, so the map's delayed load of its area
        // gets to run.
        waitFor(() -> advanced() && top(main) instanceof OpportunitiesMapFragment && markers(main).size() == 1);
        Marker harbor = markers(main).get(0);
        // The marker title starts with the opportunity's name and id 501, joined by a colon.
        assertTrue(harbor.getTitle().startsWith("Harbor renewal:501"));
        map(main).clickInfoWindow(harbor);
        waitForDetail(main, "Harbor renewal");
        main.onBackPressed();
        waitFor(() -> top(main) instanceof OpportunitiesMapFragment);

        tap(main, R.id.toolbar_opportunities_map_list);
        waitFor(() -> top(main) instanceof OpportunitiesListFragment && list(main) != null && list(main).getAdapter() != null);
        // The list opened from the map shows the same six items, and the map button is hidden on
        // it.
        assertEquals(6, list(main).getAdapter().getItemCount());
        assertEquals(View.GONE, top(main).getView().findViewById(R.id.toolbarOpportunitiesMap).getVisibility());
        // Closing the search reloads the shown list's touchpoints: a task done since is its last touch.
        waitFor(() -> text(row(list(main), 1), R.id.opportunities_list_item_status_text).equals("Not touched yet"));
        // Adds a completed task for opportunity 501, due a minute ago, after the list first showed
        // no touch.
        anna.records("tasks").add(new Gson().fromJson("{\"id\":707,\"subject\":\"Site visit\",\"status\":\"Completed\","
                + "\"dueDate\":" + (System.currentTimeMillis() - 60000) + ",\"opportunityModel\":{\"id\":501}}", JsonObject.class));
        SearchView search = top(main).getView().findViewById(R.id.opportunities_search_view);
        // Expanding and then collapsing the search triggers the reload, after which row 1 must
        // read as touched today.
        search.setIconified(false);
        search.setIconified(true);
        waitFor(() -> text(row(list(main), 1), R.id.opportunities_list_item_status_text).equals("Touched today"));
    }

    @Test
    public void homesTeamMapShowsTheTeamsOpportunitiesInView() throws Exception {
        // The device is placed before the app starts, so the team map has a location when it
        // opens.
        placeDevice(40.7128, -74.006);
        Activity main = open(startFromSplash());
        // Waits until Home's team-opportunities view has a click listener before clicking it.
        waitFor(() -> main.findViewById(R.id.home_fragment_my_team_opportunities).hasOnClickListeners());
        main.findViewById(R.id.home_fragment_my_team_opportunities).performClick();
        waitFor(() -> advanced() && top(main) instanceof OpportunitiesMapFragment && markers(main).size() == 1);
        // The team map hides its views button.
        assertEquals(View.GONE, top(main).getView().findViewById(R.id.toolbar_opportunities_map_views_button).getVisibility());
    }

    @Test
    public void aViewChosenOnTheMapIsLoadedWhenTheCameraMoves() throws Exception {
        placeDevice(40.7128, -74.006);
        Activity main = opportunitiesTab();
        tap(main, R.id.toolbarOpportunitiesMap);
        waitFor(() -> advanced() && top(main) instanceof OpportunitiesMapFragment && markers(main).size() == 1);
        tap(main, R.id.toolbar_opportunities_map_views_button);
        waitFor(() -> top(main) instanceof OpportunitiesViewsFragment && views(main).getAdapter() != null);
        views(main).performItemClick(null, 2, 2);
        waitFor(() -> top(main) instanceof OpportunitiesMapFragment);
        // The view picked on the map takes effect only once the location button moves the camera,
        // and then the one marker is Pier lighting's.
        tap(main, R.id.opportunities_map_location);
        waitFor(() -> advanced() && markers(main).size() == 1 && markers(main).get(0).getTitle().startsWith("Pier lighting"));
        // Choosing on the map leaves the list's view choice null.
        assertEquals(null, OpportunityViewsInstance.getInstance().getOpportunitiesViewsModel());
    }

    @Test
    public void detailShowsTheOpportunityWithItsRelatedRecordsAndItsButtonsOpenTheirScreens() throws Exception {
        // A device location is set so the detail's distance line has something to measure from.
        placeDevice(40.7035, -74.0135);
        // A task and a meeting linked to 501 are added, each giving the detail one related record.
        anna.records("tasks").add(new Gson().fromJson("{\"id\":705,\"subject\":\"Renewal call\",\"status\":\"Not Started\","
                + "\"dueDate\":1577836800000,\"opportunityModel\":{\"id\":501}}", JsonObject.class));
        anna.records("meetings").add(new Gson().fromJson("{\"id\":706,\"summary\":\"Renewal meeting\",\"type\":\"Meeting\","
                + "\"startTime\":1577836800000,\"endTime\":1577840400000,\"oppModel\":{\"id\":501}}", JsonObject.class));
        Activity main = opportunitiesTab();
        row(list(main), 1).findViewById(R.id.opportunitiesListItemContainer).performClick();
        View detail = waitForDetail(main, "Harbor renewal");
        assertEquals("Prospecting", text(detail, R.id.opportunities_details_stage));
        assertEquals("Send the renewal terms", text(detail, R.id.opportunities_details_next_steps));
        assertEquals("Clara Hughes", text(detail, R.id.opportunities_details_contact_name));
        // Every field is polled together, so the wait ends only when all of them hold at once.
        waitFor(() -> text(detail, R.id.opportunities_details_other_details).equals("Region : East\n")
                && text(detail, R.id.opportunities_details_related_activities_number).equals("1")
                && text(detail, R.id.opportunities_details_related_activities_tasks_number).equals("1")
                && text(detail, R.id.opportunities_details_related_activities_emails_number).equals("1")
                && text(detail, R.id.opportunities_details_related_activities_meetings_number).equals("1")
                && text(detail, R.id.txtEmailTrackingTracked).equals("0")
                && ((RecyclerView) detail.findViewById(R.id.opportunities_details_tasks_list)).getAdapter() != null
                && ((RecyclerView) detail.findViewById(R.id.opportunities_details_event_list)).getAdapter() != null
                && text(detail, R.id.opportunities_detail_distance).startsWith("Distance: "));
        // The forecasting chart must hold three entries.
        assertEquals(3, ((Chart<?>) detail.findViewById(R.id.chartForecasting)).getData().getEntryCount());

        // The e-mail icon, "No templates": the composer writes to the primary contact.
        tap(main, R.id.opportunities_details_massage_icon);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The composer is opened from the intent main started for a result.
        Activity composer = open(shadowOf(main).getNextStartedActivityForResult().intent);
        assertEquals("clara.hughes@northwind.test", text(composer.getWindow().getDecorView(), R.id.send_email_to));
        // The tracked e-mails button sends one; its result logs the e-mail as an activity.
        int tasks = anna.records("tasks").size();
        tap(main, R.id.btnEmailTrackingTracked);
        ShadowActivity.IntentForResult send = shadowOf(main).getNextStartedActivityForResult();
        // Feeds RESULT_OK back to main as the answer to the send request.
        shadowOf(main).receiveResult(send.intent, Activity.RESULT_OK, new Intent());
        waitFor(() -> anna.records("tasks").size() == tasks + 1);
        // The appended task's subject must be Const.EMAIL_SENT.
        assertEquals(Const.EMAIL_SENT, anna.records("tasks").get(tasks).getAsJsonObject().get("subject").getAsString());

        // The nearby button opens the map, and back returns to the detail before the edit button
        // is tried.
        tap(main, R.id.opportunities_details_button_nearby);
        waitFor(() -> top(main) instanceof OpportunitiesMapFragment);
        main.onBackPressed();
        waitFor(() -> top(main) instanceof OpportunitiesDetailsFragment);
        tap(main, R.id.toolbar_opportunity_details_edit);
        waitFor(() -> top(main) instanceof OpportunityEditFragment);
    }

    @Test
    public void trackedMailsNotYetOpenedLeaveTheTrackedCounterOpenAndTheOpenedOneShut() throws Exception {
        // A tracked mail with counter 0 and no log entries counts as tracked but not opened.
        anna.records("emailTracking").add(new Gson().fromJson("{\"code\":\"trk-renewal\",\"subject\":\"Renewal terms\","
                + "\"recipients\":\"clara.hughes@northwind.test\",\"sentDate\":1765900000000,\"counter\":0,\"logModel\":[]}", JsonObject.class));
        Activity main = opportunitiesTab();
        row(list(main), 1).findViewById(R.id.opportunitiesListItemContainer).performClick();
        View detail = waitForDetail(main, "Harbor renewal");
        waitFor(() -> text(detail, R.id.txtEmailTrackingTracked).equals("1") && text(detail, R.id.txtEmailTrackingOpened).equals("0"));
        // The tracked counter is clickable and the opened counter is not, matching the 1 and 0
        // shown.
        assertTrue(detail.findViewById(R.id.txtEmailTrackingTracked).isClickable());
        assertFalse(detail.findViewById(R.id.txtEmailTrackingOpened).isClickable());
    }

    @Test
    public void aDetailOpenedFromTheListOrByIdCallsItsPrimaryContact() throws Exception {
        // CALL_PHONE is granted up front; the call icon then starts an activity whose data is a
        // tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity main = opportunitiesTab();
        row(list(main), 1).findViewById(R.id.opportunitiesListItemContainer).performClick();
        waitForDetail(main, "Harbor renewal");
        tap(main, R.id.opportunities_details_call_icon);
        assertEquals("tel:+44 117 496 0101", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(main, R.id.opportunities_details_follow_up_container);
        waitFor(() -> top(main) != null && top(main).getView() != null
                && top(main).getView().findViewById(R.id.add_remainder_opportunity).hasOnClickListeners());
        tap(main, R.id.add_remainder_opportunity);
        waitForDetail(main, "Harbor renewal");
        // The detail reached through the follow-up path has a null opportunityModel, yet the call
        // below still dials the same number.
        assertEquals(null, ((OpportunitiesDetailsFragment) top(main)).opportunityModel);
        tap(main, R.id.opportunities_details_call_icon);
        assertEquals("tel:+44 117 496 0101", shadowOf(main).getNextStartedActivity().getData().toString());
    }

    @Test
    public void anEditSavesTheStagePickedAndTheDetailAndListShowIt() throws Exception {
        // Record 0 is Harbor renewal, as the name assert later shows; its amount gets cents so the
        // round trip can be checked.
        JsonObject harbor = anna.records("opportunities").get(0).getAsJsonObject();
        harbor.addProperty("amount", 1499.99);
        Activity main = opportunitiesTab();
        row(list(main), 1).findViewById(R.id.opportunitiesListItemContainer).performClick();
        waitForDetail(main, "Harbor renewal");
        tap(main, R.id.toolbar_opportunity_details_edit);
        waitFor(() -> top(main) instanceof OpportunityEditFragment && ((AutoCompleteTextView) main
                .findViewById(R.id.opportunity_edit_lost)).getAdapter() != null);
        // The lost-reason field's adapter must offer three entries once it is set.
        assertEquals(3, ((AutoCompleteTextView) main.findViewById(R.id.opportunity_edit_lost)).getAdapter().getCount());
        // An amount with a thousands comma is refused and nothing is saved; the amount shown
        // keeps its cents.
        String amount = text(top(main).getView(), R.id.opportunity_edit_amount);
        type(main, R.id.opportunity_edit_amount, "1,500");
        tap(main, R.id.toolbar_opportunity_edit_save);
        // A refused save keeps the edit screen on top and leaves the store's name unchanged.
        assertTrue(top(main) instanceof OpportunityEditFragment);
        assertEquals("Harbor renewal", harbor.get("name").getAsString());
        type(main, R.id.opportunity_edit_amount, amount);
        type(main, R.id.opportunity_edit_name, "Harbor renewal 2027");
        tap(main, R.id.opportunity_edit_stage);
        AlertDialog stages = (AlertDialog) ShadowDialog.getLatestDialog();
        // Sorted by probability: Prospecting, Qualification, Negotiation, Closed Won, Closed Lost.
        assertEquals("Closed Won", stages.getListView().getAdapter().getItem(3));
        // Picks position 3, Closed Won, in the sorted stage list.
        stages.getListView().performItemClick(null, 3, 3);
        idle();
        tap(main, R.id.toolbar_opportunity_edit_save);
        waitFor(() -> "Harbor renewal 2027".equals(harbor.get("name").getAsString()));
        assertEquals("Closed Won", harbor.get("stageName").getAsString());
        // The amount typed back from the screen keeps 1499.99 to within 0.001.
        assertEquals(1499.99, harbor.get("amount").getAsDouble(), 0.001);
        assertTrue(harbor.get("isClosed").getAsBoolean());
        waitForDetail(main, "Harbor renewal 2027");
        main.onBackPressed();
        // Closed, it leaves the list of those in progress.
        waitFor(() -> top(main) instanceof OpportunitiesListFragment && list(main) != null && list(main).getAdapter() != null
                && list(main).getChildCount() > 0 && list(main).getAdapter().getItemCount() == 6);
        assertEquals("Pier lighting", text(row(list(main), 2), R.id.opportunities_list_item_title));
    }

    @Test
    public void pickerFromListActivityReturnsTheOpportunity() throws Exception {
        Activity main = opportunitiesTab();
        // Starts the list activity for the opportunity type with the top fragment as the
        // requester, then opens the activity that was started.
        IntentUtils.startListActivity((BaseActivity) main, Types.OPPORTUNITY, (BaseFragment) top(main));
        Activity picker = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = picker.findViewById(R.id.opportunities_list_fragment_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        row(list, 3).findViewById(R.id.opportunitiesListItemContainer).performClick();
        assertTrue(picker.isFinishing());
        // Position 3 is the row the quarter list shows as Pier lighting, and the picker finishes
        // with 502 as its result extra.
        assertEquals(502, shadowOf(picker).getResultIntent().getLongExtra(Const.RESULT, 0));
    }

    @Test
    public void aFailedDetailRequestStopsTheSpinnerAndShowsNoDetail() throws Exception {
        Activity main = opportunitiesTab();
        // Removes record 0, Harbor renewal, after the list has loaded, so the detail request for
        // row 1 fails.
        anna.records("opportunities").remove(0);
        row(list(main), 1).findViewById(R.id.opportunitiesListItemContainer).performClick();
        waitFor(() -> top(main) instanceof OpportunitiesDetailsFragment && top(main).getView() != null);
        // The spinner goes with the failed answer.
        waitFor(() -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The detail container stays invisible when the request fails.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.opportunities_details_container).getVisibility());
    }

    private static View waitForDetail(Activity main, String name) throws Exception {
        // Waits until the detail is on top with a view and its header title equals the given name,
        // then returns that view.
        waitFor(() -> top(main) instanceof OpportunitiesDetailsFragment && top(main).getView() != null
                && text(top(main).getView(), R.id.opportunities_details_header_title).equals(name));
        return top(main).getView();
    }

    private static GoogleMap map(Activity main) {
        try {
            // Reads BaseMapFragment's private myGoogleMap field from the top fragment; a
            // reflection failure becomes an AssertionError, so the test fails at that point.
            java.lang.reflect.Field field = com.welronex.mobile.android.common.util.BaseMapFragment.class.getDeclaredField("myGoogleMap");
            field.setAccessible(true);
            return (GoogleMap) field.get(top(main));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static List<Marker> markers(Activity main) {
        // A null map yields an empty list instead of throwing, so marker waits keep polling until
        // the map exists.
        return map(main) == null ? new ArrayList<>() : map(main).getMarkers();
    }

    private static ListView views(Activity main) {
        return top(main).getView().findViewById(R.id.opportunities_views_list);
    }

    private static RecyclerView list(Activity main) {
        return main.findViewById(R.id.opportunities_list_fragment_recycler_view);
    }

    /** MainActivity, with its Opportunities tab chosen and its list shown. */
    private static Activity opportunitiesTab() throws Exception {
        Activity main = open(startFromSplash());
        // The list and its views read the stages and views that the home and main screens keep.
        waitFor(() -> !WelronexSharedPreference.getInstance().getOpportunitiesStages().isEmpty()
                && WelronexSharedPreference.getInstance().getOpportunityListViews() != null);
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(2).select();
        waitFor(() -> list(main) != null && list(main).getAdapter() != null && list(main).getChildCount() > 0);
        return main;
    }

    /** Lets the main looper's clock run on by 100 ms (the map loads its area after a delay). */
    private static boolean advanced() {
        // Returns true so it can lead an && chain inside waitFor, moving the clock on each poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row at this position, once the list has scrolled to it. A touchpoint's answer rebinds
     * the whole list, which then has no rows until its next layout: it is laid out here.
     */
    private static View row(RecyclerView list, int position) {
        // Scrolling first lets a far position get a holder inside the fixed 480 by 1600 layout
        // below.
        list.scrollToPosition(position);
        advanced();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        // Casts to TextView, so the id must name a text view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
