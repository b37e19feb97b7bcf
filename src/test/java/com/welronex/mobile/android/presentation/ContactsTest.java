/*
 * Robolectric tests drive the contacts screens against a local backend whose Store holds the
 * signed-in user's records, and check what the screens show, which intents start and which results
 * come back. Each test changes the user's "contacts" JsonArray before or during a run to shape
 * what the app loads, or stops the backend to make a request fail. setUp signs in, clears the
 * shared contacts filter and grants the call permission; tearDown clears the backend property and
 * stops the backend. The helpers open the list through the main tabs or as a ListActivity picker,
 * poll conditions with waitFor, and read rows and texts by view id.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.top;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.Types;
import com.welronex.mobile.android.data.singleton.SingletonContactsFilter;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.list.activity.ListActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.fragments.AddEventFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** More → Contacts: the list, its views, a contact's details and its edit, and the list as a picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp") // a screen tall enough for every row of a list
public class ContactsTest {

    /**
     * Started by signedIn for each test; tearDown stops it, and one test stops it mid-run so that
     * a save fails.
     */
    private Backend backend;
    /**
     * The signed-in user's Store entry; its "contacts" array is what the backend serves, so tests
     * edit it to change what the screens load.
     */
    private Store.User anna;

    @Before
    public void setUp() throws Exception {
        // The user's JSON carries id 1, which is the id findById looks up just below.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\",\"email\":\"anna.morgan@welronex.test\"}");
        // The filter is a singleton that outlives a test, so a view chosen in one test would
        // otherwise still filter the list in the next.
        SingletonContactsFilter.getInstance().setFields(null, null);
        anna = backend.store().findById("1");
        // Granted before any screen opens, since several tests tap call buttons and expect a tel:
        // activity to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        // Removes the backend address property so that it does not carry into the next test.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listSearchesAndItsRowsCallTextMailAndOpen() throws Exception {
        MainActivity main = openContacts();
        assertEquals("[Clara Hughes, David Osei, Emma Lewis]", names(main));

        SearchView search = main.findViewById(R.id.contacts_search_view);
        // The second argument submits the query rather than only typing it.
        search.setQuery("northwind", true);
        waitFor(() -> names(main).equals("[Clara Hughes, Emma Lewis]"));

        row(main, 0).findViewById(R.id.imgCall).performClick();
        assertEquals("tel:+44 117 496 0101", shadowOf(main).getNextStartedActivity().getData().toString());
        row(main, 0).findViewById(R.id.imgMessage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        assertEquals(SendEmailTrackingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        row(main, 0).findViewById(R.id.imgChat).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("SendSmsFragment") != null);
        // Popping the SMS fragment brings the list back, so that row(main, 1) finds list rows
        // again.
        main.getSupportFragmentManager().popBackStackImmediate();

        row(main, 1).performClick();
        waitFor(() -> "Emma Lewis".equals(text(main, R.id.contact_detail_name)));
    }

    @Test
    public void theListPagesOnAsItScrolls() throws Exception {
        // Appends 120 copies of the second record with ids 2000 to 2119, so the store holds 3 +
        // 120 = 123 contacts.
        JsonArray contacts = anna.records("contacts");
        for (int i = 0; i < 120; i++) {
            JsonObject contact = contacts.get(1).getAsJsonObject().deepCopy();
            contact.addProperty("id", 2000 + i);
            contact.addProperty("name", "Paged Contact " + i);
            contacts.add(contact);
        }
        MainActivity main = openContacts();
        RecyclerView list = main.findViewById(R.id.contacts_list_recycler_view);
        // The first load stops at 100 of the 123; scrolling to the last loaded row fetches the
        // remaining 23.
        waitFor(() -> list.getAdapter().getItemCount() == 100);
        list.scrollToPosition(99);
        waitFor(() -> list.getAdapter().getItemCount() == 123);
    }

    @Test
    public void aViewFiltersTheListAndClearEmptiesIt() throws Exception {
        MainActivity main = openContacts();
        tap(main, R.id.toolbarViewButton);
        // Two saved views are expected, and the first is the one that should leave a single row.
        RecyclerView views = waitForRows(main, R.id.recyclerFilters, 2);
        assertEquals("Bristol contacts", ((TextView) views.getChildAt(0).findViewById(R.id.item_filter_text)).getText().toString());
        views.getChildAt(0).findViewById(R.id.item_filter_layout).performClick();
        waitFor(() -> names(main).equals("[Clara Hughes]"));
        // Choosing a view stores its external id in the singleton, which the list reload then
        // uses.
        assertEquals("cv-bristol", SingletonContactsFilter.getInstance().getExtId());
        // With one view chosen, the toolbar button shows the one-view string instead of its
        // default label.
        assertEquals(main.getString(R.string.views_one), text(main, R.id.toolbarViewButton));

        tap(main, R.id.toolbarViewButton);
        views = waitForRows(main, R.id.recyclerFilters, 2);
        // Reopening the views shows the chosen one checked.
        assertEquals(View.VISIBLE, views.getChildAt(0).findViewById(R.id.item_filter_check).getVisibility());
        // Clear empties the singleton's id at once; the full three rows come back after the
        // reload.
        tap(main, R.id.txtFiltersClearSelected);
        assertNull(SingletonContactsFilter.getInstance().getExtId());
        waitFor(() -> names(main).equals("[Clara Hughes, David Osei, Emma Lewis]"));
    }

    @Test
    public void detailShowsTheContactAndItsActionsOpen() throws Exception {
        // Opens the first record's detail; the checks cover its fields, its meeting titles and the
        // three lists, each with one item.
        MainActivity main = openDetail(0);
        assertEquals("Northwind Mills", text(main, R.id.contact_detail_company));
        assertEquals("+44 7700 900101", text(main, R.id.contact_detail_mobile));
        assertEquals("+44 117 496 0101", text(main, R.id.contact_detail_work));
        assertEquals("Supply review", text(main, R.id.contact_detail_meeting_title_last));
        assertEquals("Spring order", text(main, R.id.contact_detail_meeting_title_next));
        assertEquals("Price list for spring", text(main, R.id.contact_detail_email_detail));
        waitForRows(main, R.id.contact_detail_event_recycler_view, 1);
        waitForRows(main, R.id.contact_detail_activities_recycler_view, 1);
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.contact_detail_companies_recycler)).getAdapter().getItemCount());
        // This record has no Twitter handle and no accounts, so both views stay hidden.
        assertEquals(View.GONE, main.findViewById(R.id.contact_detail_twitter).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.accounts_item_layout).getVisibility());

        tap(main, R.id.contact_detail_call_button);
        assertEquals("tel:+44 7700 900101", shadowOf(main).getNextStartedActivity().getData().toString());
        // The mobile call leaves the work number in place for the next one.
        tap(main, R.id.contact_detail_work_call_button);
        assertEquals("tel:+44 117 496 0101", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(main, R.id.contact_detail_linkedin);
        assertEquals("https://www.linkedin.example/in/clarahughes",
                shadowOf(main).getNextStartedActivity().getData().toString());
        // Invite sits on the detail fragment's own toolbar menu and starts a share intent.
        menu(main, "ContactDetailsFragment", R.id.toolbarDetailView, R.id.invite);
        assertEquals(Intent.ACTION_SEND, shadowOf(main).getNextStartedActivity().getAction());

        // Each pair holds a button id and the tag of the fragment it should open.
        for (Object[] action : new Object[][]{{R.id.contact_detail_sms_button, "SendSmsFragment"},
                {R.id.contact_detail_log_activity, "AddActivityFragment"},
                {R.id.contact_detail_reminder_follow, "AddRemainderFragment"},
                {R.id.contact_detail_event, "AddEventFragment"}}) {
            tap(main, (Integer) action[0]);
            waitFor(() -> main.getSupportFragmentManager().findFragmentByTag((String) action[1]) != null);
            // After each pop the loop waits for the detail name again, so the next tap finds the
            // detail's buttons in place.
            main.getSupportFragmentManager().popBackStackImmediate();
            waitFor(() -> "Clara Hughes".equals(text(main, R.id.contact_detail_name)));
        }
        // An event opens under its own tag, by which the call dialog finds it.
        waitForRows(main, R.id.contact_detail_event_recycler_view, 1).getChildAt(0)
                .findViewById(R.id.meetingListItemContainer).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(AddEventFragment.TAG) != null);
    }

    @Test
    public void aContactWithoutInsightsOpensItsDetailWithoutMeetings() throws Exception {
        // A copy of the second record with a new id and name and no insightModel, so its detail
        // has no meeting data.
        JsonObject fiona = anna.records("contacts").get(1).getAsJsonObject().deepCopy();
        fiona.addProperty("id", 504);
        fiona.addProperty("name", "Fiona Reid");
        fiona.addProperty("realName", "Fiona Reid");
        fiona.remove("insightModel");
        anna.records("contacts").add(fiona);
        // openDetail reads the name at the same index of the store's array as the row it taps, so
        // the appended record is expected at row 3.
        MainActivity main = openDetail(3);
        assertEquals(View.GONE, main.findViewById(R.id.contact_detail_last_meeting).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.contact_detail_next_meeting).getVisibility());
    }

    @Test
    public void editSavesAndTheDetailAndListShowIt() throws Exception {
        MainActivity main = openDetail(1);
        // Item id edit on the detail toolbar opens the edit form, which is ready once its title
        // field shows the stored value.
        menu(main, "ContactDetailsFragment", R.id.toolbarDetailView, R.id.edit);
        waitFor(() -> "CTO".equals(text(main, R.id.edtTitle)));
        assertEquals("Osei", text(main, R.id.edtLastName));
        type(main, R.id.edtFirstName, "Dave");
        type(main, R.id.edtTitle, "Chief Technology Officer");
        type(main, R.id.edtMobile, "+44 7700 900102");
        // Item 0 stands for the first item of the edit toolbar's menu, the item that saves.
        menu(main, "ContactEditFragment", R.id.toolbarEditContact, 0);
        waitFor(() -> "Dave Osei".equals(text(main, R.id.contact_detail_name)));
        assertEquals("Chief Technology Officer", text(main, R.id.contact_detail_title));
        assertEquals("+44 7700 900102", text(main, R.id.contact_detail_mobile));
        // The saved mobile number reaches the store under the key "cell".
        JsonObject saved = anna.records("contacts").get(1).getAsJsonObject();
        assertEquals("+44 7700 900102", saved.get("cell").getAsString());

        // Back returns to the list, which must show the new first name.
        main.onBackPressed();
        waitFor(() -> names(main).equals("[Clara Hughes, Dave Osei, Emma Lewis]"));
    }

    @Test
    public void pickerReturnsTheContactAndBulkReturnsTheEmails() throws Exception {
        // As a single picker, tapping a row finishes with RESULT_OK, the contact's id and the
        // picker type.
        Activity picker = openList(Types.CONTACT);
        waitFor(() -> names(picker).equals("[Clara Hughes, David Osei, Emma Lewis]"));
        row(picker, 2).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // 503 is the id of the record shown at row 2.
        assertEquals(503L, shadowOf(picker).getResultIntent().getLongExtra(Const.RESULT, 0));
        assertEquals(Types.CONTACT, shadowOf(picker).getResultIntent().getSerializableExtra(Const.RESULT_TYPE));

        // In bulk mode each row shows a check box and the toolbar shows send; the result carries
        // the chosen rows' emails in row order.
        Activity bulk = openList(Types.BULK_CONTACTS);
        waitFor(() -> names(bulk).equals("[Clara Hughes, David Osei, Emma Lewis]"));
        assertEquals(View.VISIBLE, row(bulk, 0).findViewById(R.id.rbCheck).getVisibility());
        assertEquals(View.VISIBLE, bulk.findViewById(R.id.toolbar_contacts_list_send).getVisibility());
        row(bulk, 0).performClick();
        row(bulk, 2).performClick();
        tap(bulk, R.id.toolbar_contacts_list_send);
        assertArrayEquals(new String[]{"clara.hughes@northwind.test", "emma.lewis@northwind.test"},
                shadowOf(bulk).getResultIntent().getStringArrayExtra(Const.RESULT_EMAILS));
    }

    @Test
    public void aFailedContactRequestShowsTheErrorAndATapReloads() throws Exception {
        MainActivity main = openContacts();
        JsonArray contacts = anna.records("contacts");
        // The row is already on screen, so it can still be tapped while the backend no longer has
        // the record and the detail request fails.
        JsonObject clara = contacts.remove(0).getAsJsonObject();
        row(main, 0).performClick();
        waitFor(() -> main.findViewById(R.id.contact_detail_error_layout) != null
                && main.findViewById(R.id.contact_detail_error_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.contact_detail_content).getVisibility());

        // Put back at the end of the array; tapping the error layout makes a second request, which
        // now finds the record.
        contacts.add(clara);
        main.findViewById(R.id.contact_detail_error_layout).performClick();
        waitFor(() -> main.findViewById(R.id.contact_detail_content).getVisibility() == View.VISIBLE);
        assertEquals("Clara Hughes", text(main, R.id.contact_detail_name));
    }

    @Test
    public void aFailedSaveKeepsTheEditForm() throws Exception {
        MainActivity main = openDetail(1);
        menu(main, "ContactDetailsFragment", R.id.toolbarDetailView, R.id.edit);
        waitFor(() -> "CTO".equals(text(main, R.id.edtTitle)));
        // Stopped after the form has loaded, so only the save request fails.
        backend.stop();
        type(main, R.id.edtTitle, "Chief Technology Officer");
        ViewGroup content = main.findViewById(android.R.id.content);
        // The progress view is taken as the last child of the content frame, before the save, so
        // its visibility can be followed through the request.
        View progress = content.getChildAt(content.getChildCount() - 1);
        menu(main, "ContactEditFragment", R.id.toolbarEditContact, 0);
        // Visible right after the tap and hidden once the failure comes back, while the typed
        // value stays in the form.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertEquals("Chief Technology Officer", text(main, R.id.edtTitle));
    }

    @Test
    public void saveDoesNothingWhenTheEditFormFailedToLoad() throws Exception {
        MainActivity main = openDetail(1);
        // The removal holds the Backend class lock, so it cannot interleave with any code that
        // holds the same lock.
        synchronized (Backend.class) {
            // With the record gone after the detail has loaded, the edit form's own load fails.
            anna.records("contacts").remove(1);
        }
        ViewGroup content = main.findViewById(android.R.id.content);
        View progress = content.getChildAt(content.getChildCount() - 1);
        menu(main, "ContactDetailsFragment", R.id.toolbarDetailView, R.id.edit);
        // The progress view turning GONE marks the end of the failed load.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("ContactEditFragment") != null
                && progress.getVisibility() == View.GONE);
        type(main, R.id.edtTitle, "Chief Technology Officer");
        menu(main, "ContactEditFragment", R.id.toolbarEditContact, 0);
        // Progress stays hidden, so no save request started, and the edit form stays on top with
        // the typed text kept.
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("ContactEditFragment", top(main).getTag());
        assertEquals("Chief Technology Officer", text(main, R.id.edtTitle));
    }

    /** MainActivity, More, then Contacts, once its rows show. */
    private MainActivity openContacts() throws Exception {
        // Tab index 4 is the fifth tab, the one holding the contacts entry.
        MainActivity main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_contacts_layout);
        // Waits for at least one row, so callers can read rows at once.
        waitForRows(main, R.id.contacts_list_recycler_view, 1);
        return main;
    }

    /**
     * ListActivity as its callers start it. The backend's answer waits (its handlers wait for the
     * Store) until the screen shows, as on a device: Robolectric runs the main looper between the
     * steps of the start, where a reply would reach a fragment that isn't visible yet.
     */
    private Activity openList(Types type) {
        // The lock is released only when open returns, after the activity is shown.
        synchronized (backend.store()) {
            return open(new Intent(RuntimeEnvironment.getApplication(), ListActivity.class).putExtra(Const.TASK_TYPE, type));
        }
    }

    /** The contacts list, then the row's details once its name shows. */
    private MainActivity openDetail(int position) throws Exception {
        MainActivity main = openContacts();
        // Taken from the store at the same index as the tapped row, so this assumes the list shows
        // records in store order.
        String name = anna.records("contacts").get(position).getAsJsonObject().get("name").getAsString();
        row(main, position).performClick();
        waitFor(() -> name.equals(text(main, R.id.contact_detail_name)));
        return main;
    }

    /** Taps the item of a fragment's own toolbar menu (0: its first item). */
    private static void menu(MainActivity main, String fragment, int toolbar, int item) {
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(fragment);
        Menu menu = ((Toolbar) shown.getView().findViewById(toolbar)).getMenu();
        // 0 is a marker here, mapped to the id of the menu's first item; any other value is used
        // as a real item id.
        menu.performIdentifierAction(item == 0 ? menu.getItem(0).getItemId() : item, 0);
    }

    private static RecyclerView waitForRows(Activity activity, int id, int count) throws Exception {
        // Checks for null first because the view may not be inflated yet; >= lets more rows than
        // asked for also pass.
        waitFor(() -> activity.findViewById(id) != null && ((RecyclerView) activity.findViewById(id)).getChildCount() >= count);
        return activity.findViewById(id);
    }

    private static View row(Activity activity, int position) {
        // getChildAt counts the views laid out now, not adapter positions; the tall screen in the
        // config keeps every row laid out, so the two match.
        return ((RecyclerView) activity.findViewById(R.id.contacts_list_recycler_view)).getChildAt(position);
    }

    /** The names of the list's rows as shown. */
    private static String names(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.contacts_list_recycler_view);
        // An empty string never equals a bracketed name list, so any wait on names keeps polling
        // until the list exists.
        if (list == null) return "";
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows with texts A and B give "[A, B]", the form the tests compare against.
            names.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText());
        }
        return "[" + names + "]";
    }

    private static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Null when the view is absent, so callers that write the literal first, as in
        // "x".equals(text(...)), get false instead of an exception.
        return view == null ? null : ((TextView) view).getText().toString();
    }
}
