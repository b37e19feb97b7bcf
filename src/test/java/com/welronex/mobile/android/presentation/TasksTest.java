/*
 * Drives MainActivity under Robolectric against a local Backend whose Store holds the signed-in
 * user's records, checking the task screens both in the view tree and in the JSON the app writes
 * back. Each test signs in through setUp and reaches the tasks pager either from Home's chart
 * (openTasks) or from a lead's detail (openLead). It then acts with Screens' tap and type helpers
 * and polls with waitFor until the store or the views show the change. openTasks or openLead must
 * run first, because they set main, which every other helper reads.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.base.fragment.BaseFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.sms.fragment.SendSmsFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The task list, task detail, and creating or editing a task, from Home's tasks. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Started by signedIn in setUp and stopped in tearDown; the app under test reads and writes
     * its store.
     */
    private Backend backend;
    /**
     * The store's user with id "1", the one signed in; tests seed or remove its "tasks" records
     * and read its "tasks" and "meetings" to see what the app saved.
     */
    private Store.User anna;
    /**
     * Null until openTasks or openLead assigns it; page, waitForTasks, waitForRow and openDetail
     * all dereference it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The session JSON names user id 1, the same id that findById then looks up in the
        // backend's store.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}");
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        // Clears the property named by Backend.URL_PROPERTY before stopping the server, so no
        // later test is pointed at a backend that is gone.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listSplitsTheTasksByDueDateAndASwipeTogglesCompleted() throws Exception {
        // The seeded store gives 0 tasks today, 1 upcoming and 2 overdue; this task's fixed past
        // dueDate (epoch milliseconds) makes the overdue count 3.
        anna.records("tasks").add(new Gson().fromJson("{\"id\":704,\"subject\":\"Check moorings\","
                + "\"status\":\"Not Started\",\"dueDate\":1577836800000}", JsonObject.class));
        ViewPager pager = openTasks();
        // Three tabs, in the order that rows() documents: 0 today, 1 upcoming, 2 overdue.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(0, rows(pager, 0).getAdapter().getItemCount());
        assertEquals(1, rows(pager, 1).getAdapter().getItemCount());
        assertEquals(3, rows(pager, 2).getAdapter().getItemCount());

        // Overdue: "Send pier quote" and "Check moorings" (open) above "Follow up cranes"
        // (completed); a left swipe completes the first, which moves to the completed ones.
        RecyclerView overdue = rows(pager, 2);
        // Position 0 is task 702, "Send pier quote", the first open row; a left swipe should set
        // its stored status to Completed.
        swipeLeft(overdue.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> "Completed".equals(text(task(702), "status")));
        // Completed tasks sort below open ones, so after the swipe "Check moorings" moves up to 0
        // and task 702 drops to 1.
        assertEquals("Check moorings", title(overdue, 0));
        assertEquals("Send pier quote", title(overdue, 1));
        // Swiping the same task again at its new position shows that the swipe toggles the status
        // back rather than only completing it.
        swipeLeft(overdue.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> "Not Started".equals(text(task(702), "status")));
    }

    @Test
    public void aRowOpensItsDetail() throws Exception {
        ViewPager pager = openTasks();
        // The click goes to the content container inside the row, the view that opens the detail,
        // not to the row itself.
        rows(pager, 1).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tasks_list_item_content_container).performClick();
        waitFor(() -> main.findViewById(R.id.task_details_container) != null
                && main.findViewById(R.id.task_details_container).getVisibility() == View.VISIBLE);
        assertEquals("Call Harbor", ((TextView) main.findViewById(R.id.task_details_title)).getText().toString());
    }

    @Test
    public void aTaskWhoseLeadIsGoneOrWhoseIdIsPastIntOpensItsDetail() throws Exception {
        // 24 * 60 * 60 * 1000 = 86,400,000 ms ahead, which puts both tasks on the upcoming tab.
        long tomorrow = System.currentTimeMillis() + 24 * 60 * 60 * 1000L;
        // The task's leadModel has id 999; per the test's name, this is a lead the app can no
        // longer load.
        anna.records("tasks").add(new Gson().fromJson("{\"id\":705,\"subject\":\"Ring the gone lead\","
                + "\"status\":\"Not Started\",\"dueDate\":" + tomorrow + ",\"leadModel\":{\"id\":999,\"name\":\"Gone\"}}",
                JsonObject.class));
        // 5000000001 is above Integer.MAX_VALUE (2147483647), so the id only fits in a long.
        anna.records("tasks").add(new Gson().fromJson("{\"id\":5000000001,\"subject\":\"Check the big id\","
                + "\"status\":\"Not Started\",\"dueDate\":" + tomorrow + "}", JsonObject.class));
        openTasks();
        openDetail("Ring the gone lead");
        // Returns to the list between details; openDetail waits for the three-tab pager again
        // before it looks for the second row.
        main.onBackPressed();
        openDetail("Check the big id");
    }

    @Test
    public void aNewTaskIsSavedAndListedAndAnEditKeepsItsDueDate() throws Exception {
        openTasks();
        tap(main, R.id.imgAddTasks);
        waitFor(() -> main.findViewById(R.id.add_remainder_subject) != null);
        type(main, R.id.add_remainder_subject, "Ring the harbour master");
        type(main, R.id.add_remainder_type, "Call");
        // The today button sets the due date; the check below compares only the day of the year,
        // not the year.
        tap(main, R.id.add_remainder_today_button);
        // Size taken before the save, so the new record is expected at index count, appended at
        // the end.
        int count = anna.records("tasks").size();
        tap(main, R.id.toolbar_edit_task_save);
        waitFor(() -> anna.records("tasks").size() == count + 1);
        JsonObject added = anna.records("tasks").get(count).getAsJsonObject();
        assertEquals("Ring the harbour master", text(added, "subject"));
        assertEquals("Not Started", text(added, "status"));
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(added.get("dueDate").getAsLong());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), due.get(Calendar.DAY_OF_YEAR));

        // Back on the list, which loads again, the task is due today; its edit keeps that date.
        ViewPager pager = waitForTasks();
        RecyclerView today = rows(pager, 0);
        assertEquals("Ring the harbour master", title(today, 0));
        today.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tasks_list_item_content_container).performClick();
        waitFor(() -> main.findViewById(R.id.task_details_container) != null
                && main.findViewById(R.id.task_details_container).getVisibility() == View.VISIBLE);
        tap(main, R.id.toolbar_task_details_edit);
        waitFor(() -> main.findViewById(R.id.add_remainder_subject) != null);
        type(main, R.id.add_remainder_subject, "Ring the harbour master again");
        // Taken before saving the edit so it can be compared with the stored value afterwards.
        long dueDate = added.get("dueDate").getAsLong();
        tap(main, R.id.toolbar_edit_task_save);
        // added is the same JsonObject read before the edit, so this wait relies on the backend
        // updating the record in place.
        waitFor(() -> "Ring the harbour master again".equals(text(added, "subject")));
        // Integer division by 60000 compares whole minutes: 120,000 and 179,999 ms both give 2, so
        // seconds lost in the edit still pass.
        assertEquals(dueDate / 60000, added.get("dueDate").getAsLong() / 60000);
    }

    @Test
    public void aTaskWithoutSubjectIsNotSaved() throws Exception {
        openTasks();
        tap(main, R.id.imgAddTasks);
        waitFor(() -> main.findViewById(R.id.add_remainder_subject) != null);
        int count = anna.records("tasks").size();
        tap(main, R.id.toolbar_edit_task_save);
        // With an empty subject, the save shows this toast and adds nothing to the store.
        assertEquals(main.getString(R.string.subject_is_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(count, anna.records("tasks").size());
    }

    @Test
    public void withNoTasksTheTabsShowEmptyAndTheSpinnerStops() throws Exception {
        // Removed from the highest index down, so each removal leaves the lower indices in place;
        // this assumes exactly three seeded tasks.
        anna.records("tasks").remove(2);
        anna.records("tasks").remove(1);
        anna.records("tasks").remove(0);
        ViewPager pager = openTasks();
        assertEquals(0, rows(pager, 0).getAdapter().getItemCount());
        // The latest dialog, the loading spinner by the test's name, must be dismissed even though
        // every tab is empty.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anActivityLoggedForALeadIsAmongItsNotes() throws Exception {
        Fragment detail = openLead();
        tap(main, R.id.lead_detail_log_activity);
        waitFor(() -> main.findViewById(R.id.add_activity_subject) != null);
        // The log-activity form opened from a lead hides its call icon.
        assertEquals(View.GONE, main.findViewById(R.id.add_activity_call_icon).getVisibility());
        type(main, R.id.add_activity_subject, "Called about pricing");
        type(main, R.id.add_activity_type, "Call");
        type(main, R.id.add_activity_content, "Wants a quote");
        int count = anna.records("tasks").size();
        tap(main, R.id.toolbarAddActivitySave);
        waitFor(() -> anna.records("tasks").size() == count + 1);
        JsonObject logged = anna.records("tasks").get(count).getAsJsonObject();
        // A logged activity is saved as a Completed task whose content goes to "desc" and whose
        // leadModel is lead 101, the lead that openLead shows.
        assertEquals("Completed", text(logged, "status"));
        assertEquals("Wants a quote", text(logged, "desc"));
        assertEquals(101, logged.getAsJsonObject("leadModel").get("id").getAsInt());
        // Waits until the form has closed and the lead detail, with the new note, is showing
        // again.
        waitFor(() -> shows(main.getWindow().getDecorView(), "Called about pricing")
                && main.findViewById(R.id.lead_detail_log_activity) != null);

        // Its note opens it again (loaded from the server, where its lead came as a summary); an
        // edit keeps the lead.
        RecyclerView notes = waitForRow(R.id.lead_detail_activities_recycler_view, "Called about pricing");
        // Only laid-out rows are children of the list; each child that shows the subject gets
        // clicked.
        for (int i = 0; i < notes.getChildCount(); i++) {
            View row = notes.getChildAt(i);
            if (shows(row, "Called about pricing")) row.findViewById(R.id.lead_detail_activity_container).performClick();
        }
        // The form loads the activity from the server, so the wait also needs the progress dialog
        // to be gone before typing.
        waitFor(() -> main.findViewById(R.id.add_activity_subject) != null && !ShadowDialog.getLatestDialog().isShowing());
        type(main, R.id.add_activity_subject, "Called about pricing again");
        tap(main, R.id.toolbarAddActivitySave);
        waitFor(() -> "Called about pricing again".equals(text(logged, "subject")));
        // Editing keeps the count unchanged, so the save updated the record instead of adding a
        // new one.
        assertEquals(count + 1, anna.records("tasks").size());
        assertEquals(101, logged.getAsJsonObject("leadModel").get("id").getAsInt());
    }

    @Test
    public void anEventForALeadIsSavedListedAndEdited() throws Exception {
        openLead();
        tap(main, R.id.lead_detail_event);
        waitFor(() -> main.findViewById(R.id.add_event_subject) != null);
        type(main, R.id.add_event_subject, "Second tasting");
        type(main, R.id.add_event_type, "Meeting");
        type(main, R.id.add_event_status, "Planned");
        // Events are stored among the user's "meetings" records, not its tasks.
        int count = anna.records("meetings").size();
        tap(main, R.id.toolbarAddEventSave);
        waitFor(() -> anna.records("meetings").size() == count + 1);
        JsonObject event = anna.records("meetings").get(count).getAsJsonObject();
        assertEquals(101, event.getAsJsonObject("leadModel").get("id").getAsInt());
        assertTrue(event.get("endTime").getAsLong() > event.get("startTime").getAsLong());

        // Back on the lead, its new event opens for editing from the server's copy.
        RecyclerView events = waitForRow(R.id.lead_detail_event_recycler_view, "Second tasting");
        for (int i = 0; i < events.getChildCount(); i++) {
            View row = events.getChildAt(i);
            if (shows(row, "Second tasting")) row.findViewById(R.id.lead_detail_event_container).performClick();
        }
        // Waits until the subject field holds the saved value, so the text typed next is not
        // overwritten when the load finishes.
        waitFor(() -> main.findViewById(R.id.add_event_subject) != null
                && "Second tasting".equals(((TextView) main.findViewById(R.id.add_event_subject)).getText().toString()));
        type(main, R.id.add_event_subject, "Second tasting, moved");
        tap(main, R.id.toolbarAddEventSave);
        // The form's subject is stored as the event's "summary".
        waitFor(() -> "Second tasting, moved".equals(text(event, "summary")));
        assertEquals(count + 1, anna.records("meetings").size());
    }

    @Test
    public void smsFromATaskGoesToItsLeadsNumberAndOffersTheLog() throws Exception {
        openLead();
        tap(main, R.id.lead_detail_reminder_follow);
        waitFor(() -> main.findViewById(R.id.add_remainder_subject) != null);
        type(main, R.id.add_remainder_subject, "Text Clara");
        // Without a recogniser on the device, the mic says so instead of failing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(main, R.id.imgMic);
        assertEquals(main.getString(R.string.no_application), ShadowToast.getTextOfLatestToast());
        // Checks are switched off again, so the next start is only recorded and can be read from
        // the shadow activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        // Dictation: the mic asks the recogniser, whose words are added to the content.
        tap(main, R.id.imgMic);
        Intent speech = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        Fragment form = main.getSupportFragmentManager().findFragmentByTag("AddRemainderFragment");
        Intent words = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("bring the samples")));
        // Stands in for the recogniser by handing the form a RESULT_OK reply directly, with one
        // recognised phrase in EXTRA_RESULTS.
        form.onActivityResult(BaseFragment.SPEECH_RECOGNITION_CODE, Activity.RESULT_OK, words);
        // The phrase is appended after a newline, so empty content becomes "\nbring the samples".
        assertEquals("\nbring the samples", ((TextView) main.findViewById(R.id.add_remainder_content)).getText().toString());
        int count = anna.records("tasks").size();
        tap(main, R.id.toolbar_edit_task_save);
        // Saved, the form closes; then Home is chosen.
        waitFor(() -> anna.records("tasks").size() == count + 1
                && main.getSupportFragmentManager().findFragmentByTag("AddRemainderFragment") == null);

        // The task, due tomorrow, opens from Home's tasks with its lead loaded from the summary.
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(0).select();
        waitFor(() -> main.findViewById(R.id.home_fragment_bar_container) != null);
        tap(main, R.id.home_fragment_bar_container);
        RecyclerView upcoming = rows(waitForTasks(), 1);
        for (int i = 0; i < upcoming.getChildCount(); i++) {
            View row = upcoming.getChildAt(i);
            if (shows(row, "Text Clara")) row.findViewById(R.id.tasks_list_item_content_container).performClick();
        }
        waitFor(() -> main.findViewById(R.id.task_details_container) != null
                && main.findViewById(R.id.task_details_container).getVisibility() == View.VISIBLE);
        tap(main, R.id.task_details_chat_icon);
        waitFor(() -> main.findViewById(R.id.send_sms_send_button) != null);
        type(main, R.id.send_sms_message_text, "Samples on Friday");
        // The permission is granted before sending, so the tap goes on to start the SMS intent
        // that the next lines read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(main, R.id.send_sms_send_button);
        ShadowActivity.IntentForResult sms = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, sms.intent.getAction());
        // Uri.encode turns "+49 30 1111" into "%2B49%2030%201111"; any spaces left in the intent's
        // data are replaced with %20, so both forms compare equal.
        assertEquals("sms:" + Uri.encode("+49 30 1111"), sms.intent.getData().toString().replace(" ", "%20"));
        assertEquals("Samples on Friday", sms.intent.getStringExtra("sms_body"));
        // Stands in for the SMS app returning RESULT_OK; the dialog that offers to log the message
        // should then be showing.
        main.getSupportFragmentManager().findFragmentByTag("SendSmsFragment")
                .onActivityResult(SendSmsFragment.SEND_SMS_CODE, Activity.RESULT_OK, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Taps the upcoming task with this title and waits for its detail. */
    private void openDetail(String title) throws Exception {
        // Scans only the laid-out rows of the upcoming tab and clicks every row that shows the
        // title.
        RecyclerView upcoming = rows(waitForTasks(), 1);
        for (int i = 0; i < upcoming.getChildCount(); i++) {
            View row = upcoming.getChildAt(i);
            if (shows(row, title)) row.findViewById(R.id.tasks_list_item_content_container).performClick();
        }
        waitFor(() -> main.findViewById(R.id.task_details_container) != null
                && main.findViewById(R.id.task_details_container).getVisibility() == View.VISIBLE);
        // Confirms that the detail opened for this task and not for another row.
        assertEquals(title, ((TextView) main.findViewById(R.id.task_details_title)).getText().toString());
    }

    /** The first lead of the Leads tab, its detail shown. */
    private Fragment openLead() throws Exception {
        // Tab 1 is Leads; its first row is expected to be Clara Nguyen, lead 101 in the assertions
        // above.
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildAt(0).findViewById(R.id.lead).performClick();
        waitFor(() -> main.findViewById(R.id.txtLeadName) != null
                && "Clara Nguyen".equals(((TextView) main.findViewById(R.id.txtLeadName)).getText().toString()));
        // The fragment now in the main container, the lead detail.
        return main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    /**
     * Measures and lays the list out on each poll, because its rows arrive after the data loads
     * and only laid-out rows are children that shows() can find.
     */
    private RecyclerView waitForRow(int listId, String text) throws Exception {
        waitFor(() -> {
            RecyclerView list = main.findViewById(listId);
            if (list == null) return false;
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            return shows(list, text);
        });
        return main.findViewById(listId);
    }

    /** Whether a TextView in this view's tree shows the text. */
    private static boolean shows(View view, String text) {
        // Depth-first search that returns on the first TextView whose whole text matches exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Main, Home's tasks chart, the task tabs once loaded. */
    private ViewPager openTasks() throws Exception {
        main = (MainActivity) open(startFromSplash());
        waitFor(() -> main.findViewById(R.id.home_fragment_bar_container) != null);
        tap(main, R.id.home_fragment_bar_container);
        // Home's bar chart container opens the tasks pager; its tab fragments may still be loading
        // when this returns.
        return waitForTasks();
    }

    private ViewPager waitForTasks() throws Exception {
        // The pager counts as ready only when its adapter reports all three tabs.
        waitFor(() -> main.findViewById(R.id.viewPagerTasks) != null
                && ((ViewPager) main.findViewById(R.id.viewPagerTasks)).getAdapter().getCount() == 3);
        return main.findViewById(R.id.viewPagerTasks);
    }

    /** The list of tab 0 (today), 1 (upcoming) or 2 (overdue), shown and laid out. */
    private RecyclerView rows(ViewPager pager, int tab) throws Exception {
        // Selecting the tab makes the pager create that page's fragment, which is awaited before
        // its list is read.
        pager.setCurrentItem(tab);
        waitFor(() -> page(pager, tab) != null && page(pager, tab).getView() != null);
        RecyclerView list = page(pager, tab).getView().findViewById(R.id.recyclerTasks);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private Fragment page(ViewPager pager, int tab) {
        // "android:switcher:<pagerId>:<position>" is the tag FragmentPagerAdapter gives each page
        // fragment, so the tab's fragment can be found without the adapter.
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
    }

    private static String title(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The fixed 480x800 layout creates view holders for the visible positions; a position
        // outside them has no holder, and this line then throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tasks_list_item_title)).getText().toString();
    }

    /** Drags the row from its right edge to its left edge, as a finger would. */
    private static void swipeLeft(View row) {
        // Every event shares this down time; moves are stamped 10 ms later and the up 20 ms later.
        long time = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // On a 480 px row, the finger goes down at x=475, moves through 455, 435 and so on down to
        // 15 (23 moves), and lifts at x=1.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getWidth() - 5, y, 0));
        for (int x = row.getWidth() - 25; x > 0; x -= 20) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, 1, y, 0));
    }

    private static String text(JsonObject record, String field) {
        // Null when the field is absent; a number is returned as its string form.
        return record.has(field) ? record.get(field).getAsString() : null;
    }

    private JsonObject task(long id) {
        for (JsonElement element : anna.records("tasks")) {
            // Compares ids as longs, so ids past the int range, such as 5000000001, still match.
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }
}
