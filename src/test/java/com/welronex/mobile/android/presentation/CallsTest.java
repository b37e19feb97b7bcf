/*
 * Drives calls under Robolectric: dialling leads, contacts and meetings, and logging the call when
 * a phone-state broadcast reports the line idle. It also covers the dialogs that follow a call,
 * the call-all dialog that walks through the leads, and the caller-ID overlay service. Each test
 * signs a user into a local backend, opens screens from the splash, fakes the telephony broadcasts
 * with phoneState and checks the records the backend received. The field main is set by leadsTab,
 * meetingDetail or the test itself, and must be set before dialog is used, since dialog looks
 * fragments up through it. Dialogs that appear after a delay are reached by idling the main
 * looper, as loggedDialog does.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import android.content.Context;
import android.view.WindowManager;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.presentation.caller.dialog.CallDialogFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.dialog.SendEmailDialogFragment;
import com.welronex.mobile.android.services.OverlayService;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** Calling a lead from the Leads tab and what follows the call: the logged call, call all, the after-call dialogs and caller ID. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    /** Piet, a contact, whose number the crane delivery meeting (803) has as its conference number. */
    private static final JsonObject PIET = new Gson().fromJson("{\"id\":901,\"name\":\"Piet Jansen\",\"company\":"
            + "\"Jansen Cranes\",\"email\":\"piet@jansen-cranes.test\",\"phone\":\"+31 20 5555\","
            + "\"cell\":\"+31 6 1234 5678\"}", JsonObject.class);

    /**
     * The local server the app calls; it is stopped after each test.
     */
    private Backend backend;
    /**
     * The signed-in user's records, read to see the call logs, tasks and meetings the app posted.
     */
    private Store.User anna;
    /**
     * The activity under test. dialog reads it, and leadsTab and meetingDetail set it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Signs in the user with id 1; the store is then looked up by the same id.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}");
        anna = backend.store().findById("1");
        // Both permissions are granted up front: CALL_PHONE for the call intents, and
        // READ_PHONE_STATE, which receiving the phone-state broadcast requires.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // System properties are process-wide, so the backend's URL property is cleared before the
        // server stops.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void aCalledLeadIsLoggedWhenTheCallEndsAndItsActivityCanBeUpdated() throws Exception {
        RecyclerView list = leadsTab();
        // Child 0 of the laid-out list is the first lead; its call icon starts ACTION_CALL with
        // its number.
        list.getChildAt(0).findViewById(R.id.item_lead_call_icon).performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+49 30 1111", call.getData().toString());

        // An idle broadcast for the dialled number ends the call. The app then posts one call log
        // for lead 101 with start and end times.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+49 30 1111");
        waitFor(() -> anna.records("callLogs").size() == 1);
        JsonObject log = anna.records("callLogs").get(0).getAsJsonObject();
        assertEquals(101, log.get("refId").getAsInt());
        assertEquals("lead", log.get("objectType").getAsString());
        assertEquals("+49 30 1111", log.get("phoneNo").getAsString());
        // Checks only ordering: the end time is not before the start.
        assertTrue(log.get("endDateTime").getAsLong() >= log.get("startDateTime").getAsLong());

        // "Update activity": the activity is logged for the lead as the dialog opens; an edit and
        // Save change that activity rather than logging a second one.
        int tasks = anna.records("tasks").size();
        // The neutral button is the update-activity choice. The task count taken before it picks
        // out the one new activity.
        click(loggedDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        // The activity form is found by its fragment tag.
        View form = dialog("add activity dialog tag");
        // Save edits that activity only once the app has its answer.
        waitFor(() -> anna.records("tasks").size() == tasks + 1 && activityAnswered());
        // The new activity is the record just past the earlier count. Its subject names the call
        // and it links lead 101.
        JsonObject activity = anna.records("tasks").get(tasks).getAsJsonObject();
        assertEquals("From Welronex: Call to Clara Nguyen", activity.get("subject").getAsString());
        assertEquals(101, activity.getAsJsonObject("leadModel").get("id").getAsInt());
        assertEquals("Clara Nguyen", text(form, R.id.txtLeadName));
        ((TextView) form.findViewById(R.id.edtContent)).setText("Wants samples");
        // Save updates the description on that same stored record, so the task count stays at one
        // more.
        click(form.findViewById(R.id.txtSave));
        waitFor(() -> "Wants samples".equals(activity.get("desc").getAsString()));
        assertEquals(tasks + 1, anna.records("tasks").size());
    }

    @Test
    public void callAllStepsThroughTheLeadsAndDialsWhenTheCountdownEnds() throws Exception {
        anna.records("leads").get(0).getAsJsonObject().addProperty("photoUrl", "");
        leadsTab();
        // Call all opens the call dialog on the first of three leads.
        tap(main, R.id.txtCallAll);
        View call = dialog(CallDialogFragment.TAG);
        assertEquals("Lead 1 of 3", text(call, R.id.txtTitle));
        assertEquals("Clara Nguyen", text(call, R.id.txtFullNameValue));
        // Nothing has been dialled yet, so the dialled line is empty.
        assertEquals("", text(call, R.id.txtDialled));

        // Next moves to lead 2. The dialog fragment is replaced, so its view is looked up again by
        // tag.
        click(call.findViewById(R.id.txtNext));
        View second = dialog(CallDialogFragment.TAG);
        assertEquals("Lead 2 of 3", text(second, R.id.txtTitle));
        assertEquals("David Ross", text(second, R.id.txtFullNameValue));
        // The second lead's call-phone line is hidden.
        assertEquals(View.GONE, second.findViewById(R.id.txtCallPhone).getVisibility());
        // Previous from lead 2 reaches lead 1, and previous again wraps to lead 3. Next from lead
        // 3 then wraps back to lead 1.
        click(second.findViewById(R.id.txtPrevious));
        click(dialog(CallDialogFragment.TAG).findViewById(R.id.txtPrevious));
        assertEquals("Lead 3 of 3", text(dialog(CallDialogFragment.TAG), R.id.txtTitle));
        click(dialog(CallDialogFragment.TAG).findViewById(R.id.txtNext));
        View first = dialog(CallDialogFragment.TAG);
        assertEquals("Lead 1 of 3", text(first, R.id.txtTitle));

        // Nobody taps: after the 20 s countdown Clara's number is dialled. (Robolectric leaves a
        // dialog's window hidden; on a device it shows, and the clock ticks.)
        first.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        // After 19 s the chronometer reads 2 and no call has started. After 3 s more, 22 s in all,
        // the countdown has passed and the first lead's number is dialled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals("2", text(first, R.id.chronometerDial));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("tel:+49 30 1111", shadowOf(main).getNextStartedActivity().getData().toString());

        // The call ends and is logged; once its activity dialog closes, the next lead comes up.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+49 30 1111");
        // The idle broadcast has already been sent; loggedDialog then idles 5 s for the dialog to
        // show.
        click(loggedDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        View activity = dialog("add activity dialog tag");
        // The lead shows as logged once the app has the answer.
        waitFor(() -> anna.records("tasks").size() == 4 && activityAnswered());
        // Closing the activity dialog brings the call dialog back on the next lead.
        click(activity.findViewById(R.id.imgClose));
        View next = dialog(CallDialogFragment.TAG);
        assertEquals("Lead 2 of 3", text(next, R.id.txtTitle));
        // Back on lead 1, the dialog shows its call and its activity as done.
        click(next.findViewById(R.id.txtPrevious));
        View again = dialog(CallDialogFragment.TAG);
        assertEquals("Dialled just now", text(again, R.id.txtDialled));
        assertEquals("Activity logged just now", text(again, R.id.txtLogged));
        // Cancel ends call all and removes the dialog fragment.
        click(again.findViewById(R.id.txtCancel));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(CallDialogFragment.TAG));
        // The call log goes by a request of its own.
        waitFor(() -> anna.records("callLogs").size() > 0);
        assertEquals(1, anna.records("callLogs").size());
    }

    @Test
    public void theCallDialogsActivityTaskAndEventArePostedForTheLeadShownAddedAndEdited() throws Exception {
        leadsTab();
        // Activity, task and event are each added from the call dialog on lead 1.
        tap(main, R.id.txtCallAll);
        click(dialog(CallDialogFragment.TAG).findViewById(R.id.txtAddActivity));
        View form = dialog("add activity dialog tag");
        // type here is this class's own helper, which sets the text on a view inside the dialog.
        type(form, R.id.edtSubject, "Called Clara");
        type(form, R.id.edtType, "Call");
        click(form.findViewById(R.id.txtSave));
        // The saved activity is the fourth task, marked Completed and linked to lead 101.
        waitFor(() -> anna.records("tasks").size() == 4);
        JsonObject activity = anna.records("tasks").get(3).getAsJsonObject();
        assertEquals("Completed", activity.get("status").getAsString());
        assertEquals(101, activity.getAsJsonObject("leadModel").get("id").getAsInt());
        View call = dialog(CallDialogFragment.TAG);
        // The added mark shows only after the post's answer, and its edit icon reopens the form
        // already filled in.
        waitFor(() -> call.findViewById(R.id.imgActivityAdded).getVisibility() == View.VISIBLE);
        click(call.findViewById(R.id.imgActivityEdit));
        form = dialog("add activity dialog tag");
        assertEquals("Called Clara", text(form, R.id.edtSubject));
        type(form, R.id.edtContent, "Wants a quote");
        click(form.findViewById(R.id.txtSave));
        // Editing sets the description on the same record instead of adding a task.
        waitFor(() -> activity.has("desc") && "Wants a quote".equals(activity.get("desc").getAsString()));

        // The task form opens with a follow-up subject built from the lead's name.
        click(call.findViewById(R.id.txtAddTask));
        form = dialog("add reminder dialog tag");
        assertEquals("Follow up with Clara Nguyen", text(form, R.id.edtSubject));
        click(form.findViewById(R.id.txtSave));
        // The task is the fifth record and is Not Started. Editing it changes its subject and
        // leaves five tasks.
        waitFor(() -> anna.records("tasks").size() == 5);
        JsonObject task = anna.records("tasks").get(4).getAsJsonObject();
        assertEquals("Not Started", task.get("status").getAsString());
        waitFor(() -> call.findViewById(R.id.imgTaskAdded).getVisibility() == View.VISIBLE);
        click(call.findViewById(R.id.imgTaskEdit));
        form = dialog("add reminder dialog tag");
        type(form, R.id.edtSubject, "Send Clara the quote");
        click(form.findViewById(R.id.txtSave));
        waitFor(() -> "Send Clara the quote".equals(task.get("subject").getAsString()));
        assertEquals(5, anna.records("tasks").size());

        click(call.findViewById(R.id.txtAddEvent));
        form = dialog("add event dialog tag");
        type(form, R.id.edtSubject, "Tasting");
        type(form, R.id.edtType, "Meeting");
        ((android.widget.CompoundButton) form.findViewById(R.id.switchCalendar)).setChecked(true);
        // The meeting count is taken before saving, because the store already holds meetings.
        int events = anna.records("meetings").size();
        click(form.findViewById(R.id.txtSave));
        waitFor(() -> anna.records("meetings").size() == events + 1);
        // The new event is the record at the old count, linked to lead 101.
        JsonObject event = anna.records("meetings").get(events).getAsJsonObject();
        assertEquals(101, event.getAsJsonObject("leadModel").get("id").getAsInt());
        waitFor(() -> call.findViewById(R.id.imgEventAdded).getVisibility() == View.VISIBLE);
        click(call.findViewById(R.id.imgEventEdit));
        form = dialog("add event dialog tag");
        // The edit form keeps the calendar switch on. The edited subject is stored as the event's
        // summary, and the count does not change.
        assertTrue(((android.widget.CompoundButton) form.findViewById(R.id.switchCalendar)).isChecked());
        type(form, R.id.edtSubject, "Second tasting");
        click(form.findViewById(R.id.txtSave));
        waitFor(() -> "Second tasting".equals(event.get("summary").getAsString()));
        assertEquals(events + 1, anna.records("meetings").size());
        // The logged line reports the event, the last thing logged.
        assertEquals("Event logged just now", text(call, R.id.txtLogged));
    }

    @Test
    public void aCalledContactsLoggedActivityLinksAnOpportunityAndOffersItsSmsAndEmail() throws Exception {
        // Piet, the contact whose number the crane delivery call has, is called from its meeting.
        meeting(803).add("conModel", PIET);
        // Opens the meeting at position 2 and waits for its title in the detail.
        meetingDetail(2, "Crane delivery call");
        tap(main, R.id.btnJoin);
        assertEquals("tel:+31 20 5555", shadowOf(main).getNextStartedActivity().getData().toString());
        // The number in the idle broadcast lacks the spaces the dialled one had, yet the call is
        // still matched and logged as a contact call.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+31205555");
        waitFor(() -> anna.records("callLogs").size() == 1);
        assertEquals("contact", anna.records("callLogs").get(0).getAsJsonObject().get("objectType").getAsString());
        click(loggedDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        View form = dialog("add activity dialog tag");
        // The activity form shows the contact's name.
        assertEquals("Piet Jansen", text(form, R.id.txtContactName));

        // The contact has no opportunity: one of this quarter's is linked from the list, which
        // reads the stages that the home screen's answer keeps.
        waitFor(() -> !WelronexSharedPreference.getInstance().getOpportunitiesStages().isEmpty());
        // The opportunity picker opens as a dialog under its own tag.
        click(form.findViewById(R.id.layoutLinkOpportunity));
        View pick = dialog("add opportunity dialog tag");
        RecyclerView opportunities = pick.findViewById(R.id.recyclerOpportunities);
        // The list is laid out at 480 by 1600 by hand so its children exist, then searched for the
        // row that shows the wanted name.
        waitFor(() -> opportunities.getAdapter() != null && opportunities.getAdapter().getItemCount() > 0);
        opportunities.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        opportunities.layout(0, 0, 480, 1600);
        View row = null;
        for (int i = 0; i < opportunities.getChildCount(); i++) {
            if (shows(opportunities.getChildAt(i), "Harbor renewal")) row = opportunities.getChildAt(i);
        }
        // Choosing the row closes the picker and writes the opportunity's name on the form.
        click(row.findViewById(R.id.opportunitiesListItemContainer));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("add opportunity dialog tag"));
        assertEquals("Harbor renewal", text(form, R.id.txtAccountOpportunityName));

        // The contact's SMS goes to its mobile number through the SMS app.
        click(form.findViewById(R.id.imgSmsContact));
        // The SMS dialog shows the contact's cell number, not its phone number.
        View sms = dialog("send sms dialog tag");
        assertEquals("+31 6 1234 5678", text(sms, R.id.txtPhoneNumber));
        type(sms, R.id.edtSmsText, "Cranes on Monday");
        click(sms.findViewById(R.id.imgSendSms));
        // Sending hands off to the SMS app as ACTION_VIEW on an sms: URI, with the text in
        // sms_body; Uri.decode undoes the encoded spaces.
        Intent text = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, text.getAction());
        assertEquals("sms:+31 6 1234 5678", Uri.decode(text.getData().toString()));
        assertEquals("Cranes on Monday", text.getStringExtra("sms_body"));
        // Closing the SMS dialog returns to the activity form.
        click(sms.findViewById(R.id.imgClose));

        // Its e-mail opens without a template, addressed to the contact, with tracking on.
        click(form.findViewById(R.id.imgEmailContact));
        // The e-mail icon first shows a list dialog. Item 1 is clicked and the looper idled, so
        // the e-mail fragment is shown.
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(choose.getListView().getChildAt(1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The e-mail fragment is found by its class among the shown fragments. Its To field holds
        // the contact's address.
        View email = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SendEmailDialogFragment).findFirst().get().getView();
        assertEquals("piet@jansen-cranes.test", text(email, R.id.edtTo));
        click(email.findViewById(R.id.imgClose));

        // Saved, the activity carries the contact and the opportunity linked. Save edits the
        // activity logged as the form opened once the app has its answer.
        waitFor(CallsTest::activityAnswered);
        int tasks = anna.records("tasks").size();
        type(form, R.id.edtContent, "Cranes confirmed");
        click(form.findViewById(R.id.txtSave));
        // The logged activity is the last record, so the count minus one indexes it. Save updates
        // its description and links opportunity 501.
        JsonObject activity = anna.records("tasks").get(tasks - 1).getAsJsonObject();
        waitFor(() -> "Cranes confirmed".equals(activity.get("desc").getAsString()));
        assertEquals(501, activity.getAsJsonObject("opportunityModel").get("id").getAsInt());
    }

    @Test
    public void aCallFromTheActivityDialogAfterACallIsLoggedToo() throws Exception {
        // Clara, a contact, is called from her detail (More, Contacts).
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        // Tab 4 is More; its contacts entry opens the contacts list.
        tap(main, R.id.more_contacts_layout);
        waitFor(() -> main.findViewById(R.id.contacts_list_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.contacts_list_recycler_view)).getChildCount() > 0);
        // The first contact's row opens its detail.
        click(((RecyclerView) main.findViewById(R.id.contacts_list_recycler_view)).getChildAt(0));
        waitFor(() -> main.findViewById(R.id.contact_detail_name) != null
                && "Clara Hughes".equals(((TextView) main.findViewById(R.id.contact_detail_name)).getText().toString()));
        // The work call button dials, and the idle broadcast with the same number ends that call.
        tap(main, R.id.contact_detail_work_call_button);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+44 117 496 0101");
        click(loggedDialog().getButton(AlertDialog.BUTTON_NEUTRAL));

        // The activity dialog's call icon calls her again; that call is logged as it ends.
        click(dialog("add activity dialog tag").findViewById(R.id.imgCallContact));
        // The second call ends the same way. Five seconds of looper time let the app post the log
        // and show its dialog.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+44 117 496 0101");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call logged: +44 117 496 0101"));
        // There are now two logs, the second for the contact with id 501.
        assertEquals(2, anna.records("callLogs").size());
        assertEquals(501, anna.records("callLogs").get(1).getAsJsonObject().get("refId").getAsInt());
        // OK asks for a reminder about her, and its OK opens the reminder dialog.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The first OK asks about a reminder; the second opens the reminder form, found by tag.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        dialog("add reminder dialog tag");
    }

    /** More, Meetings, and the detail of the meeting at this position of the list. */
    private void meetingDetail(int position, String title) throws Exception {
        // Tab 4 is More. Meetings lists three meetings, laid out at 480 by 1600 so that the holder
        // at the position exists to click.
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_meetings_layout);
        waitFor(() -> main.findViewById(R.id.recyclerMeetings) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerMeetings)).getAdapter().getItemCount() == 3);
        RecyclerView meetings = main.findViewById(R.id.recyclerMeetings);
        meetings.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        meetings.layout(0, 0, 480, 1600);
        meetings.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The detail counts as open once the join button exists and the scroll view shows the
        // title.
        waitFor(() -> main.findViewById(R.id.btnJoin) != null && shows(main.findViewById(R.id.nestedScrollView), title));
    }

    private JsonObject meeting(long id) {
        // Scans the user's meetings, comparing ids as longs, and returns null when none has this
        // id.
        for (com.google.gson.JsonElement element : anna.records("meetings")) {
            if (element.getAsJsonObject().get("id").getAsLong() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** Whether a TextView in this view's tree shows the text. */
    private static boolean shows(View view, String text) {
        // Searches the tree depth first and stops at the first TextView whose whole text equals
        // the given text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void aCallFromAMeetingLeftBeforeItEndsIsStillLogged() throws Exception {
        // The contact is attached to meeting 803 before the meetings list is loaded.
        meeting(803).add("conModel", PIET);
        meetingDetail(2, "Crane delivery call");
        tap(main, R.id.btnJoin);
        assertEquals("tel:+31 20 5555", shadowOf(main).getNextStartedActivity().getData().toString());
        // The meeting's detail is left (its presenter drops the view) before the call ends.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+31 20 5555");
        // The log still arrives, tied to the contact's id 901, and no alert dialog is shown
        // afterwards.
        waitFor(() -> anna.records("callLogs").size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(901, anna.records("callLogs").get(0).getAsJsonObject().get("refId").getAsInt());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
    }

    @Test
    public void withCallerIdOnARingingLeadsNumberShowsItsNameOverTheCall() throws Exception {
        // callerIdOn switches caller ID on through the settings screen.
        callerIdOn();
        // A ringing broadcast for the second lead's number starts the overlay service.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+49 151 2222");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
        // Robolectric records the start without running the service, so it is built from the
        // recorded intent and given a start command.
        ServiceController<OverlayService> overlay = Robolectric.buildService(OverlayService.class, started).create().startCommand(0, 1);
        waitFor(() -> overlay() != null);
        View shown = overlay();
        // The overlay shows the lead's name and the ringing number.
        assertEquals("David Ross", text(shown, R.id.overlay_view_name));
        assertEquals("+49 151 2222", text(shown, R.id.overlay_view_number));

        // The idle broadcast stops the service; destroying it then removes the view from the
        // window manager.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+49 151 2222");
        assertEquals(OverlayService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        overlay.destroy();
        assertNull(overlay());
    }

    @Test
    public void aCallNotDialledFromTheAppWithAnUnknownNumberShowsAndLogsNothing() throws Exception {
        callerIdOn();
        leadsTab();
        // A ringing number that no record has.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+44 20 7946 0000");
        ServiceController<OverlayService> overlay = Robolectric.buildService(OverlayService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+44 20 7946 0000");
        // After the idle broadcast and 5 s of looper time: no overlay, the service has been
        // stopped, no alert dialog is shown and no call is logged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(overlay());
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        overlay.destroy();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog));
        assertEquals(0, anna.records("callLogs").size());
    }

    /** The caller-ID panel of the settings, switched on, the overlay permission granted. */
    private void callerIdOn() throws Exception {
        // The settings activity is opened by class name.
        android.app.Activity settings = open(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.welronex.mobile.android.presentation.settings.activity.SettingsActivity"));
        waitFor(() -> settings.findViewById(R.id.caller_id_container) != null);
        // Overlay drawing is allowed before the tap; the preference then reads true.
        ShadowSettings.setCanDrawOverlays(true);
        tap(settings, R.id.caller_id_container);
        assertTrue(WelronexSharedPreference.getInstance().getCallerId());
    }

    /** Whether the app has had the answer to an activity that it logged (it keeps it to edit it). */
    private static boolean activityAnswered() {
        // True once the app has kept at least one logged activity it can edit.
        return !WelronexSharedPreference.getInstance().getCallerActivities().isEmpty();
    }

    /** The caller-ID view that the overlay service has put on the window manager, or null. */
    private static View overlay() {
        // Reads the views added through the window manager's shadow and picks the one that
        // contains the name field.
        WindowManager manager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews().stream()
                .filter(view -> view.findViewById(R.id.overlay_view_name) != null).findFirst().orElse(null);
    }

    /**
     * Sets the text directly, without key events, on a view inside a dialog.
     */
    private static void type(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    /** The view of the dialog fragment shown under this tag, once it is there. */
    private View dialog(String tag) throws Exception {
        // Waits for both the fragment and its view, since a fragment can be found before its view
        // is created.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /** Taps the view, letting the main looper run before and after (see Screens.tap). */
    private static void click(View view) {
        // The first idle finishes pending work so the view is ready; the second runs what the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** MainActivity with its Leads tab shown, the leads listed. */
    private RecyclerView leadsTab() throws Exception {
        // Tab 1 is Leads. Waits until the recycler has child views, not only adapter items, so
        // getChildAt works.
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        return main.findViewById(R.id.lead_recycler);
    }

    /** Sends the phone-state broadcast as Android sends it. */
    private static void phoneState(String state, String number) {
        // Sets the same state and number extras the platform puts on ACTION_PHONE_STATE_CHANGED;
        // the idle then lets the app's receivers run.
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The "activity automatically logged" choice, once the 4 s after the call have passed. */
    private AlertDialog loggedDialog() throws Exception {
        // Moves the main looper 5 s forward so the delayed dialog is shown, then checks that the
        // latest dialog is a showing AlertDialog before returning it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }
}
