/*
 * Robolectric tests drive MainActivity from the splash start through the notifications list, the
 * messaging service and the instance-id service, checking both the screens and the records the
 * backend replacement keeps for the signed-in user. Each test begins signed in against a backend
 * set up in setUp; tearDown clears the backend URL property and stops that backend. The list
 * helpers open Home's bell and wait for an exact item count, where day headers count as items
 * alongside pushes, and row() forces a layout so view holders exist to be read. The push tests
 * hand an intent to the messaging service and then start MainActivity from the saved intent of the
 * notification it posted.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsAddNewFragment;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.fragments.LogFragment;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingDetailFragment;
import com.welronex.mobile.android.presentation.opportunities.fragment.OpportunitiesListFragment;
import com.welronex.mobile.android.presentation.settings.fragment.NotificationSettingsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TaskDetailsFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.TasksFragment;
import com.welronex.mobile.android.services.FireBaseIdService;
import com.welronex.mobile.android.services.FireBaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notifications list, push messages and the device token. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Created signed in for each test; its store holds the pushes and devices records that the
     * assertions read.
     */
    private Backend backend;
    /**
     * The store user with id 1, the same id as the signed-in JSON in setUp; push() and the device
     * check read its records.
     */
    private Store.User anna;
    /**
     * Set only by openList, so top() and waitForRows need openList to have run first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The user JSON carries id 1, which the store lookup on the next line uses too.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}");
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        // The property names this test's backend, so clearing it keeps the next test from
        // inheriting the URL of a stopped server.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theListFiltersOpensMarksReadAndRemoves() throws Exception {
        // Four pushes plus two day headers make the six items checked below.
        RecyclerView list = openList(4);
        // Newest first under a header a day: 903, 902, 901 on one day, 904 the day before.
        assertEquals(6, list.getAdapter().getItemCount());
        // Position 3 is push 901: a header at 0, then 903, 902 and 901, the second header at 4 and
        // 904 at 5.
        assertEquals("Clara Nguyen of Harbor Foods is 2 km away", content(list, 3));
        // Shown red, with the information icon: the one push that the red list keeps.
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.notification_list_item_information_icon).getVisibility());
        // Row 1, push 903, is not an important one, so its information icon stays gone.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.notification_list_item_information_icon).getVisibility());

        // Red: the important ones only; Select: those of one notification setting.
        tap(main, R.id.toolbar_notifications_list_red);
        // The red list holds one header and the one important push, so that push moves up to
        // position 1.
        list = waitForRows(2);
        assertEquals("Clara Nguyen of Harbor Foods is 2 km away", content(list, 1));
        tap(main, R.id.toolbar_notifications_list_select);
        // The Select button opens a dialog listing the notification settings, and item 1 is the
        // task-reminder setting tapped next.
        ListView settings = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Task reminders", settings.getAdapter().getItem(1));
        shadowOf(settings).performItemClick(1);
        // The red list has as many rows: the answer is known by its content.
        waitFor(() -> {
            RecyclerView shown = main.findViewById(R.id.notifications_list_recycler_view);
            return shown.getAdapter().getItemCount() == 2 && "Call Harbor is due".equals(content(shown, 1));
        });

        // Edit, pick a row and Remove it.
        tap(main, R.id.toolbar_notifications_list_all);
        // Back on the full list, it has to show all six items again before edit mode starts.
        list = waitForRows(6);
        // The change button is tapped twice: the first tap enters edit mode, so the content tap
        // that follows picks the row instead of opening it, and the second tap removes what was
        // picked.
        tap(main, R.id.toolbar_notifications_list_change);
        list = main.findViewById(R.id.notifications_list_recycler_view);
        // Position 5 is push 904, the only row under the older day's header.
        row(list, 5).findViewById(R.id.notifications_list_item_content_container).performClick();
        tap(main, R.id.toolbar_notifications_list_change);
        // The removal is confirmed in the backend store: push() returns null once 904 is gone from
        // the user's pushes.
        waitFor(() -> push(904) == null);

        // A tap opens the row's record and marks it read.
        list = main.findViewById(R.id.notifications_list_recycler_view);
        // Removing 904 leaves the first day's rows where they were, so position 3 is still push
        // 901.
        row(list, 3).findViewById(R.id.notifications_list_item_content_container).performClick();
        // Both effects are awaited together: the store marks 901 read, and a lead detail fills the
        // main container.
        waitFor(() -> push(901).get("isRead").getAsBoolean() && top() instanceof LeadsDetailFragment);
    }

    @Test
    public void rowButtonsCreateALeadAndTheSettingsOpen() throws Exception {
        RecyclerView list = openList(4);
        // An e-mail-opened row shows its tracked e-mail's opens.
        row(list, 1).findViewById(R.id.notifications_list_item_content_container).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_log_title) != null);
        assertEquals("Spring order follow-up", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_dialog_log_title)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // After the dialog is dismissed, the list has to show its six items again before the same
        // row's lead button is used.
        list = waitForRows(6);
        row(list, 1).findViewById(R.id.btnCreateLead).performClick();
        // The create-lead button leads to the add-lead screen, and back returns to the list.
        waitFor(() -> top() instanceof LeadsAddNewFragment);
        main.onBackPressed();
        list = waitForRows(6);
        tap(main, R.id.toolbar_notifications_list_settings);
        waitFor(() -> top() instanceof NotificationSettingsFragment);

        // A meeting reminder opens its meeting once, with the log note ready.
        main.onBackPressed();
        list = waitForRows(6);
        // Position 5 is push 904, the meeting reminder.
        row(list, 5).findViewById(R.id.notifications_list_item_content_container).performClick();
        waitFor(() -> main.findViewById(R.id.actvSubject) != null);
        // Exactly one MeetingDetailFragment may sit in the fragment manager, so the reminder must
        // not stack a second copy of the meeting.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof MeetingDetailFragment).count());
        // An opportunity picked for the note closes only the opportunity list.
        tap(main, R.id.layoutOpportunityLinks);
        // More than one item is needed because position 1 is the one picked next.
        waitFor(() -> {
            RecyclerView opportunities = main.findViewById(R.id.opportunities_list_fragment_recycler_view);
            return opportunities != null && opportunities.getAdapter() != null && opportunities.getAdapter().getItemCount() > 1;
        });
        row(main.findViewById(R.id.opportunities_list_fragment_recycler_view), 1)
                .findViewById(R.id.opportunitiesListItemContainer).performClick();
        waitFor(() -> !(top() instanceof OpportunitiesListFragment));
        // Once the opportunity list is gone, the log fragment must be back on top, showing the
        // chosen opportunity's title.
        assertTrue(top() instanceof LogFragment);
        assertEquals("Harbor renewal", ((TextView) top().getView().findViewById(R.id.txtAccOppTitle)).getText().toString());
    }

    @Test
    public void aPushBecomesANotificationThatOpensItsTask() throws Exception {
        // An earlier push's notification is replaced: the tap opens the latest push's task.
        handToService(new Intent().putExtra("refObjType", "task").putExtra("refObjId", "702")
                .putExtra("payload", "Send pier quote is due"));
        // With the earlier notification replaced, the single notification openFromPush reads
        // belongs to task 701.
        MainActivity opened = openFromPush(new Intent().putExtra("refObjType", "task").putExtra("refObjId", "701")
                .putExtra("payload", "Call Harbor is due"));
        // The task's title confirms that 701's detail opened, not 702's.
        waitFor(() -> top(opened) instanceof TaskDetailsFragment && top(opened).getView() != null
                && "Call Harbor".equals(((TextView) top(opened).getView().findViewById(R.id.task_details_title)).getText().toString()));
    }

    @Test
    public void aPushWithoutAnIdOpensTheTaskList() throws Exception {
        // With no refObjId, the tap falls back to the task list.
        MainActivity opened = openFromPush(new Intent().putExtra("refObjType", "task"));
        waitFor(() -> top(opened) instanceof TasksFragment);
    }

    @Test
    public void aRefreshedTokenIsKeptAndRegistered() throws Exception {
        // Starts the instance-id service with the token-refresh action, then runs one start
        // command with start id 1.
        Robolectric.buildService(FireBaseIdService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        String token = FirebaseInstanceId.getInstance().getToken();
        // The token must be non-null, since the match below calls equals on it.
        assertNotNull(token);
        // Polls the user's devices records until one of them carries that token.
        waitFor(() -> {
            for (JsonElement device : anna.records("devices")) {
                if (token.equals(device.getAsJsonObject().get("deviceToken").getAsString())) return true;
            }
            return false;
        });
    }

    /** The push handed to the messaging service, its notification tapped. */
    private MainActivity openFromPush(Intent push) throws Exception {
        handToService(push);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 takes the first posted notification; the test before replaces one notification
        // with another so that only one is present.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The content intent's saved intent is what a tap would start, and it must target
        // MainActivity.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tapped.getComponent().getClassName());
        return (MainActivity) open(tapped);
    }

    private static void handToService(Intent push) {
        // Addresses the intent to FireBaseService with the messaging action, then creates the
        // service and runs one start command.
        push.setClass(RuntimeEnvironment.getApplication(), FireBaseService.class).setAction("com.google.firebase.MESSAGING_EVENT");
        Robolectric.buildService(FireBaseService.class, push).create().startCommand(0, 1);
    }

    /** Main, Home's bell, the list once it shows this many rows (headers included). */
    private RecyclerView openList(int pushes) throws Exception {
        // Sets the main field that top() and waitForRows rely on.
        main = (MainActivity) open(startFromSplash());
        // The bell is tapped only once Home's toolbar shows it.
        waitFor(() -> main.findViewById(R.id.toolbar_home_notifications) != null);
        tap(main, R.id.toolbar_home_notifications);
        // The fixture's pushes fall on two days, so two header items are added: four pushes give
        // six items.
        return waitForRows(pushes + 2);
    }

    /**
     * Polls until the recycler exists, has an adapter and holds exactly this many items, then
     * looks it up again for the caller.
     */
    private RecyclerView waitForRows(int rows) throws Exception {
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.notifications_list_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
        return main.findViewById(R.id.notifications_list_recycler_view);
    }

    /**
     * Lays the list out at a fixed 480 by 1600 so view holders get bound; a position outside that
     * area has no holder, and findViewHolderForAdapterPosition then returns null, which fails on
     * itemView.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String content(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.notification_list_item_content)).getText().toString();
    }

    private Fragment top() {
        return top(main);
    }

    private static Fragment top(MainActivity activity) {
        // The fragment in mainActivityContainer of the given activity, so the push tests can check
        // an activity other than main.
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    /**
     * Linear search by id through the user's pushes records, returning null when none matches,
     * which is what the removal wait looks for.
     */
    private JsonObject push(long id) {
        for (JsonElement element : anna.records("pushes")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }
}
