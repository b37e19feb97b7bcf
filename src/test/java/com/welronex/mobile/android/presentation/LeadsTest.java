/*
 * Drives the leads features end to end under Robolectric: each test starts the app from its splash
 * screen against an in-process Backend, opens MainActivity's Leads tab through leadsTab, then taps
 * views and menus and checks what the screens show and what the backend's store holds. setUp and
 * tearDown share one Backend per test and reset the static filter singletons and the stored user
 * before anything starts. Tests wait on asynchronous answers by polling with Screens.waitFor,
 * advancing the main looper with advanced or settle, and forcing the RecyclerView layout in row so
 * that rows can be read.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.placeDevice;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.top;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import backend.Backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.BaseMapFragment;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.IntentUtils;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.SingletonLeadsFilterModel;
import com.welronex.mobile.android.data.model.SingletonMapsFilterModel;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AddAccountFragment;
import com.welronex.mobile.android.presentation.base.activity.BaseActivity;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddStatusFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsEditFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsFiltersFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapListFragment;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The leads jobs, from the app's start to MainActivity's Leads tab, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    /**
     * Created fresh in setUp and stopped in tearDown; several tests also stop it part-way through
     * so that later requests fail.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // The backend has to be started and its URL published before startFromSplash runs, or the
        // app would start with no backend to reach.
        backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        // The filter models are process-wide singletons that outlive a test, so a view chosen in
        // one test would otherwise still filter the next test's list.
        SingletonLeadsFilterModel.getInstance().setFields(null, null);
        SingletonMapsFilterModel.getInstance().setFields(null, null);
        // User id 1 is the record that the tests later read and change through
        // backend.store().findById("1").
        WelronexSharedPreference.getInstance().putUserInfo(
                new Gson().fromJson("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}", UserModel.class));
        // Runs last so the app starts with the backend URL, cleared filters and the stored user
        // already in place.
        startFromSplash();
    }

    @After
    public void tearDown() {
        // Cleared so the URL of this test's backend is not seen by code that runs after the test.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    /**
     * Four leads come from the backend's seed data for user 1; the name and company are there once
     * the first page binds.
     */
    @Test
    public void leadsTabListsTheLeadsWithTouchpointAndDistance() throws Exception {
        placeDevice(52.52, 13.405);
        Activity main = leadsTab();
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Clara Nguyen", text(row(list, 0), R.id.name_lead));
        assertEquals("Buyer at Harbor Foods", text(row(list, 0), R.id.company));
        // The distance and last-touch texts come from later answers that rebind the row, so they
        // are polled instead of read once.
        waitFor(() -> text(row(list, 0), R.id.place_destination).equals("Distance: 0.6 km, 1 mins"));
        waitFor(() -> text(row(list, 0), R.id.text_acitivity).startsWith("Last touched"));
    }

    /**
     * 4 seeded leads plus the 46 added here make 50 on the server.
     */
    @Test
    public void endlessScrollLoadsPagesOf25AndAnEmptyLastPageKeepsTheList() throws Exception {
        // The records array is changed in place, so the leads added here are served by the
        // backend's next list request.
        JsonArray leads = backend.store().findById("1").records("leads");
        for (int i = 0; i < 46; i++) {
            // The ids run from 500 to 545, which keeps them apart from the seeded ids.
            leads.add(new JsonParser().parse("{\"id\":" + (500 + i) + ",\"name\":\"Lead " + i
                    + "\",\"title\":\"\",\"company\":\"Co\",\"physicalAddress\":\"\",\"modifiedDate\":1}"));
        }
        Activity main = leadsTab();
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        // Each pass waits for the count and then scrolls to the last row to ask for the next page:
        // first 25, then 25 + 25 = 50, and the third scroll's page is empty, so the count must
        // stay at 50 instead of being cleared.
        for (int expected : new int[]{25, 50, 50}) {
            waitFor(() -> list.getAdapter().getItemCount() >= expected);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            settle();
        }
        // An empty last page leaves the list visible and the no-leads text hidden.
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.lead_no_leads_text).getVisibility());
    }

    /**
     * Only one seeded lead matches the query.
     */
    @Test
    public void searchFindsLeadsByTheirText() throws Exception {
        Activity main = leadsTab();
        ((SearchView) main.findViewById(R.id.lead_search_view)).setQuery("summit", true);
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        // The child count is checked as well because a changed adapter has no rows until its next
        // layout.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Elena Park", text(row(list, 0), R.id.name_lead));
    }

    /**
     * A SearchView's close button first clears a non-empty query and stays shown; only the second
     * click, on an empty query, closes the search, and that has to restore all four leads.
     */
    @Test
    public void closingTheSearchBringsTheWholeListBack() throws Exception {
        Activity main = leadsTab();
        SearchView search = main.findViewById(R.id.lead_search_view);
        search.setQuery("summit", true);
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // search_close_btn is the close button inside the SearchView, so it is looked up from the
        // search view, not from the activity.
        View close = search.findViewById(R.id.search_close_btn);
        close.performClick();
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    /**
     * The first tap runs without the location permission: the permission error shows and coarse
     * location is requested.
     */
    @Test
    public void nearMeAsksForThePermissionAndThenListsTheNearestFirst() throws Exception {
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsNearMe);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lead_permission_error).getVisibility());
        assertTrue(java.util.Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_COARSE_LOCATION));

        // With the device placed by Screens.placeDevice, the same tap sorts by distance and a
        // different lead than the usual first one comes to the top.
        placeDevice(53.55, 9.99);
        Screens.tap(main, R.id.toolbarLeadsNearMe);
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() > 0
                && text(row(list, 0), R.id.name_lead).equals("Elena Park"));
    }

    /**
     * The views screen lists two saved views, and choosing the second returns to the list with two
     * leads and a count of one applied view on the toolbar button.
     */
    @Test
    public void aViewListedByNameFiltersTheList() throws Exception {
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsViewButton);
        // Both the recycler's presence and its two rows are polled, since the views screen's list
        // fills only after its request answers.
        waitFor(() -> top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view) != null
                && ((RecyclerView) top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view)).getChildCount() == 2);
        RecyclerView views = top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view);
        assertEquals("Berlin leads", text(row(views, 0), R.id.item_filter_text));
        assertEquals("Open leads", text(row(views, 1), R.id.item_filter_text));
        row(views, 1).findViewById(R.id.item_filter_layout).performClick();

        // The list screen is looked up again from the top of the stack because choosing a view
        // brings back a LeadsListFragment.
        waitFor(() -> top(main) instanceof LeadsListFragment && top(main).getView() != null);
        RecyclerView list = top(main).getView().findViewById(R.id.lead_recycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Clara Nguyen", text(shown(list, 0), R.id.name_lead));
        assertEquals("Elena Park", text(shown(list, 1), R.id.name_lead));
        assertTrue(((TextView) top(main).getView().findViewById(R.id.toolbarLeadsViewButton)).getText().toString().endsWith("(1)"));
    }

    /**
     * The picker is started through IntentUtils.startListActivity as a screen would start it, and
     * it is opened as its own activity from the recorded intent.
     */
    @Test
    public void pickerFromListActivityReturnsTheLead() throws Exception {
        Activity main = leadsTab();
        IntentUtils.startListActivity((BaseActivity) main, Types.LEAD, (BaseFragment) top(main));
        Activity picker = open(shadowOf(main).getNextStartedActivity());
        RecyclerView list = picker.findViewById(R.id.lead_recycler);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        row(list, 0).findViewById(R.id.lead).performClick();
        // Tapping a row finishes the picker with RESULT_OK and the picked lead's id under
        // Const.RESULT.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(101, shadowOf(picker).getResultIntent().getLongExtra(Const.RESULT, 0));
    }

    @Test
    public void rowCallsEmailsAndOpensTheLead() throws Exception {
        Activity main = leadsTab();
        RecyclerView list = main.findViewById(R.id.lead_recycler);
        // The message icon shows an alert, which is closed so that it does not hide the later
        // clicks.
        row(list, 0).findViewById(R.id.item_lead_message_icon).performClick();
        shownAlert().dismiss();

        // CALL_PHONE is granted first so the call icon starts a tel: intent instead of asking for
        // the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(list, 0).findViewById(R.id.item_lead_call_icon).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals("tel:+49 30 1111", call.getData().toString());

        // The row itself opens the lead's detail screen.
        row(list, 0).findViewById(R.id.lead).performClick();
        LeadsDetailFragment detail = waitForDetail(main);
        assertEquals("Clara Nguyen", text(detail.getView(), R.id.txtLeadName));
    }

    /**
     * openAddForm waits until the status field is filled, so the default status can be read
     * straight away.
     */
    @Test
    public void addedLeadOpensWithTheDefaultStatusAndIsListed() throws Exception {
        Activity main = leadsTab();
        View form = openAddForm(main);
        assertEquals("Open", text(form, R.id.lead_status_value));
        fill(form, "Hanna", "Berg", "Berg Media", "hanna@bergmedia.test");
        save(main);

        LeadsDetailFragment detail = waitForDetail(main);
        assertEquals("Hanna Berg", text(detail.getView(), R.id.txtLeadName));
        assertEquals("Open", text(detail.getView(), R.id.txtLeadStatus));
        // Exactly one detail screen may be in the fragment manager after saving the new lead.
        assertEquals(1, ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LeadsDetailFragment).count());
        // A new lead is appended to the end of the store's array, which lastLead reads.
        JsonObject added = lastLead();
        assertEquals("Berg Media", added.get("company").getAsString());
    }

    /**
     * Three saves are refused in turn, each with its own toast, and none reaches the backend.
     */
    @Test
    public void addWithAnEmptyLastNameABadEmailOrNoArchiveReasonIsRefused() throws Exception {
        Activity main = leadsTab();
        View form = openAddForm(main);
        fill(form, "Hanna", "", "Berg Media", "");
        save(main);
        assertEquals(main.getString(R.string.should_enter_company), ShadowToast.getTextOfLatestToast());
        fill(form, "Hanna", "Berg", "Berg Media", "hanna@");
        save(main);
        assertEquals(main.getString(R.string.incorrect_email), ShadowToast.getTextOfLatestToast());
        // Status row 3 is the archived status, which needs an archive reason that is left empty
        // here.
        form.findViewById(R.id.lead_status_value).performClick();
        waitFor(() -> top(main) instanceof LeadsAddStatusFragment && statuses(main).getAdapter() != null);
        shown(statuses(main), 3).performClick();
        waitFor(() -> top(main) instanceof LeadsAddNewFragment);
        fill(form, "Hanna", "Berg", "Berg Media", "");
        save(main);
        assertEquals(main.getString(R.string.archive_reason_empty), ShadowToast.getTextOfLatestToast());
        // Lets any late request finish before checking that the store still holds only the 4
        // seeded leads and the form is still shown.
        settle();
        assertEquals(4, backend.store().findById("1").records("leads").size());
        assertTrue(top(main) instanceof LeadsAddNewFragment);
    }

    /**
     * The form repeats a seeded lead, so saving first raises an alert and adds nothing.
     */
    @Test
    public void aDuplicateIsAddedOnlyOnceTheUserConfirms() throws Exception {
        Activity main = leadsTab();
        View form = openAddForm(main);
        fill(form, "Clara", "Nguyen", "Harbor Foods", "clara@harborfoods.test");
        save(main);
        waitFor(() -> shownAlert() != null);
        assertEquals(4, backend.store().findById("1").records("leads").size());
        // Confirming the alert adds the lead and opens its detail screen, which takes the store
        // from 4 to 5 leads.
        shownAlert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Clara Nguyen", text(waitForDetail(main).getView(), R.id.txtLeadName));
        assertEquals(5, backend.store().findById("1").records("leads").size());
    }

    /**
     * The backend is stopped before the app starts, so the first list request fails.
     */
    @Test
    public void aFailedListRequestShowsNoLeads() throws Exception {
        backend.stop();
        // leadsTab is not used because it waits for rows that never come here.
        Activity main = open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        // The no-leads text view exists only once the Leads tab's screen is laid out, hence the
        // null check before its visibility.
        waitFor(() -> main.findViewById(R.id.lead_no_leads_text) != null
                && main.findViewById(R.id.lead_no_leads_text).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.lead_recycler).getVisibility());
    }

    /**
     * The status screen's list holds four statuses from the backend; picking one returns to the
     * form with its name set.
     */
    @Test
    public void statusScreenListsTheStatusesAndSetsThePickedOne() throws Exception {
        Activity main = leadsTab();
        View form = openAddForm(main);
        form.findViewById(R.id.lead_status_value).performClick();
        waitFor(() -> top(main) instanceof LeadsAddStatusFragment && statuses(main).getAdapter() != null
                && statuses(main).getAdapter().getItemCount() == 4);
        assertEquals("Qualified", text(shown(statuses(main), 2), R.id.item_status_lead_text));
        shown(statuses(main), 3).performClick();
        waitFor(() -> top(main) instanceof LeadsAddNewFragment);
        // Choosing the archived status also shows the archive-reason field, which the refusal test
        // depends on.
        assertEquals("Archived", text(form, R.id.lead_status_value));
        assertEquals(View.VISIBLE, form.findViewById(R.id.layoutArchiveReason).getVisibility());
    }

    /**
     * The detail's edit menu opens the edit form with the current company; saving brings the
     * detail back with the changed company.
     */
    @Test
    public void editedLeadShowsTheChangeOnItsDetail() throws Exception {
        Activity main = leadsTab();
        row(main.findViewById(R.id.lead_recycler), 0).findViewById(R.id.lead).performClick();
        LeadsDetailFragment detail = waitForDetail(main);
        ((Toolbar) detail.getView().findViewById(R.id.toolbarDetailView)).getMenu().performIdentifierAction(R.id.edit, 0);
        waitFor(() -> top(main) instanceof LeadsEditFragment);
        View form = top(main).getView();
        assertEquals("Harbor Foods", text(form, R.id.leads_add_company));
        ((TextView) form.findViewById(R.id.leads_add_company)).setText("Harbor Foods Group");
        ((Toolbar) form.findViewById(R.id.toolbarEditLead)).getMenu().performIdentifierAction(R.id.save, 0);
        // Polled until the detail screen is on top and shows the new company, which comes from the
        // server's answer.
        waitFor(() -> top(main) instanceof LeadsDetailFragment && top(main).getView() != null
                && text(top(main).getView(), R.id.lead_detail_company_name).equals("Harbor Foods Group"));

        // A save that fails stops the loading and keeps the form.
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarDetailView)).getMenu().performIdentifierAction(R.id.edit, 0);
        waitFor(() -> top(main) instanceof LeadsEditFragment);
        // The backend stops after the edit form opens, so only the save request fails.
        backend.stop();
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarEditLead)).getMenu().performIdentifierAction(R.id.save, 0);
        // The latest dialog is the progress HUD of the save; it must close even though the save
        // failed.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(top(main) instanceof LeadsEditFragment);
    }

    /**
     * With the backend stopped, the detail screen opens without its lead's data and its edit menu
     * must leave the detail on top.
     */
    @Test
    public void aDetailThatDidNotLoadOpensNoEditAndFailedViewsStopLoading() throws Exception {
        Activity main = leadsTab();
        backend.stop();
        row(main.findViewById(R.id.lead_recycler), 0).findViewById(R.id.lead).performClick();
        waitFor(() -> top(main) instanceof LeadsDetailFragment && top(main).getView() != null);
        // No view changes when the detail request fails, so the looper is run for a fixed time
        // instead.
        settle();
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarDetailView)).getMenu().performIdentifierAction(R.id.edit, 0);
        settle();
        assertTrue(top(main) instanceof LeadsDetailFragment);

        // Back returns to the list, whose views button then runs a request that also fails.
        main.onBackPressed();
        waitFor(() -> top(main) instanceof LeadsListFragment && top(main).getView() != null);
        Screens.tap(main, R.id.toolbarLeadsViewButton);
        // The list's failure message stays; the progress HUD, the one other dialog, closes.
        waitFor(() -> top(main) instanceof LeadsFiltersFragment && ShadowDialog.getShownDialogs().stream()
                .noneMatch(dialog -> !(dialog instanceof android.app.AlertDialog) && dialog.isShowing()));
    }

    /**
     * The device is placed next to the first lead so that the distance text has a known value.
     */
    @Test
    public void detailShowsNotesEventsAndDistanceAndItsButtonsOpenTheirScreens() throws Exception {
        placeDevice(52.52, 13.405);
        Activity main = leadsTab();
        row(main.findViewById(R.id.lead_recycler), 0).findViewById(R.id.lead).performClick();
        LeadsDetailFragment detail = waitForDetail(main);
        View view = detail.getView();
        // Both lists are adapted only after their requests answer, so the test waits for both
        // before clicking.
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.lead_detail_activities_recycler_view)).getAdapter() != null
                && ((RecyclerView) view.findViewById(R.id.lead_detail_event_recycler_view)).getAdapter() != null);
        waitFor(() -> text(view, R.id.lead_detail_estimated_distance_time).equals("Distance: 0.6 km, 1 mins"));
        waitFor(() -> text(view, R.id.txtEmailTrackingTracked).equals("1") && text(view, R.id.txtEmailTrackingOpened).equals("1"));

        // The directions button starts a navigation intent built from the lead's address.
        view.findViewById(R.id.btnDirections).performClick();
        assertEquals("google.navigation:q=Alexanderplatz 1, Berlin, 10178, Germany",
                shadowOf(main).getNextStartedActivity().getData().toString());
        // buttons and screens are matched by index: each button must put the screen at the same
        // index on top.
        int[] buttons = {R.id.lead_detail_event, R.id.lead_detail_log_activity, R.id.lead_detail_reminder_follow,
                R.id.btnLeadWorkSms, R.id.btnNearbyLeads};
        Class<?>[] screens = {AddEventFragment.class, AddActivityFragment.class, AddRemainderFragment.class,
                SendSmsFragment.class, LeadsMapFragment.class};
        // The detail is fetched again each pass because back recreates its view, and the old
        // view's buttons would be stale.
        for (int i = 0; i < buttons.length; i++) {
            Class<?> screen = screens[i];
            waitForDetail(main).getView().findViewById(buttons[i]).performClick();
            waitFor(() -> screen.isInstance(top(main)));
            main.onBackPressed();
        }
    }

    @Test
    public void mapShowsTheLeadsInViewAndItsInfoWindowAndListOpenThem() throws Exception {
        // The device is placed where only one lead is within the map's area.
        placeDevice(52.53, 13.38);
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsMap);
        // Around Frank's place at zoom 15 the map holds his marker only; he has no company.
        waitFor(() -> advanced() && top(main) instanceof LeadsMapFragment && mapModels(main) != null);
        assertEquals(1, mapModels(main).size());
        // The map is private to BaseMapFragment, so it is read by reflection on that class.
        GoogleMap map = (GoogleMap) field(top(main), BaseMapFragment.class, "myGoogleMap");
        Marker marker = map.getMarkers().get(0);
        // Clicking the marker and then its info window opens that lead's detail.
        map.clickMarker(marker);
        map.clickInfoWindow(marker);
        assertEquals("Frank Ortiz", text(waitForDetail(main).getView(), R.id.txtLeadName));

        // Back returns to the map screen, whose list menu item then shows the same single lead.
        main.onBackPressed();
        waitFor(() -> advanced() && top(main) instanceof LeadsMapFragment);
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarLeadsMap)).getMenu().performIdentifierAction(R.id.leads_map, 0);
        waitFor(() -> top(main) instanceof LeadsMapListFragment);
        RecyclerView list = top(main).getView().findViewById(R.id.lead_map_list_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Frank Ortiz", text(shown(list, 0), R.id.name_lead));
    }

    @Test
    public void mapWithAViewLoadsItsLeadsOnACameraMoveAndSearchesThem() throws Exception {
        // The device is placed where the chosen view has two leads in the map's area, one of which
        // matches the query.
        placeDevice(52.5215, 13.412);
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsMap);
        waitFor(() -> advanced() && top(main) instanceof LeadsMapFragment && mapModels(main) != null);
        // The map screen is kept so that the test can check that choosing a view returns to this
        // same instance.
        Fragment mapScreen = top(main);
        Screens.tap(main, R.id.toolbar_leads_map_views_button);
        waitFor(() -> top(main).getView() != null && top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view) != null
                && ((RecyclerView) top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view)).getChildCount() == 2);
        row(top(main).getView().findViewById(R.id.fragment_lead_filters_recycler_view), 1)
                .findViewById(R.id.item_filter_layout).performClick();
        // Compared by identity: the map screen must come back, not a new one.
        waitFor(() -> advanced() && top(main) == mapScreen);

        // The location button moves the camera, and that move loads the view's leads for the new
        // area.
        mapScreen.getView().findViewById(R.id.lead_map_location).performClick();
        waitFor(() -> advanced() && mapModels(main).size() == 2);
        ((SearchView) mapScreen.getView().findViewById(R.id.lead_map_search_view)).setQuery("summit", true);
        // The map's search narrows its loaded leads to the one that matches.
        waitFor(() -> advanced() && mapModels(main).size() == 1);
    }

    @Test
    public void mapWithoutALastKnownLocationWaitsForTheDevicesFix() throws Exception {
        // Permissions are granted, but no device is placed, so there is no last known location and
        // the map has to wait for a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsMap);
        waitFor(() -> advanced() && top(main) instanceof LeadsMapFragment);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(52.53);
        fix.setLongitude(13.38);
        fix.setTime(System.currentTimeMillis());
        // The simulated fix is what lets the map load its area, after which it holds one lead.
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        waitFor(() -> advanced() && mapModels(main) != null && mapModels(main).size() == 1);
    }

    /**
     * The map's add menu starts a place search for a result; its answer says to make an account
     * from the place.
     */
    @Test
    public void mapAddMenuOpensTheAccountFormForAPlaceChosenAsAnAccount() throws Exception {
        Activity main = leadsTab();
        Screens.tap(main, R.id.toolbarLeadsMap);
        waitFor(() -> advanced() && top(main) instanceof LeadsMapFragment);
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarLeadsMap)).getMenu().performIdentifierAction(R.id.add_map, 0);
        // The started intent is captured so that receiveResult can answer that exact request.
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SearchPlaceActivity.class.getName(), search.getComponent().getClassName());
        Intent place = new Intent()
                .putExtra(Const.PLACE_DATA, new Gson().fromJson("{\"placeId\":\"p1\",\"company\":\"Cafe Nord\"}", PlaceDetailsModel.class))
                .putExtra(Const.AUTOFILL_PLACE_TYPE, Const.AUTOFILL_ACCOUNT);
        // The result carries the place data and the account autofill type, which must open the
        // add-account form.
        shadowOf(main).receiveResult(search, Activity.RESULT_OK, place);
        waitFor(() -> top(main) instanceof AddAccountFragment);
    }

    /** The alert dialog on show (the progress HUD is a dialog too), or null. */
    private static AlertDialog shownAlert() {
        // The progress HUD is not an AlertDialog, so the type check keeps it out; an alert that
        // has been dismissed is skipped as well.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().orElse(null);
    }

    /**
     * Null until the map screen has loaded an area, so callers check for null before the size.
     */
    private static java.util.List<?> mapModels(Activity main) {
        return (java.util.List<?>) field(top(main), LeadsMapFragment.class, "models");
    }

    /** A field that the map screens keep to themselves. */
    private static Object field(Object owner, Class<?> type, String name) {
        // getDeclaredField finds only fields declared on that class itself, which is why the
        // declaring class is passed in along with the owner.
        try {
            java.lang.reflect.Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of being returned as null.
            throw new AssertionError(e);
        }
    }

    /**
     * The status list of the screen that is currently on top; callers first make sure that screen
     * is the status screen.
     */
    private static RecyclerView statuses(Activity main) {
        return top(main).getView().findViewById(R.id.edit_lead_status_rv);
    }

    /**
     * Assumes the newest lead is last in the array; with an empty array get would throw.
     */
    private JsonObject lastLead() {
        JsonArray leads = backend.store().findById("1").records("leads");
        return leads.get(leads.size() - 1).getAsJsonObject();
    }

    /**
     * The add form is opened from the Leads toolbar's menu, not by a click.
     */
    private static View openAddForm(Activity main) throws Exception {
        ((Toolbar) main.findViewById(R.id.toolbarLeads)).getMenu().performIdentifierAction(R.id.add, 0);
        // The status field fills only after the default status arrives, so an empty field means
        // the form is not ready yet.
        waitFor(() -> top(main) instanceof LeadsAddNewFragment
                && !text(top(main).getView(), R.id.lead_status_value).isEmpty());
        return top(main).getView();
    }

    /**
     * Every field is set on each call, so an empty string clears what an earlier fill wrote.
     */
    private static void fill(View form, String first, String last, String company, String email) {
        ((TextView) form.findViewById(R.id.leads_add_first_name)).setText(first);
        ((TextView) form.findViewById(R.id.leads_add_last_name)).setText(last);
        ((TextView) form.findViewById(R.id.leads_add_company)).setText(company);
        ((TextView) form.findViewById(R.id.leads_add_email)).setText(email);
    }

    /**
     * Looks up the add-lead toolbar on the top screen, so it works only while the add form is on
     * top.
     */
    private static void save(Activity main) {
        ((Toolbar) top(main).getView().findViewById(R.id.toolbarAddLead)).getMenu().performIdentifierAction(R.id.save, 0);
    }

    /**
     * The name text is empty until the lead's data arrives, so a shown detail screen alone is not
     * enough.
     */
    private static LeadsDetailFragment waitForDetail(Activity main) throws Exception {
        waitFor(() -> top(main) instanceof LeadsDetailFragment && top(main).getView() != null
                && !text(top(main).getView(), R.id.txtLeadName).isEmpty());
        return (LeadsDetailFragment) top(main);
    }

    /** MainActivity, with its Leads tab chosen and its first page of leads shown. */
    private static Activity leadsTab() throws Exception {
        // Tab 1 is the Leads tab; the wait lasts until the first page's rows are laid out.
        Activity main = open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.lead_recycler);
            return list != null && list.getAdapter() != null && list.getChildCount() > 0;
        });
        return main;
    }

    /** Runs the main looper for about half a second, for answers that change nothing to wait on. */
    private static void settle() throws InterruptedException {
        // Ten rounds of an idle looper and a 50 ms sleep come to about 500 ms, which also gives
        // background threads the real time they need to answer.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Lets the main looper's clock run on by 100 ms (the map loads its area after a delay). */
    private static boolean advanced() {
        // Always returns true so it can lead a waitFor condition and move the clock on at each
        // poll.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return true;
    }

    /** The row at this position, once the list has scrolled to it. */
    private static View shown(RecyclerView list, int position) {
        // Scrolling first brings the position into the laid-out rows, and the advance lets that
        // scroll take effect before row reads it.
        list.scrollToPosition(position);
        advanced();
        return row(list, position);
    }

    /**
     * The row at this position. A touchpoint's or distance's answer rebinds the whole list, which
     * then has no rows until its next layout: it is laid out here.
     */
    private static View row(RecyclerView list, int position) {
        // Measured with EXACTLY specs at 480 by 1600 pixels, so the list lays out a fixed number
        // of rows whatever its parent; a position outside them has no holder and row then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws if the id is missing from the view or does not name a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
