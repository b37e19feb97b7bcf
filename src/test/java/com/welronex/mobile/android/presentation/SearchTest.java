/*
 * Robolectric tests that drive the app as a user would, against a local backend that setUp starts
 * fresh for each test and tearDown stops. Each test opens its screens through Screens, types and
 * taps, and then runs the main looper with waitFor until the backend's answer has changed the
 * screen. Screens started for a result are not opened automatically: the test opens them itself
 * and hands their result back to the caller with receiveResult. holdBackend lets a screen open
 * before its first answers arrive, and the main field is shared with top(), so main must be set
 * before top() is used.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.Reply;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.presentation.address.activity.AddressActivity;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.list.activity.ListActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;
import com.welronex.mobile.android.presentation.tasks.fragments.AddRemainderFragment;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Global search, nearby businesses' categories and search, address picking and the record picker. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private Backend backend;
    /**
     * Set only by tests that start from the splash screen. top() reads it, so the
     * nearby-businesses test never calls top().
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Every test begins with a new backend and a stored signed-in user who is past first-run
        // setup.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}");
    }

    @After
    public void tearDown() {
        // Undoes the URL property that signedIn set, so nothing that runs later is pointed at this
        // backend once it has stopped.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void searchGroupsTheRecordsFoundAndARowOpensIt() throws Exception {
        RecyclerView results = search("harbor");
        // Opportunities ("Harbor renewal"), Leads (Harbor Foods), Tasks ("Call Harbor"), expanded.
        assertTrue(shows(results, "Opportunities") && shows(results, "Leads") && shows(results, "Tasks"));
        assertTrue(shows(results, "Harbor renewal") && shows(results, "Call Harbor"));
        // Only lead rows contain R.id.lead; group headers and other rows return null and are
        // skipped.
        for (int i = 0; i < results.getChildCount(); i++) {
            View lead = results.getChildAt(i).findViewById(R.id.lead);
            if (lead != null) lead.performClick();
        }
        // waitFor throws AssertionError after about 10 s, so this line is the real check that
        // tapping a lead opens its detail.
        waitFor(() -> top() instanceof LeadsDetailFragment);
    }

    @Test
    public void aSearchWithNoResultsSaysSo() throws Exception {
        search("zzzz");
        // A search that finds nothing shows the no-results view and hides the results list.
        waitFor(() -> top().getView().findViewById(R.id.search_no_results).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, top().getView().findViewById(R.id.expandable_recycler).getVisibility());
    }

    @Test
    public void nearbyBusinessesKeepEveryCategoryAndOpenTheAutocomplete() throws Exception {
        // The device stands near the seeded businesses.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // This gives the GPS provider a last known location that is stamped with the current time.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.703);
        here.setLongitude(-74.015);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The dispatcher is held before the screen opens, so the first category tap below happens
        // while the categories request is still unanswered.
        CountDownLatch answers = holdBackend();
        Activity places = open(new Intent().setClassName("com.welronex.mobile.android", SearchPlaceActivity.class.getName()));
        // Before the categories' answer is handled there is only "clear"; after, every category
        // follows it.
        places.findViewById(R.id.txtCategory).performClick();
        // A count of 1 means only the "clear" entry is listed.
        assertEquals(1, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        answers.countDown();
        // Each try dismisses the latest dialog and taps again, so the list checked is a fresh one
        // built after the categories' answer.
        waitFor(() -> {
            ShadowDialog.getLatestDialog().dismiss();
            tap(places, R.id.txtCategory);
            return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount() > 1;
        });
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(places.getString(R.string.clear), categories.getAdapter().getItem(0));
        assertEquals("cafe", categories.getAdapter().getItem(1));
        // Picking item 1 ("cafe") should set the title and filter the nearby list down to the one
        // seeded cafe.
        shadowOf(categories).performItemClick(1);
        assertEquals(places.getString(R.string.business_category, "cafe"),
                ((TextView) places.findViewById(R.id.txtTitle)).getText().toString());
        RecyclerView nearby = places.findViewById(R.id.recyclerNearby);
        waitFor(() -> nearby.getAdapter().getItemCount() == 1);

        // The search icon starts the Places autocomplete screen; the test only checks which
        // activity was started.
        tap(places, R.id.imgSearch);
        Intent autocomplete = shadowOf(places).getNextStartedActivity();
        assertEquals(AutocompleteActivity.class.getName(), autocomplete.getComponent().getClassName());
    }

    @Test
    public void anAddressPickedFillsTheNewLead() throws Exception {
        // startFromSplash runs the splash screen for 2 s of looper time and returns the intent it
        // started.
        main = (MainActivity) open(startFromSplash());
        ((android.support.design.widget.TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        // The leads toolbar exists only after the second tab's screen has been built.
        waitFor(() -> main.findViewById(R.id.toolbarLeads) != null);
        ((Toolbar) main.findViewById(R.id.toolbarLeads)).getMenu().performIdentifierAction(R.id.add, 0);
        // getView() is null until the fragment has created its view, so the view is checked as
        // well.
        waitFor(() -> top() instanceof LeadsAddNewFragment && top().getView() != null);
        top().getView().findViewById(R.id.txtAddress).performClick();
        // Robolectric only records an activity started for a result, so the test opens it by hand
        // below.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddressActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity address = open(pick.intent);
        type(address, R.id.edtSearch, "pier");
        RecyclerView list = address.findViewById(R.id.recyclerAddresses);
        waitFor(() -> {
            // Each try moves the main looper's clock 300 ms forward, so work the screen posts with
            // a delay after typing can run.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return list.getAdapter().getItemCount() == 1;
        });
        // Without a measure and layout the RecyclerView has no child rows to click.
        layout(list);
        list.getChildAt(0).performClick();
        // The address screen finishes once an address is picked; its result code and intent are
        // then read and delivered to main by hand.
        waitFor(address::isFinishing);
        shadowOf(main).receiveResult(pick.intent, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("1 Pier St", ((TextView) top().getView().findViewById(R.id.leads_add_street)).getText().toString());
        assertEquals("New York", ((TextView) top().getView().findViewById(R.id.leads_add_city)).getText().toString());
    }

    @Test
    public void theRecordPickerReturnsTheLeadChosen() throws Exception {
        main = (MainActivity) open(startFromSplash());
        waitFor(() -> main.findViewById(R.id.home_fragment_bar_container) != null);
        tap(main, R.id.home_fragment_bar_container);
        waitFor(() -> main.findViewById(R.id.imgAddTasks) != null);
        tap(main, R.id.imgAddTasks);
        waitFor(() -> top() instanceof AddRemainderFragment && top().getView() != null);
        tap(main, R.id.add_remainder_link_lead);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ListActivity.class.getName(), pick.intent.getComponent().getClassName());

        // The list's own screens open inside the picker too.
        ListActivity first = openPicker(pick.intent);
        ((Toolbar) first.findViewById(R.id.toolbarLeads)).getMenu().performIdentifierAction(R.id.add, 0);
        // An add action in the picker must place the new-lead screen in the picker's own
        // container, not in main's.
        waitFor(() -> first.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer)
                instanceof LeadsAddNewFragment);

        // A second picker is opened because the first one now shows the new-lead screen rather
        // than the list.
        ListActivity list = openPicker(pick.intent);
        ((RecyclerView) list.findViewById(R.id.lead_recycler)).getChildAt(0).findViewById(R.id.lead).performClick();
        // Choosing a row finishes the picker right away, with no waiting.
        assertTrue(list.isFinishing());
        Intent chosen = shadowOf(list).getResultIntent();
        shadowOf(main).receiveResult(pick.intent, shadowOf(list).getResultCode(), chosen);
        // The reminder screen shows the chosen lead's name only after the result has been handled,
        // so the test waits for it.
        waitFor(() -> "Clara Nguyen".equals(((TextView) top().getView().findViewById(R.id.add_remainder_lead_name)).getText().toString()));
        // A value of 0 would mean the extra is missing; 101 is the seeded lead's id.
        assertEquals(101L, chosen.getLongExtra(Const.RESULT, 0));
    }

    /** The picker, once its leads are listed. */
    private ListActivity openPicker(Intent intent) throws Exception {
        CountDownLatch answers = holdBackend();
        ListActivity list = (ListActivity) open(intent);
        // The answers are released only after the screen is open, and the method returns once at
        // least one lead row has been laid out.
        answers.countDown();
        waitFor(() -> list.findViewById(R.id.lead_recycler) != null
                && ((RecyclerView) list.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        return list;
    }

    /**
     * Keeps the backend's one dispatcher busy until the latch returned is counted down, so that
     * a screen opens before its first answers come, as on a device.
     */
    private CountDownLatch holdBackend() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch held = new CountDownLatch(1);
        // The "hold" route blocks its dispatcher on the release latch. The 10 s timeout bounds the
        // block if a test never counts the latch down.
        backend.route("GET", "hold", request -> {
            held.countDown();
            release.await(10, TimeUnit.SECONDS);
            return Reply.empty();
        });
        // The request is sent from another thread because it blocks until released.
        new Thread(() -> {
            try {
                new URL(backend.baseUrl() + "hold").openStream().close();
            } catch (IOException ignored) {
                // The answer itself does not matter.
            }
        }).start();
        // The method returns only after the dispatcher is inside the hold route, so no request
        // made after this can be answered first.
        held.await(10, TimeUnit.SECONDS);
        return release;
    }

    /** Home's search box, the query submitted, the results once shown. */
    private RecyclerView search(String query) throws Exception {
        // The main screen comes from the splash screen, and home's search box then opens the
        // search fragment.
        main = (MainActivity) open(startFromSplash());
        waitFor(() -> main.findViewById(R.id.home_search_view) != null);
        main.findViewById(R.id.home_search_view).performClick();
        waitFor(() -> main.findViewById(R.id.search_view) != null);
        ((SearchView) main.findViewById(R.id.search_view)).setQuery(query, true);
        // The list is visible before the answer; its adapter comes with the answer.
        waitFor(() -> top().getView().findViewById(R.id.expandable_recycler).getVisibility() == View.VISIBLE
                && ((RecyclerView) top().getView().findViewById(R.id.expandable_recycler)).getAdapter() != null
                || top().getView().findViewById(R.id.search_no_results).getVisibility() == View.VISIBLE);
        // Even when no results are shown, this view exists (hidden), so layout below still has
        // something to lay out.
        RecyclerView results = top().getView().findViewById(R.id.expandable_recycler);
        layout(results);
        return results;
    }

    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    /**
     * A fixed 480 × 3200 px layout. A RecyclerView lays out only the rows that fit, so the tall
     * height lets every row of a short result list become a child view.
     */
    private static void layout(ViewGroup view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 3200);
    }

    /** Whether a TextView in this view's tree shows the text. */
    private static boolean shows(View view, String text) {
        // This compares the whole text exactly, so "Harbor" would not match a view showing "Harbor
        // renewal".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            // The search goes depth first and stops at the first view that matches.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
