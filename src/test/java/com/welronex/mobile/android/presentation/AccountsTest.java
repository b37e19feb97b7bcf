/*
 * Drives the app's Accounts tab end to end under Robolectric. Each test signs a user into a local
 * backend, adds records to that user's store, opens screens from the splash, and then checks both
 * the views and the records the backend now holds. The static helpers from Screens open
 * activities, tap views and poll conditions with waitFor. The private helpers here open the tab, a
 * detail or the add form, and read text out of recycler rows after forcing a layout. tearDown
 * undoes the backend, its URL system property and any io scheduler a test swapped in, all of which
 * are process-wide.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.model.map.PlaceDetailsModel;
import com.welronex.mobile.android.data.singleton.AccountsViewInstance;
import com.welronex.mobile.android.presentation.accounts.fragments.AccountDetailsFragment;
import com.welronex.mobile.android.presentation.accounts.fragments.AddAccountFragment;
import com.welronex.mobile.android.presentation.address.activity.AddressActivity;
import com.welronex.mobile.android.presentation.list.activity.ListActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.seatch.activity.SearchPlaceActivity;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Accounts tab: list, views, map, detail, add and edit, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * The local server the app talks to during a test; it is stopped in tearDown.
     */
    private Backend backend;
    /**
     * The signed-in user's store entry. Tests add records to it before opening screens and read it
     * afterwards to see what the app posted.
     */
    private Store.User anna;

    @Before
    public void setUp() throws Exception {
        // Signs in the user with id 1; the store lookup below uses the same id as a string.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\",\"email\":\"anna.morgan@welronex.test\"}");
        // Clears any account view chosen for the list and the map. The singleton keeps them across
        // tests in one process, so a leftover view would filter the list.
        AccountsViewInstance.getInstance().setAccountsListInstance(null);
        AccountsViewInstance.getInstance().setAccountsMapInstance(null);
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler swap made in the detail test; passing null restores RxJava's
        // default io scheduler.
        RxJavaPlugins.setIoSchedulerHandler(null);
        // System properties are process-wide, so the property set for this backend is cleared
        // before the server stops.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listPagesToTheEndSearchesAndShowsEachRowsSummary() throws Exception {
        // Adds 20 accounts with ids 900 to 919 to the five the store already has, so the list
        // needs a second page: 25 rows in all.
        for (int i = 0; i < 20; i++) {
            anna.records("accounts").add(new Gson().fromJson("{\"id\":" + (900 + i) + ",\"name\":\"Filler " + i + "\"}", JsonObject.class));
        }
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        // The first page shows 20 rows. Scrolling to the last of them asks for the next page,
        // which brings the other 5.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // The empty page after the last keeps the rows and ends the paging.
        list.scrollToPosition(24);
        // The real sleep gives the request for the empty page time to come back. A count still at
        // 25 afterwards means that page added nothing.
        Thread.sleep(300);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // Row 0's account has two open opportunities. Row 1 has none, so its summary says so
        // instead of showing a zero sum.
        waitFor(() -> "2 open opportunities, $45,000".equals(row(list, 0, R.id.txtAccountsMoney))
                && "No open opportunities".equals(row(list, 1, R.id.txtAccountsMoney)));
        assertEquals("Harbourside Foods", row(list, 0, R.id.txtAccountsTitle));

        // Tapping the container opens the search view. setQuery with false filters as typed,
        // without submitting.
        tap(main, R.id.accounts_list_search_container);
        ((SearchView) main.findViewById(R.id.accounts_search_view)).setQuery("clifton", false);
        // Only one account matches the query, so the list falls to one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Clifton Design Ltd", row(list, 0, R.id.txtAccountsTitle));
    }

    @Test
    public void closingTheSearchBringsTheWholeListBack() throws Exception {
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        // Waits for the five stored accounts before searching, so the full count to come back to
        // is known.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        tap(main, R.id.accounts_list_search_container);
        SearchView search = main.findViewById(R.id.accounts_search_view);
        search.setQuery("clifton", false);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The first tap clears the text, the second closes the search.
        View close = search.findViewById(R.id.search_close_btn);
        close.performClick();
        close.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void nearbyAsksForTheLocationFirstThenListsTheNearestFirst() throws Exception {
        // Adds 20 located accounts at longitude 0, from latitude 60 (i = 0) down to about 58.1 (i
        // = 19), all far north of the device position set below at latitude 51.381.
        for (int i = 0; i < 20; i++) {
            anna.records("accounts").add(new Gson().fromJson("{\"id\":" + (900 + i) + ",\"name\":\"Far " + i
                    + "\",\"latLong\":{\"lat\":" + (60 - i * 0.1) + ",\"lng\":0}}", JsonObject.class));
        }
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        // Without the coarse location permission, the first tap only asks for it. The error view
        // stays hidden while the request is open.
        tap(main, R.id.toolbarAccountsNearby);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(View.GONE, main.findViewById(R.id.account_list_permission_error).getVisibility());

        // setLocation grants the permission and puts the device at this point, so the second tap
        // can sort by distance.
        setLocation(51.381, -2.359);
        tap(main, R.id.toolbarAccountsNearby);
        // The first page holds 20 rows, sorted from the device outward.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && "Avon Logistics".equals(row(list, 0, R.id.txtAccountsTitle)));
        assertEquals("Severn Energy", row(list, 3, R.id.txtAccountsTitle));
        // The next page goes on from the same position: the farthest come last.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        // Filler 0 sits at latitude 60, the farthest of the fillers, and lands at position 23 on
        // the second page.
        assertEquals("Far 0", row(list, 23, R.id.txtAccountsTitle));
        assertEquals("Mendip Stone", row(list, 24, R.id.txtAccountsTitle));
    }

    @Test
    public void aChosenViewFiltersTheList() throws Exception {
        MainActivity main = openAccounts();
        // Opens the list of saved views; waitFor polls until its first row's text view exists.
        tap(main, R.id.toolbarAccountsListViews);
        waitFor(() -> main.findViewById(R.id.item_filter_text) != null);
        RecyclerView views = main.findViewById(R.id.account_filters_recycler_view);
        // The backend serves two views; row 0 is the one chosen below.
        assertEquals(2, views.getAdapter().getItemCount());
        assertEquals("Accounts in Bristol", row(views, 0, R.id.item_filter_text));
        // Choosing the view closes the views screen and brings the list back, reloaded under that
        // view.
        views.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_filter_layout).performClick();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        // Only two accounts fall in the chosen view.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The singleton now holds the chosen view, known by its external id, and the toolbar label
        // switches to the one-view text.
        assertEquals("view-bristol", AccountsViewInstance.getInstance().getAccountsListInstance().getExtId());
        assertEquals(main.getString(R.string.views_one), ((TextView) main.findViewById(R.id.toolbarAccountsListViews)).getText().toString());
        assertEquals("Clifton Design Ltd", row(list, 1, R.id.txtAccountsTitle));
    }

    @Test
    public void detailShowsTheAccountAndItsRecordsAndItsButtonsOpenTheirScreens() throws Exception {
        // Adds a contact linked to account 501, so the detail's contact count reads 1.
        anna.records("contacts").add(new Gson().fromJson("{\"id\":950,\"name\":\"Lena Frost\",\"title\":\"Buyer\",\"company\":\"Harbourside Foods\",\"physicalAddress\":\"1 Quay Street, Bristol\",\"accountModel\":{\"id\":501}}", JsonObject.class));
        // The account's answer and its opportunity summary's both write the revenue line, and the
        // last wins: here the app's requests go one at a time in the order made, the summary last.
        Scheduler oneAtATime = Schedulers.from(Executors.newSingleThreadExecutor());
        // The handler makes every Schedulers.io() call return the single-thread scheduler until
        // tearDown resets it.
        RxJavaPlugins.setIoSchedulerHandler(io -> oneAtATime);
        // With the location known, the distance is asked for; a failed answer leaves it out.
        setLocation(51.381, -2.359);
        MainActivity main = openDetail(0);
        // The office phone comes from the account's own answer, before the related records arrive.
        assertEquals("+44 117 496 0101", text(main, R.id.account_details_office));
        // The opportunities, contacts, tasks and events come by answers of their own.
        waitFor(() -> "2 open opportunities, $45,000".equals(text(main, R.id.account_details_revenue)));
        assertEquals("2", text(main, R.id.account_details_opportunities_count));
        waitFor(() -> "1".equals(text(main, R.id.account_details_contacts_count)));
        // The tasks list and the events list each get their adapter only when their answer
        // arrives, so each is polled before its count is read. The enhanced-for variable is
        // effectively final on each pass, so the lambda can capture it.
        for (int records : new int[]{R.id.account_details_tasks_list, R.id.account_details_event_list}) {
            waitFor(() -> ((RecyclerView) main.findViewById(records)).getAdapter() != null);
            assertEquals(1, ((RecyclerView) main.findViewById(records)).getAdapter().getItemCount());
        }

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(main, R.id.account_details_office_call);
        // The started intents' URIs encode spaces as %20, so these are turned back into spaces
        // before comparing.
        assertEquals("tel:+44 117 496 0101", shadowOf(main).getNextStartedActivity().getData().toString().replace("%20", " "));
        tap(main, R.id.account_details_button_directions);
        assertEquals("google.navigation:q=1 Quay Street, Bristol, BS1 4DJ, United Kingdom",
                shadowOf(main).getNextStartedActivity().getData().toString().replace("%20", " "));
        // The name row opens the account's website, and the next item opens its web record, both
        // as started activities with https URIs.
        tap(main, R.id.account_details_name_layout);
        assertEquals("https://harbourside.example", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(main, R.id.account_detail_salesforce_view);
        assertEquals("https://welronex.my.salesforce.example/001A501", shadowOf(main).getNextStartedActivity().getData().toString());

        // Each of these opens its screen in place of the detail; Back comes to the detail again.
        int[] buttons = {R.id.account_details_activities_container, R.id.account_details_follow_up_container,
                R.id.account_details_events_container, R.id.account_details_opportunities_empty_container,
                R.id.account_details_contacts_container, R.id.account_details_button_nearby};
        String[] screens = {"AddActivityFragment", "AddRemainderFragment", "AddEventFragment",
                "OpportunitiesListFragment", "ContactsListFragment", "AccountMapFragment"};
        // Pairs buttons[i] with screens[i], so the two arrays must keep the same length and order.
        for (int i = 0; i < buttons.length; i++) {
            // Some buttons get their action only when their records' answer has come.
            int button = buttons[i];
            // button and screen are copied into locals because the lambdas cannot capture the
            // changing loop index i.
            waitFor(() -> main.findViewById(button) != null && main.findViewById(button).hasOnClickListeners());
            tap(main, buttons[i]);
            String screen = screens[i];
            // Compares the simple class name of whatever fragment fills the main container, so no
            // fragment classes need importing.
            waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer).getClass().getSimpleName().equals(screen));
            // Back pops the opened screen. The detail reloads and counts as ready once its office
            // phone shows again; this has to happen before the next button is looked up.
            main.onBackPressed();
            waitFor(() -> main.findViewById(R.id.account_details_office) != null
                    && "+44 117 496 0101".equals(text(main, R.id.account_details_office)));
        }
    }

    @Test
    public void anAccountWithoutWebsiteOrAddressShowsItsDescriptionOnceAndItsAddressOpensNothing() throws Exception {
        // An account with only a name and a description. It comes after the five stored accounts,
        // so it is row 5.
        anna.records("accounts").add(new Gson().fromJson("{\"id\":930,\"name\":\"Quay Kiosk\",\"desc\":\"Coffee.\"}", JsonObject.class));
        MainActivity main = openDetail(5);
        assertEquals("Quay Kiosk", text(main, R.id.account_details_title));
        // The description appears in the other-details field.
        assertEquals("Coffee.", text(main, R.id.account_details_other_details));
        // With no address, tapping the address row starts no activity, so no intent is recorded.
        tap(main, R.id.account_detail_address_layout);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void addChecksCreatesAndOpensTheNewAccountWhichTheListShows() throws Exception {
        MainActivity main = openAccounts();
        AddAccountFragment add = openAdd(main);
        // Saving with every field empty stops at the name check and shows a toast; nothing is
        // posted.
        save(add, R.id.toolbar_add_account);
        assertEquals(main.getString(R.string.name_is_empty), ShadowToast.getTextOfLatestToast());

        type(main, R.id.add_account_name, "Quayside Bakery");
        type(main, R.id.add_account_street, "4 Welsh Back");
        type(main, R.id.add_account_city, "Bristol");
        type(main, R.id.add_account_revenue, "50000");
        save(add, R.id.toolbar_add_account);
        // The save posts the account and then opens its detail, so both the store count of 6 and
        // the detail's title are awaited.
        waitFor(() -> anna.records("accounts").size() == 6 && main.findViewById(R.id.account_details_container) != null
                && "Quayside Bakery".equals(text(main, R.id.account_details_title)));
        JsonObject added = anna.records("accounts").get(5).getAsJsonObject();
        // Street and city are joined with ", " into one address field, and the revenue text is
        // stored as a number.
        assertEquals("4 Welsh Back, Bristol", added.get("address").getAsString());
        assertEquals(50000, added.get("annualRevenue").getAsInt());

        // Back from the new account's detail returns to the list, which now has it as its last
        // row, position 5.
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("Quayside Bakery", row(list, 5, R.id.txtAccountsTitle));
    }

    @Test
    public void anAddThatTheCheckCallsADuplicateAsksFirst() throws Exception {
        MainActivity main = openAccounts();
        AddAccountFragment add = openAdd(main);
        // The name differs from the first stored account's title only in case, and the duplicate
        // check flags it.
        type(main, R.id.add_account_name, "harbourside foods");
        // A revenue beyond the int range is left out rather than stopping the save.
        type(main, R.id.add_account_revenue, "3000000000");
        // The first save runs the check and waits for an alert dialog.
        save(add, R.id.toolbar_add_account);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message sits in the platform's android.R.id.message view.
        assertEquals(main.getString(R.string.same_account_data), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button cancels, so the store still holds five accounts.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(5, anna.records("accounts").size());

        // Saving again shows a fresh dialog. The instance check keeps the first, already dismissed
        // dialog from passing.
        save(add, R.id.toolbar_add_account);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != dialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> anna.records("accounts").size() == 6 && main.findViewById(R.id.account_details_container) != null);
        // 3000000000 exceeds Integer.MAX_VALUE (2147483647), so the record is stored without
        // annualRevenue.
        assertFalse(anna.records("accounts").get(5).getAsJsonObject().has("annualRevenue"));
    }

    @Test
    public void editSavesTheChangeWhichTheDetailAndListShow() throws Exception {
        // Row 3 opens the fourth stored account.
        MainActivity main = openDetail(3);
        assertEquals("Severn Energy", text(main, R.id.account_details_title));
        tap(main, R.id.toolbar_account_details_edit);
        // The edit screen is found by its tag. The revenue field is awaited too, since a fragment
        // can be found before its view is built.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AccountEditFragment") != null
                && main.findViewById(R.id.edtRevenue) != null);
        Fragment edit = main.getSupportFragmentManager().findFragmentByTag("AccountEditFragment");
        // The account has no revenue: the field is empty and is saved empty.
        assertEquals("", text(main, R.id.edtRevenue));
        type(main, R.id.edit_account_name, "Severn Energy Group");
        type(main, R.id.edit_account_phone, "+44 29 2018 0999");
        // A revenue beyond the int range is refused, and nothing is saved.
        type(main, R.id.edtRevenue, "3000000000");
        save(edit, R.id.toolbar_account_edit);
        // The error toast shows and the store keeps the old name, so the refused save posted
        // nothing.
        assertEquals(main.getString(R.string.toast_text_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Severn Energy", anna.records("accounts").get(3).getAsJsonObject().get("name").getAsString());
        // Clearing the revenue lets the same save go through.
        type(main, R.id.edtRevenue, "");
        save(edit, R.id.toolbar_account_edit);
        // The save brings back the detail with the new name and phone, and the store record at
        // index 3 holds the phone too.
        waitFor(() -> main.findViewById(R.id.account_details_title) != null
                && "Severn Energy Group".equals(text(main, R.id.account_details_title)));
        assertEquals("+44 29 2018 0999", text(main, R.id.account_details_office));
        assertEquals("+44 29 2018 0999", anna.records("accounts").get(3).getAsJsonObject().get("phone").getAsString());

        // Back reaches the list, where the edited row keeps position 3 under its new name.
        main.onBackPressed();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("Severn Energy Group", row(list, 3, R.id.txtAccountsTitle));
    }

    @Test
    public void mapShowsTheAccountsInViewWithTheirOwnWindowsListAndAddMenu() throws Exception {
        // Adds a located account, the cafe, close to the device position set next.
        anna.records("accounts").add(new Gson().fromJson(
                "{\"id\":920,\"name\":\"Quay Cafe\",\"latLong\":{\"lat\":51.455,\"lng\":-2.599}}", JsonObject.class));
        setLocation(51.4545, -2.5985);
        // The map screen is opened with both coarse and fine location granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = openAccounts();
        tap(main, R.id.toolbarAccountsMapButton);
        waitFor(() -> main.findViewById(R.id.account_map_view) != null);
        // A one-element array holds the map, because the getMapAsync callback cannot assign a
        // local variable.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) main.findViewById(R.id.account_map_view)).getMapAsync(m -> map[0] = m);
        // Only the two accounts inside the visible bounds are asked for and shown.
        waitFor(() -> later(100) && map[0].getMarkers().size() == 2);
        // Marker order is not fixed, so the account's marker is picked by its title prefix "501:",
        // and the cafe is the other one.
        Marker harbourside = map[0].getMarkers().get(0).getTitle().startsWith("501:") ? map[0].getMarkers().get(0) : map[0].getMarkers().get(1);
        Marker cafe = harbourside == map[0].getMarkers().get(0) ? map[0].getMarkers().get(1) : map[0].getMarkers().get(0);
        // The title combines the account id, its type and its name.
        assertEquals("501:Customer-Harbourside Foods", harbourside.getTitle());
        // Each marker's window shows its own account's summary.
        map[0].clickMarker(harbourside);
        // The info window is rebuilt for each marker. The first shows a $45,000 open sum, and
        // after the second click the same view ids show the cafe with none.
        waitFor(() -> main.findViewById(R.id.item_map_marker_accounts_revenue) != null
                && "$45,000 open".equals(text(main, R.id.item_map_marker_accounts_revenue)));
        map[0].clickMarker(cafe);
        waitFor(() -> "Quay Cafe".equals(text(main, R.id.item_map_marker_accounts_name))
                && "No open opportunities".equals(text(main, R.id.item_map_marker_accounts_revenue)));

        // The map fragment is kept here, because later steps use its toolbar and call its
        // onActivityResult after other screens have been shown.
        Fragment mapScreen = main.getSupportFragmentManager().findFragmentByTag("AccountMapFragment");
        ((Toolbar) main.findViewById(R.id.toolbar_account_map)).getMenu().performIdentifierAction(R.id.leads_map, 0);
        // The list menu item shows the same two accounts as rows.
        waitFor(() -> main.findViewById(R.id.accounts_map_list_recycler_view) != null);
        RecyclerView shown = main.findViewById(R.id.accounts_map_list_recycler_view);
        assertEquals(2, shown.getAdapter().getItemCount());
        // row is called only for its layout side effect, so the view holder at position 0 exists
        // to click.
        row(shown, 0, R.id.txtAccountsTitle);
        shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layoutTasksListItemContainer).performClick();
        // The detail fragment is found by the class's TAG and counts as loaded once its title is
        // non-empty.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(AccountDetailsFragment.TAG) != null
                && main.findViewById(R.id.account_details_title) != null
                && !text(main, R.id.account_details_title).isEmpty());

        // The add menu opens the place search; the place it hands back fills in a new account.
        ((Toolbar) mapScreen.getView().findViewById(R.id.toolbar_account_map)).getMenu().performIdentifierAction(R.id.add_map, 0);
        // The add item starts the place search activity; its result is then delivered by hand.
        assertEquals(SearchPlaceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Only a place id is passed, and the form then shows a name and postcode for that place.
        PlaceDetailsModel place = new Gson().fromJson("{\"placeId\":\"place-quayside-bakery\"}", PlaceDetailsModel.class);
        // Calls onActivityResult directly with the search's request code, RESULT_OK and the place
        // extra, since no real activity returns.
        mapScreen.onActivityResult(SearchPlaceActivity.SEARCH_PLACE_CODE, Activity.RESULT_OK, new Intent().putExtra(Const.PLACE_DATA, place));
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AddAccountFragment") != null
                && main.findViewById(R.id.add_account_name) != null);
        assertEquals("Quayside Bakery", text(main, R.id.add_account_name));
        assertEquals("BS1 4SL", text(main, R.id.add_account_zipcode));

        // Clicking the marker's info window opens that account's detail.
        map[0].clickInfoWindow(harbourside);
        waitFor(() -> main.findViewById(R.id.account_details_title) != null
                && "Harbourside Foods".equals(text(main, R.id.account_details_title)));
    }

    @Test
    public void addFromTheAddressPickerFillsTheAddress() throws Exception {
        MainActivity main = openAccounts();
        openAdd(main);
        // The address field starts the address picker activity, which Screens.next returns.
        tap(main, R.id.txtAddress);
        Activity picker = Screens.next(main);
        type(picker, R.id.edtSearch, "kings weston");
        RecyclerView found = picker.findViewById(R.id.recyclerAddresses);
        // Each poll moves the main looper 100 ms forward, giving the picker's delayed search time
        // to run.
        waitFor(() -> later(100) && found.getAdapter().getItemCount() == 1);
        row(found, 0, R.id.txtAddress);
        // Tapping the one result finishes the picker with a result.
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(picker::isFinishing);
        // The finished picker's result code and intent are passed by hand to the add fragment's
        // onActivityResult, under the picker's request code.
        main.getSupportFragmentManager().findFragmentByTag("AddAccountFragment").onActivityResult(
                AddressActivity.ADDRESS_RESULT, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen address fills the street and postcode fields separately.
        assertEquals("Kings Weston Lane", text(main, R.id.add_account_street));
        assertEquals("BS11 0UR", text(main, R.id.add_account_zipcode));
    }

    @Test
    public void theListAsAPickerHandsTheTappedAccountBack() throws Exception {
        // Starts the app from the splash before opening the list as a standalone picker activity
        // with the account task type.
        open(startFromSplash());
        Activity picker = open(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra(Const.TASK_TYPE, Types.ACCOUNT));
        RecyclerView list = picker.findViewById(R.id.accounts_list_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        row(list, 2, R.id.txtAccountsTitle);
        // Tapping row 2 ends the picker with RESULT_OK and the tapped account's id, 503, as a long
        // extra.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.layoutTasksListItemContainer).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(503L, shadowOf(picker).getResultIntent().getLongExtra(Const.RESULT, 0));
    }

    /** From the start, the Accounts tab once its first page has been asked for. */
    private MainActivity openAccounts() throws Exception {
        // Tab 3 is the Accounts tab. Its list view exists once the fragment is shown, though its
        // rows may still be loading.
        MainActivity main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(3).select();
        waitFor(() -> main.findViewById(R.id.accounts_list_recycler_view) != null);
        return main;
    }

    private static AddAccountFragment openAdd(MainActivity main) throws Exception {
        // The add item sits on the accounts list toolbar, so the list must be shown first.
        tap(main, R.id.toolbarAccountsListAdd);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("AddAccountFragment") != null);
        return (AddAccountFragment) main.getSupportFragmentManager().findFragmentByTag("AddAccountFragment");
    }

    /** Taps the save item of the screen's toolbar. */
    private static void save(Fragment screen, int toolbar) {
        ((Toolbar) screen.getView().findViewById(toolbar)).getMenu().performIdentifierAction(R.id.save, 0);
    }

    /** The list's row at this position opened, once its detail has loaded. */
    private MainActivity openDetail(int position) throws Exception {
        MainActivity main = openAccounts();
        RecyclerView list = main.findViewById(R.id.accounts_list_recycler_view);
        // Waits until the list has a row at this position; row then lays the list out so that
        // row's holder can be clicked.
        waitFor(() -> list.getAdapter().getItemCount() > position);
        row(list, position, R.id.txtAccountsTitle);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layoutTasksListItemContainer).performClick();
        // The detail counts as ready only once its container is visible, not merely present.
        waitFor(() -> main.findViewById(R.id.account_details_container) != null
                && main.findViewById(R.id.account_details_container).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Grants the location permission and puts the device at this place. */
    private static void setLocation(double lat, double lng) {
        // The permission is granted first so the app may read the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        // The fix carries the current time.
        location.setTime(System.currentTimeMillis());
        // simulateLocation makes this the last known fix and passes it to location listeners
        // registered with Robolectric's manager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Lets this much time pass on the main looper (for the screens' delayed messages). */
    private static boolean later(long millis) {
        // Idles the main looper for the span, so delayed messages due within it run. It returns
        // true so it can sit at the head of a waitFor condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return true;
    }

    private static String text(MainActivity main, int id) {
        // Fails with a ClassCastException if the view is not a TextView, or a NullPointerException
        // if the id is not in the tree.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static String row(RecyclerView list, int position, int id) {
        // The list is scrolled, measured at an exact 1080 by 1920 size and laid out so that a
        // holder is bound for the position. Without a layout, findViewHolderForAdapterPosition can
        // return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
