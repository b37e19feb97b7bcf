/*
 * Walks the meetings screens inside MainActivity: the list reached from the More tab, a meeting's
 * detail with its call and e-mail actions, the participant pages and the log note editor with its
 * lead and contact links. setUp signs in through signedIn, which returns the backend, and keeps
 * the user's store record so tests can read the meetings and tasks the app writes. Each test opens
 * the list with openList or starts from the splash itself, drives taps and polls with waitFor. It
 * then checks view text in the top fragment or the stored meeting JSON. Several tests stop the
 * backend partway through to check how the screens behave after failed requests.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.lead.fragment.LeadsDetailFragment;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.meetings.fragments.MeetingsListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The meeting list, detail, participants and the meeting log note, from More → Meetings. */
@RunWith(RobolectricTestRunner.class)
public class MeetingsTest {

    /**
     * Running server returned by signedIn; tests stop it early to make requests fail, and tearDown
     * stops it again.
     */
    private Backend backend;
    /**
     * Store record of the signed-in user, whose meetings and tasks the assertions read and edit.
     */
    private Store.User anna;
    /**
     * Set by openList or directly in the failing-list test; top(), text() and waitForDetail read
     * it, so a screen must be opened first.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // Id 1 matches the store record fetched on the next line.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}");
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void listShowsTheMeetingsByDayAndARowOpensItsDetail() throws Exception {
        RecyclerView list = openList();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.txtNoMeeting).getVisibility());
        // isSectionDate works on adapter positions: position 1 starts a new day header and
        // position 2 continues that day.
        MeetingsListFragment fragment = (MeetingsListFragment) top();
        // The two meetings of 4 March 2030 share one day header.
        assertTrue(fragment.isSectionDate(1));
        assertFalse(fragment.isSectionDate(2));
        assertEquals("Pier expansion kickoff", ((TextView) row(list, 1).findViewById(R.id.txtMeetingTitle)).getText().toString());
        // row() lays the list out first, so the view holder for position 1 exists before the
        // click.
        row(list, 1).performClick();
        waitForDetail("Pier expansion kickoff");
        // No conference number: nothing to join.
        assertEquals(View.GONE, top().getView().findViewById(R.id.layoutDetailCall).getVisibility());
    }

    @Test
    public void detailJoinsTheCallAndEmailsTheInvitees() throws Exception {
        openDetail(0);
        assertEquals("+49 30 1111", text(R.id.txtCall));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerParticipants)).getAdapter().getItemCount());
        // The conference number is Clara's, a lead: the call goes to her.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        tap(main, R.id.btnJoin);
        // Robolectric records the call intent instead of dialling, so its action and tel: data can
        // be checked.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+49 30 1111", call.getData().toString());

        // E-mail the invitees: "all invited contacts" addresses every participant.
        tap(main, R.id.txtEmail);
        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ListView items = choose.getListView();
        // Clicks the dialog list's first child, which relies on the list already having child
        // views.
        items.performItemClick(items.getChildAt(0), 0, 0);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(SendEmailTrackingActivity.class.getName(), mail.getComponent().getClassName());
        // Addresses come in participant order.
        assertArrayEquals(new String[]{"clara@harborfoods.test", "piet@jansen-cranes.test"},
                mail.getStringArrayExtra("email_tracking_to"));
        assertEquals("Quarterly review with Harbor Foods", mail.getStringExtra("email_tracking_subject"));
    }

    @Test
    public void aParticipantShowsTheirMeetingsThroughTheirSelfLink() throws Exception {
        // Blanks the second participant's logo in the stored meeting 801 before the detail loads,
        // so the detail's participant list picks up the empty value.
        meeting(801).getAsJsonArray("personInfoModels").get(1).getAsJsonObject().addProperty("companyLogoUrl", "");
        openDetail(0);
        RecyclerView participants = main.findViewById(R.id.recyclerParticipants);
        // Lays the list out at a fixed size, so its children exist to inspect and click.
        layout(participants);
        // An empty logo address shows no logo.
        assertEquals(View.GONE, participants.getChildAt(1).findViewById(R.id.imgLogo).getVisibility());
        participants.getChildAt(0).performClick();
        // txtMeetingTitleNext is absent until the participant page is shown, hence the null check
        // before text() reads it.
        waitFor(() -> main.findViewById(R.id.txtMeetingTitleNext) != null
                && "Pier expansion kickoff".equals(text(R.id.txtMeetingTitleNext)));
        assertEquals("Clara Nguyen", text(R.id.txtName));
        assertEquals("Quarterly review with Harbor Foods", text(R.id.txtMeetingTitleLast));

        // Piet has no self link: his meetings come from the meeting list.
        main.onBackPressed();
        waitForDetail("Quarterly review with Harbor Foods");
        layout(participants);
        participants.getChildAt(1).performClick();
        waitFor(() -> main.findViewById(R.id.txtMeetingTitleNext) != null && "Piet Jansen".equals(text(R.id.txtName))
                && "Pier expansion kickoff".equals(text(R.id.txtMeetingTitleNext)));
    }

    @Test
    public void aLogNoteLinksALeadAndShowsOnTheDetail() throws Exception {
        openDetail(0);
        tap(main, R.id.layoutLog);
        // The subject field appears only on the log screen, which marks that screen as shown.
        waitFor(() -> main.findViewById(R.id.actvSubject) != null);
        assertTrue(text(R.id.matvContent).contains("Owner: Anna Morgan"));
        assertTrue(text(R.id.matvContent).contains("Location: Alexanderplatz 1, Berlin"));
        // Without a linked record the note is refused.
        tap(main, R.id.txtSave);
        assertEquals(main.getString(R.string.association_error), ShadowToast.getTextOfLatestToast());

        tap(main, R.id.layoutLeadLinks);
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildAt(0).findViewById(R.id.lead).performClick();
        // Picking a lead returns to the log screen, with the lead named and Save present again.
        waitFor(() -> main.findViewById(R.id.txtLeadName) != null && "Clara Nguyen".equals(text(R.id.txtLeadName))
                && main.findViewById(R.id.txtSave) != null);
        // The count is taken before saving, because the save must add exactly one task to the
        // user's records.
        int tasks = anna.records("tasks").size();
        tap(main, R.id.txtSave);
        waitFor(() -> main.findViewById(R.id.txtLog) != null && main.findViewById(R.id.layoutLogDetails).getVisibility() == View.VISIBLE);
        // The saved note is read from stored meeting 801, the detail that openDetail(0) opened.
        JsonObject note = meeting(801).getAsJsonObject("noteModel");
        assertEquals(101, note.getAsJsonObject("leadModel").get("id").getAsInt());
        assertEquals(note.get("desc").getAsString(), text(R.id.txtLog));
        assertEquals(tasks + 1, anna.records("tasks").size());

        // The note's lead card opens the lead.
        tap(main, R.id.layoutLogDetails);
        waitFor(() -> main.findViewById(R.id.layoutLead) != null && main.findViewById(R.id.txtSave) != null);
        tap(main, R.id.layoutLead);
        waitFor(() -> top() instanceof LeadsDetailFragment);
    }

    @Test
    public void aContactLinkedToALogNoteIsSavedWithIt() throws Exception {
        // Position 1 opens meeting 802, so the saved contact is checked on that stored record.
        row(openList(), 1).performClick();
        waitForDetail("Pier expansion kickoff");
        logWithEmmaLewis();
        tap(main, R.id.txtSave);
        // Polls the store, since the save answer arrives asynchronously.
        waitFor(() -> meeting(802).has("noteModel"));
        assertEquals(503, meeting(802).getAsJsonObject("noteModel").getAsJsonObject("contactModel").get("id").getAsInt());
    }

    @Test
    public void aLeadPickedAfterAContactReplacesItInTheNote() throws Exception {
        openDetail(0);
        logWithEmmaLewis();
        // Opens the lead picker while a contact is already set, which leads to the replacement
        // checked below.
        tap(main, R.id.txtChangeLead);
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null
                && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildAt(0).findViewById(R.id.lead).performClick();
        waitFor(() -> main.findViewById(R.id.txtLeadName) != null && "Clara Nguyen".equals(text(R.id.txtLeadName))
                && main.findViewById(R.id.txtSave) != null);
        tap(main, R.id.txtSave);
        waitFor(() -> main.findViewById(R.id.txtLog) != null && main.findViewById(R.id.layoutLogDetails).getVisibility() == View.VISIBLE);

        // The note reopens with the lead alone.
        tap(main, R.id.layoutLogDetails);
        waitFor(() -> main.findViewById(R.id.layoutLead) != null && main.findViewById(R.id.txtSave) != null);
        assertEquals("Clara Nguyen", text(R.id.txtLeadName));
        assertEquals(View.GONE, top().getView().findViewById(R.id.layoutContact).getVisibility());
    }

    @Test
    public void aFailedMeetingRequestSaysThereIsNoMeeting() throws Exception {
        // The list loads before the stop, so only the detail request fails.
        RecyclerView list = openList();
        backend.stop();
        row(list, 0).performClick();
        // The alert, not the progress dialog that may still show before it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(main.getString(R.string.no_meet),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void aFailedMeetingListLeavesTheListEmpty() throws Exception {
        // Skips openList, because openList waits for meeting rows that a stopped backend never
        // delivers.
        main = (MainActivity) open(startFromSplash());
        backend.stop();
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_meetings_layout);
        // The progress HUD that the list shows while it asks closes once the answer is in.
        waitFor(() -> top() instanceof MeetingsListFragment && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerMeetings)).getAdapter().getItemCount());
    }

    @Test
    public void aParticipantWhoseRequestsFailStillShows() throws Exception {
        openDetail(0);
        RecyclerView participants = main.findViewById(R.id.recyclerParticipants);
        layout(participants);
        // Stopped after the detail has loaded, so only the participant requests fail.
        backend.stop();
        // Piet has no self link: the meeting list that gives his meetings fails.
        participants.getChildAt(1).performClick();
        waitFor(() -> main.findViewById(R.id.txtName) != null && "Piet Jansen".equals(text(R.id.txtName)));
        // Clara's self link fails after it, behind the progress HUD.
        main.onBackPressed();
        waitForDetail("Quarterly review with Harbor Foods");
        layout(participants);
        participants.getChildAt(0).performClick();
        waitFor(() -> "Clara Nguyen".equals(text(R.id.txtName)) && !ShadowDialog.getLatestDialog().isShowing());
    }

    private RecyclerView openList() throws Exception {
        // Tab 4 is More; the wait below needs at least one meeting row before the list is used.
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_meetings_layout);
        waitFor(() -> main.findViewById(R.id.recyclerMeetings) != null
                && ((RecyclerView) main.findViewById(R.id.recyclerMeetings)).getAdapter().getItemCount() > 0);
        RecyclerView list = main.findViewById(R.id.recyclerMeetings);
        // Laid out so that view holders exist for row() and for clicks.
        layout(list);
        return list;
    }

    private void openDetail(int position) throws Exception {
        row(openList(), position).performClick();
        waitForDetail("Quarterly review with Harbor Foods");
    }

    private void waitForDetail(String title) throws Exception {
        // nestedScrollView appears only with the detail layout; the title check makes sure it
        // shows the expected meeting.
        waitFor(() -> main.findViewById(R.id.nestedScrollView) != null && title.equals(text(R.id.txtTitle)));
    }

    /**
     * May return null before any fragment is in the container; callers use it inside waitFor or
     * after a screen is shown.
     */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    private static View row(RecyclerView list, int position) {
        layout(list);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // this line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(ViewGroup view) {
        // Exact 480 by 1600 pixel specs give the list a real size, so its rows can be bound and
        // laid out together.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    private String text(int id) {
        // Looks in the top fragment's view, so ids shared by stacked screens resolve to the one
        // shown; a missing view throws.
        return ((TextView) top().getView().findViewById(id)).getText().toString();
    }

    private JsonObject meeting(int id) {
        // Linear search over the user's stored meetings; it returns null for an unknown id, and
        // callers then fail on the dereference.
        for (com.google.gson.JsonElement element : anna.records("meetings")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }

    /** Opens the shown meeting's log and picks Emma Lewis as its contact. */
    private void logWithEmmaLewis() throws Exception {
        tap(main, R.id.layoutLog);
        waitFor(() -> main.findViewById(R.id.actvSubject) != null);
        tap(main, R.id.layoutContactLinks);
        waitFor(() -> main.findViewById(R.id.contacts_list_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.contacts_list_recycler_view)).getAdapter().getItemCount() == 3);
        // Position 2 is the third of the three contacts awaited above.
        row(main.findViewById(R.id.contacts_list_recycler_view), 2).performClick();
        // Only the contact list closes: the log screen shows the contact.
        waitFor(() -> main.findViewById(R.id.txtContactName) != null && "Emma Lewis".equals(text(R.id.txtContactName))
                && main.findViewById(R.id.txtSave) != null);
    }
}
