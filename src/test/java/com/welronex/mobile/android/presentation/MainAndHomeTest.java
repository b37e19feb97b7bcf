/*
 * Drives the app's main activity under Robolectric against a local Backend whose base URL reaches
 * the app through a system property. It covers the tabs, the home dashboard, the More menu, the
 * team and forecasting screens, the nearby business lookup and a backend that cannot be reached.
 * Before each test, setUp writes a signed-in user and a quarter-wide opportunity filter into the
 * shared preferences. Each test then opens the main screen through openMain, taps views and checks
 * which fragment the main container holds. Looper idling, short real sleeps and waitFor conditions
 * pace the asynchronous answers. tearDown clears the property and stops the backend, so each test
 * gets its own server.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.next;
import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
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
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import backend.Backend;

import com.github.mikephil.charting.charts.Chart;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.data.model.opportunitites.OpportunitiesFilterModel;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountMapFragment;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountsListFragment;
import com.welronex.mobile.android.presentation.accounts.fragments.AddAccountFragment;
import com.welronex.mobile.android.presentation.contacts.fragments.ContactsListFragment;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailTemplateFragment;
import com.welronex.mobile.android.presentation.home.fragment.HomeFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsListFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.map.fragment.LeadsMapFragment;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingsListFragment;
import com.welronex.mobile.android.presentation.more.fragment.MoreFragment;
import com.welronex.mobile.android.presentation.notifications.fragment.NotificationsListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesFilterFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesMapFragment;
import com.welronex.mobile.android.presentation.seatch.fragment.SearchFragment;
import com.welronex.mobile.android.presentation.settings.fragment.SettingsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TasksFragment;
import com.welronex.mobile.android.presentation.team.fragment.AiManualFragment;
import com.welronex.mobile.android.presentation.team.fragment.MyTeamFragment;
import com.welronex.mobile.android.presentation.web.activity.VideoTutorialsWebActivity;
import com.welronex.mobile.android.presentation.web.fragment.WebFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, home dashboard, My Team, AI forecasting, More menu and nearby business, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MainAndHomeTest {

    /** 2026's last quarter, which holds the seeded opportunities that the pipelines show. */
    private static final long Q4_FROM = 1790812800000L;
    /**
     * End of the filter's range, paired with Q4_FROM when setUp builds the opportunity filter.
     */
    private static final long Q4_TO = 1798761599999L;

    /**
     * A new server for each test, created in setUp and stopped in tearDown; tests seed and read
     * its per-user records through store().
     */
    private Backend backend;
    /**
     * Singleton preferences that setUp fills before any screen opens; the first test polls the
     * same instance for the lists the main screen caches.
     */
    private WelronexSharedPreference preference;

    @Before
    public void setUp() throws Exception {
        // The property set on the next line must be in place before openMain runs, so that
        // requests from the screens reach this instance.
        backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        preference = WelronexSharedPreference.getInstance();
        // Id 1 lines up with the store record that later assertions fetch through findById("1").
        preference.putUserInfo(new Gson().fromJson("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}", UserModel.class));
        // Limits the pipelines to the quarter, so the home charts count only the seeded
        // opportunities inside that range.
        preference.setOppFilter(new OpportunitiesFilterModel(1, Q4_FROM, Q4_TO));
    }

    @After
    public void tearDown() {
        // Cleared before the stop, so no later test can pick up this instance's address.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void mainScreenRegistersTheDeviceCachesTheListsAndOpensEachTab() throws Exception {
        // Null means no push extras, so the main screen opens on its default page.
        MainActivity main = openMain(null);
        // The cached lists read empty until their answers come.
        waitFor(() -> "EUR".equals(preference.getCurrencyCode()) && !preference.getEventTypes().isEmpty()
                && !preference.getTaskSubjects().isEmpty() && !preference.getTaskTypes().isEmpty()
                && !preference.getEventStatuses().isEmpty() && !preference.getOpportunityListViews().isEmpty()
                && backend.store().findById("1").records("started").size() > 0
                && backend.store().findById("1").records("devices").size() > 0);
        // The stored device record must carry the same token that the Firebase instance reports,
        // which shows that the main screen sent it.
        assertEquals(backend.store().findById("1").records("devices").get(0).getAsJsonObject()
                .get("deviceToken").getAsString(), FirebaseInstanceId.getInstance().getToken());
        assertEquals("[Meeting, Call]", preference.getEventTypes().toString());
        assertEquals("All opportunities", preference.getOpportunityListViews().get(0).getName());

        TabLayout tabs = main.findViewById(R.id.mainActivityTabLayout);
        // Five tabs, in the same order as the pages array below.
        assertEquals(5, tabs.getTabCount());
        Class<?>[] pages = {HomeFragment.class, LeadsListFragment.class, OpportunitiesListFragment.class,
                AccountsListFragment.class, MoreFragment.class};
        // Selects from the last tab to the first, so every select is a change; index 0 is selected
        // last, after index 1, rather than first while it is already the current tab.
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getTabAt(i).select();
            // Fragment transactions are posted to the main looper, so they run here before the
            // container is checked.
            idle();
            assertEquals(pages[i], shown(main).getClass());
        }
    }

    @Test
    public void aPushOpensItsTargetAndBackLeavesNestedScreensBeforeTheApp() throws Exception {
        // Carries only extras; openMain merges them onto the splash's launch intent.
        Intent push = new Intent().putExtra("notification_type", "open").putExtra("notification_id", "");
        MainActivity main = openMain(push);
        assertEquals(NotificationsListFragment.class, shown(main).getClass());
        // The first Back leaves the nested notifications screen for Home and keeps the activity
        // alive; the second, from Home, finishes the activity while Home stays in the container.
        back(main);
        assertEquals(HomeFragment.class, shown(main).getClass());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
        assertEquals(HomeFragment.class, shown(main).getClass());
    }

    @Test
    public void homeShowsTheCountsChartsAndTeamAndItsButtonsOpenTheirScreens() throws Exception {
        // Adds an unread push before the screen opens, so the badge cannot read zero; the expected
        // count is then recomputed from every stored push instead of being assumed.
        backend.store().findById("1").records("pushes").add(new JsonParser().parse("{\"id\":9,\"isRead\":false}"));
        MainActivity main = openMain(null);
        // The team chart's listener and the two charts' data each depend on answers that arrive
        // separately, so all three are awaited together.
        waitFor(() -> main.findViewById(R.id.home_fragment_my_team_chart).hasOnClickListeners()
                && ((Chart<?>) main.findViewById(R.id.home_fragment_my_opportunity_chart)).getData() != null
                && ((Chart<?>) main.findViewById(R.id.home_fragment_bar)).getData() != null);
        int unread = 0;
        for (com.google.gson.JsonElement push : backend.store().findById("1").records("pushes")) {
            if (!push.getAsJsonObject().get("isRead").getAsBoolean()) unread++;
        }
        assertEquals(String.valueOf(unread), text(main, R.id.toolbar_home_notifications_count));
        // The label comes from the geocoded string resource, filled with a count of 2.
        assertEquals(main.getString(R.string.geocoded, "2"), text(main, R.id.home_fragment_opportunities));
        // Anna's two opportunities of the quarter, in two stages; her team's (Ben's) two; one open and one past-due task.
        assertEquals(2, ((Chart<?>) main.findViewById(R.id.home_fragment_my_opportunity_chart)).getData().getEntryCount());
        assertEquals(2, ((Chart<?>) main.findViewById(R.id.home_fragment_my_team_chart)).getData().getEntryCount());
        assertEquals("Anna Morgan's team", text(main, R.id.home_fragment_my_team_title));
        assertEquals(2, ((Chart<?>) main.findViewById(R.id.home_fragment_bar)).getData().getEntryCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_fragment_my_team_opportunities).getVisibility());

        // Parallel to the screens array: entry i is tapped and must open screens[i], and Back must
        // then return to Home.
        int[] buttons = {R.id.home_fragment_my_maps_prospects, R.id.home_fragment_my_maps_accounts,
                R.id.home_fragment_my_maps_opportunities, R.id.home_fragment_bar_container,
                R.id.toolbar_home_notifications, R.id.home_fragment_opportunity_chart_container,
                R.id.home_search_view, R.id.imgTeamSettings, R.id.home_fragment_my_team_chart};
        Class<?>[] screens = {LeadsMapFragment.class, AccountMapFragment.class, OpportunitiesMapFragment.class,
                TasksFragment.class, NotificationsListFragment.class, OpportunitiesListFragment.class,
                SearchFragment.class, OpportunitiesFilterFragment.class, MyTeamFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            // A screen that replaced the home page brings it back anew, its team chart set once the team is in.
            waitFor(() -> main.findViewById(R.id.home_fragment_my_team_chart).hasOnClickListeners());
            tap(main, buttons[i]);
            // Uses settle instead of a single idle, because the opened screens fetch their data
            // over the network.
            settle();
            assertEquals(screens[i], shown(main).getClass());
            back(main);
            assertEquals(HomeFragment.class, shown(main).getClass());
        }
    }

    @Test
    public void moreOpensEachItemAndTheTutorials() throws Exception {
        MainActivity main = openMain(null);
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        idle();
        // Parallel to the screens array below; the video tutorial row opens an in-app WebFragment,
        // while the tutorial image tapped after the loop starts a separate activity.
        int[] items = {R.id.more_settings_layout, R.id.more_email_analytics, R.id.more_video_tutorial_layout,
                R.id.more_contacts_layout, R.id.more_emails_layout, R.id.more_email_templates_layout,
                R.id.more_team_layout, R.id.more_meetings_layout};
        Class<?>[] screens = {SettingsFragment.class, EmailAnalyticsFragment.class, WebFragment.class,
                ContactsListFragment.class, EmailListFragment.class, EmailTemplateFragment.class,
                MyTeamFragment.class, MeetingsListFragment.class};
        for (int i = 0; i < items.length; i++) {
            tap(main, items[i]);
            settle();
            assertEquals(screens[i], shown(main).getClass());
            // Only the web page has an address to check.
            if (screens[i] == WebFragment.class) {
                assertTrue(((WebView) main.findViewById(R.id.fragment_web_container)).getUrl().contains("youtube.com"));
            }
            back(main);
            assertEquals(MoreFragment.class, shown(main).getClass());
        }
        // This image starts a new activity instead of replacing a fragment, so the result is
        // fetched through next(main) rather than the container.
        tap(main, R.id.more_video_tutorial_image);
        Activity tutorials = next(main);
        assertEquals(VideoTutorialsWebActivity.class, tutorials.getClass());
        assertTrue(((WebView) tutorials.findViewById(R.id.activity_video_tutorials_web_view)).getUrl().contains("youtube.com"));
    }

    @Test
    public void myTeamShowsTheCardsOpensAMembersTeamAndInvites() throws Exception {
        MainActivity main = openMain(null);
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        idle();
        tap(main, R.id.more_team_layout);
        idle();
        RecyclerView cards = main.findViewById(R.id.my_team_recycler);
        // The member cards arrive with a later answer, so they are awaited; the invited list is
        // expected to hold one row already by the next line.
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.recyclerMyInvitedTeam)).getAdapter().getItemCount());
        // The signed-in user's own card opens the opportunities list rather than another team
        // page.
        row(cards, R.id.my_team_title, "Anna Morgan").performClick();
        settle();
        assertEquals(OpportunitiesListFragment.class, shown(main).getClass());
        back(main);

        // Another member's card opens a nested My Team for that member.
        row(cards, R.id.my_team_title, "Ben Carter").performClick();
        settle();
        Fragment bens = shown(main);
        assertEquals(MyTeamFragment.class, bens.getClass());
        // Read from the new fragment's own view, so the lookup cannot land on a view with the same
        // id elsewhere in the activity.
        RecyclerView invited = bens.getView().findViewById(R.id.recyclerMyInvitedTeam);
        // Both the adapter count and a laid-out child are awaited, because row() searches the
        // child views, not the adapter.
        waitFor(() -> invited.getAdapter().getItemCount() == 1 && invited.getChildCount() == 1);
        View dan = row(invited, R.id.item_team_name, "Dan Evans");
        dan.findViewById(R.id.item_team_invite_button).performClick();
        // Robolectric records the started intent instead of launching it; it must target the
        // tracked e-mail screen, with the invitee's address and invite text built from the
        // invitee's first name.
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(SendEmailTrackingActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals("dan.evans@example.test", invite.getStringArrayExtra("email_tracking_to")[0]);
        assertEquals(main.getString(R.string.invite_content, "Dan"), invite.getStringExtra("email_tracking_content"));
    }

    @Test
    public void aiForecastingListsAForecastPerLinkAndOpensTheirOpportunities() throws Exception {
        MainActivity main = openMain(null);
        // Waits for the listener before tapping, since a tap on a view without one does nothing.
        waitFor(() -> main.findViewById(R.id.toolbar_home_fragment_left_icon).hasOnClickListeners());
        tap(main, R.id.toolbar_home_fragment_left_icon);
        idle();
        assertEquals(AiManualFragment.class, shown(main).getClass());
        RecyclerView rows = main.findViewById(R.id.recyclerAiManual);
        // Expects one row per link; both the count and the laid-out children must reach 2 before
        // rows are searched.
        waitFor(() -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        View bens = row(rows, R.id.txtTitle, "Ben Carter");
        assertEquals("2", ((TextView) bens.findViewById(R.id.txtCount)).getText().toString());
        assertEquals("AI forecast: 14000", ((TextView) bens.findViewById(R.id.txtSubtitle)).getText().toString());
        bens.performClick();
        settle();
        assertEquals(OpportunitiesListFragment.class, shown(main).getClass());
    }

    @Test
    public void nearbyBusinessListsThePlacesAroundShowsOneAndAddsItAsAnAccount() throws Exception {
        // Grants fine location and plants a last known GPS fix, so the nearby search has a
        // position without a real provider.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7035);
        here.setLongitude(-74.0135);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = openMain(null);
        tap(main, R.id.home_fragment_near_me_businesses);
        // The nearby screen is started for a result; Robolectric only records that intent, so
        // open() starts it by hand and the result is delivered manually later.
        ShadowActivity.IntentForResult search = shadowOf(main).getNextStartedActivityForResult();
        Activity places = open(search.intent);
        RecyclerView list = places.findViewById(R.id.recyclerNearby);
        // Polls up to 100 rounds of 100 ms looper time plus 50 ms real sleep, about 5 s of real
        // waiting, until two rows exist; the loop ends quietly and the assertion below reports any
        // shortfall.
        for (int i = 0; i < 100 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The two businesses within the map's radius, nearest first; the one across town is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, R.id.txtTitle, "Dockside Hardware").performClick();
        ShadowActivity.IntentForResult explore = shadowOf(places).getNextStartedActivityForResult();
        Activity business = open(explore.intent);
        waitFor(() -> "Dockside Hardware".equals(((TextView) business.findViewById(R.id.explore_business_company_name)).getText().toString()));
        assertEquals("+1 212 555 0102", ((TextView) business.findViewById(R.id.explore_business_company_phone)).getText().toString());
        // Adding the place as an account finishes the business screen with its result intent set.
        tap(business, R.id.explore_business_add_as_account_button);
        assertTrue(business.isFinishing());

        // Results are passed back by hand along the chain: from the business screen to the places
        // screen, whose own result then goes to main with the original request intent.
        shadowOf(places).receiveResult(explore.intent, Activity.RESULT_OK, shadowOf(business).getResultIntent());
        assertTrue(places.isFinishing());
        shadowOf(main).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());
        idle();
        assertEquals(AddAccountFragment.class, shown(main).getClass());
        assertEquals("Dockside Hardware", ((TextView) main.findViewById(R.id.add_account_name)).getText().toString());
    }

    @Test
    public void aFailedHomeRequestLeavesTheHomeEmptyWithoutTheSpinner() throws Exception {
        // Starting and then stopping a second backend leaves a base URL with nothing listening, so
        // every request from the screens fails.
        Backend down = Backend.start(0);
        down.stop();
        // Overrides the address set in setUp; tearDown still stops the backend from setUp, and
        // this one is already stopped.
        System.setProperty(Backend.URL_PROPERTY, down.baseUrl());
        MainActivity main = openMain(null);
        // The spinner goes with the failed answers.
        waitFor(() -> !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // Sections that depend on an answer stay hidden when none arrives.
        assertEquals(View.GONE, main.findViewById(R.id.home_fragment_opportunity_pipeline).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.home_fragment_my_tasks_container).getVisibility());
        assertEquals(HomeFragment.class, shown(main).getClass());
    }

    /** Starts the app as a logged-in user who has been through the first start, with the push's extras if any. */
    private MainActivity openMain(Intent push) {
        // The first call goes through the first-launch path; the second returns the launch intent
        // for a user who has already seen it, and that intent must target MainActivity.
        startFromSplash();
        Intent intent = startFromSplash();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Push extras are merged onto the intent, so MainActivity reads them as if it had been
        // launched from a notification.
        if (push != null) intent.putExtras(push);
        MainActivity main = (MainActivity) open(intent);
        idle();
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // Null means the main container holds nothing yet; the assertion fails the test here
        // instead of with a later NullPointerException.
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
        assertNotNull(fragment);
        return fragment;
    }

    /** Presses Back and lets the main screen's delayed check run. */
    private static void back(MainActivity main) {
        main.onBackPressed();
        // Advances the looper clock by 200 ms, so a runnable that Back posts with a shorter delay
        // runs; plain idle() would run only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The row of the list whose text view shows this text, laid out first. */
    private static View row(RecyclerView list, int id, String text) {
        // Runs pending work first, so newly bound rows are children; only laid-out children are
        // searched, so a row that is not laid out is never found.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Every child must hold a TextView with this id, or the cast throws.
            if (text.equals(((TextView) row.findViewById(id)).getText().toString())) return row;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Lets the screen just opened get its answers in before the next step (about half a second). */
    private static void settle() throws InterruptedException {
        // Ten rounds give about 500 ms of real time; each sleep lets worker threads finish, and
        // the next idle delivers what they posted to the main thread.
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private static void idle() {
        // Runs every task already due on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
