/*
 * Drives the app's e-mail screens end to end under Robolectric against a test backend whose
 * per-user store each test seeds, reads and checks. setUp gets the backend from Screens.signedIn,
 * clears the static e-mail singleton and keeps user 1's store. Each test then starts MainActivity
 * from the splash, moves through the screens by tapping views, and waits for backend answers by
 * polling conditions while the main looper runs. Results are checked both on screen and in the
 * store records the app writes: emails, tasks, emailTemplates, emailTracking and syncs. Started
 * activities are taken from the shadow activity's queue, and the composer is then opened for real
 * with open.
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.signedIn;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.Const;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.leads.DetailLeadModel;
import com.welronex.mobile.android.data.singleton.EmailModelSingleton;
import com.welronex.mobile.android.presentation.email.activity.SendEmailTrackingActivity;
import com.welronex.mobile.android.presentation.email.adapter.AutoCompleteEmailAdapter;
import com.welronex.mobile.android.presentation.email.fragment.DetailEmailFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailAnalyticsFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailListFragment;
import com.welronex.mobile.android.presentation.email.fragment.EmailTemplatesDialogFragment;
import com.welronex.mobile.android.presentation.email.presenter.SendEmailTrackingPresenter;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.tasks.dialog.SendEmailDialogFragment;
import com.welronex.mobile.android.presentation.tasks.fragments.AddActivityFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** E-mails, their detail, the tracked composer, templates, analytics, the signature and bulk e-mail, from More. */
@RunWith(RobolectricTestRunner.class)
public class EmailTest {

    /**
     * Created fresh in setUp for every test and stopped in tearDown; tests also stop it partway
     * through to make the following requests fail.
     */
    private Backend backend;
    /**
     * Store of the signed-in user (id "1"); tests add fixture records to it before opening a
     * screen and read it afterwards to see what the app sent.
     */
    private Store.User anna;
    /**
     * Assigned by openMore, openLead or a test itself; every helper that reads views or fragments
     * goes through it, so one of those must run first.
     */
    private MainActivity main;

    /**
     * Runs before each test; the e-mail singleton is static, so without clearing it one test's
     * unsubscribe URL and other data would carry into the next.
     */
    @Before
    public void setUp() throws Exception {
        // The JSON is the signed-in user; its id 1 is the key that findById("1") below uses to get
        // the same user's store.
        backend = signedIn("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\",\"name\":\"Anna Morgan\"}");
        EmailModelSingleton.removeAllDatas();
        anna = backend.store().findById("1");
    }

    /**
     * Clears the URL property as well as stopping the backend, so the next test cannot pick up an
     * address left over from this one.
     */
    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    /**
     * Pages of 50: the 50 added e-mails plus the fixture ones fill the first page exactly, and
     * scrolling to the end loads the rest. Then each search category is checked, and the toolbar's
     * add and analytics items.
     */
    @Test
    public void listPagesBy50ShowsTheOpportunitiesSearchesByPrefixAndOpensComposeAndAnalytics() throws Exception {
        // Fifty records with ids 3000 to 3049; adding i to dateReceived gives each one a distinct
        // date.
        for (int i = 0; i < 50; i++) {
            anna.records("emails").add(new JsonParser().parse("{\"id\":" + (3000 + i) + ",\"from\":\"news@example.test\","
                    + "\"to\":\"anna.morgan@welronex.test\",\"subject\":\"News " + i + "\",\"content\":\"\",\"dateReceived\":" + (1700000000000L + i) + "}"));
        }
        RecyclerView list = openEmails();
        // A first page of exactly 50 rows proves the list does not show everything in one load.
        assertEquals(50, list.getAdapter().getItemCount());
        // The related-opportunity text of a row is filled by a later answer, so the test waits for
        // it rather than asserting at once.
        waitFor(() -> "Harbor renewal".equals(text(row(list, 0), R.id.txtRelated)));
        list.scrollToPosition(49);
        // Scrolling only takes effect after a layout pass; the layout is what brings the last row
        // into view and lets the list ask for the next page.
        layout(list);
        // 53 means the second page adds three rows on top of the first 50.
        waitFor(() -> list.getAdapter().getItemCount() == 53);

        SearchView search = main.findViewById(R.id.email_search_view);
        search.performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.email_search_categories_layout).getVisibility());
        // Each pair is a query and the subject of the single row it should match; pair i goes with
        // the category button prefixes[i], so "frank" is searched in the sender and "elena" in the
        // recipients.
        String[][] searches = {{"crane", "Crane rental"}, {"elena", "Lab equipment quote"}, {"frank", "Crane rental"}};
        int[] prefixes = {R.id.email_search_subject, R.id.email_search_to, R.id.email_search_from};
        for (int i = 0; i < prefixes.length; i++) {
            String subject = searches[i][1];
            // Passing false sets the text without submitting; the search is started by the
            // category tap that follows.
            search.setQuery(searches[i][0], false);
            tap(main, prefixes[i]);
            // The subject is copied into a local variable because the lambda cannot capture the
            // loop's changing index.
            waitFor(() -> list.getAdapter().getItemCount() == 1 && subject.equals(text(row(list, 0), R.id.email_choose_detail)));
        }

        Toolbar toolbar = main.findViewById(R.id.toolbar_email);
        toolbar.getMenu().performIdentifierAction(R.id.add, 0);
        // Item 1 is the "no templates" choice, so the composer starts at once without a template
        // list in between.
        choose(1);
        // getNextStartedActivity takes the intent off the queue, so later checks in this test see
        // only activities started after this one.
        assertEquals(SendEmailTrackingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.analytics, 0);
        idle();
        assertTrue(top() instanceof EmailAnalyticsFragment);
    }

    /**
     * Starts from row 0, whose e-mail has the subject "Spring order samples", and goes through
     * each of the detail's actions in turn, returning to the detail between them.
     */
    @Test
    public void detailShowsTheEmailAndItsOpportunityRepliesForwardsAndMakesATask() throws Exception {
        openDetail(0);
        assertEquals("clara@harborfoods.test", text(top().getView(), R.id.email_full_from));
        // The body is shown in a WebView through loadDataWithBaseURL, so its text is read from the
        // shadow's last load and not from a TextView.
        assertTrue(shadowOf((WebView) main.findViewById(R.id.email_full_content)).getLastLoadDataWithBaseURL().data.contains("the samples arrived"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layoutOpportunity).getVisibility());
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.email_details_related_opps)).getAdapter().getItemCount());

        tap(main, R.id.email_action_reply_to_sender);
        // No templates, so the reply opens the composer directly with the sender as recipient,
        // "Re: " in front of the subject and the original text quoted.
        choose(1);
        Intent reply = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(new String[]{"clara@harborfoods.test"}, reply.getStringArrayExtra(SendEmailTrackingActivity.ARG_TRACKING_TO));
        assertEquals("Re: Spring order samples", reply.getStringExtra(SendEmailTrackingActivity.ARG_TRACKING_SUBJECT));
        assertTrue(reply.getStringExtra(SendEmailTrackingActivity.ARG_TRACKING_CONTENT).contains("the samples arrived"));
        tap(main, R.id.email_action_forward);
        choose(1);
        // A forward keeps the content but has an empty recipient array, not a null one.
        assertEquals(0, shadowOf(main).getNextStartedActivity().getStringArrayExtra(SendEmailTrackingActivity.ARG_TRACKING_TO).length);

        tap(main, R.id.email_action_create_a_task);
        waitFor(() -> main.findViewById(R.id.add_remainder_subject) != null);
        assertEquals("Follow up: Spring order samples", text(top().getView(), R.id.add_remainder_subject));
        // Back from the task screen has to return to the same e-mail, which the waitFor checks by
        // its title.
        main.onBackPressed();
        waitFor(() -> top() instanceof DetailEmailFragment && "Spring order samples".equals(text(top().getView(), R.id.email_full_action_title)));

        // Reply all through a template: the template goes to the sender and the recipients.
        tap(main, R.id.email_action_reply_to_all);
        // Item 0 is "use templates", so this time a template list is shown before the composer
        // starts.
        choose(0);
        RecyclerView templates = waitForTemplates();
        row(templates, 1).findViewById(R.id.item_email_template_content_container).performClick();
        // Picking the template starts the composer after an answer arrives, so the test waits
        // until an activity is queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent all = shadowOf(main).getNextStartedActivity();
        // The order is fixed: the original sender first, then the other addresses of the e-mail.
        assertArrayEquals(new String[]{"clara@harborfoods.test", "anna.morgan@welronex.test"}, all.getStringArrayExtra(SendEmailTrackingActivity.ARG_TRACKING_TO));
        assertTrue(all.getStringExtra(SendEmailTrackingActivity.ARG_TRACKING_CONTENT).startsWith("Hi {{first name}}, thanks"));
    }

    /**
     * Logs the first e-mail from its list row and checks that exactly one task is added and that
     * the e-mail is marked as saved in the store.
     */
    @Test
    public void logToSalesforceFromTheListLogsTheEmailOnce() throws Exception {
        RecyclerView list = openEmails();
        int tasks = anna.records("tasks").size();
        row(list, 0).findViewById(R.id.email_log_to_sf).performClick();
        // Waits for both the fragment and its save button, since the fragment can be on top before
        // its toolbar is inflated.
        waitFor(() -> top() instanceof AddActivityFragment && main.findViewById(R.id.toolbarAddActivitySave) != null);
        assertEquals("Re: Spring order samples", text(top().getView(), R.id.add_activity_subject));
        tap(main, R.id.toolbarAddActivitySave);
        // After saving, the screen goes to the e-mail's detail, which must show the logged label.
        waitFor(() -> top() instanceof DetailEmailFragment && main.findViewById(R.id.email_full_salesforce) != null
                && main.getString(R.string.logged_to_salesforce).equals(text(top().getView(), R.id.email_full_salesforce)));
        // Ten more looper rounds give any late answer a chance to move the screen again; the
        // detail still being on top afterwards shows that the flow stopped there.
        settle();
        assertTrue(top() instanceof DetailEmailFragment);
        // Exactly one more task, so a single save does not create the log twice.
        assertEquals(tasks + 1, anna.records("tasks").size());
        // 901 is the id of the fixture e-mail in the first row.
        assertTrue(email(901).get("savedToCrm").getAsBoolean());
    }

    /**
     * Goes from the lead's e-mail button through a template to the composer, checks the filled
     * placeholders, suggestions and settings, sends, and then checks every record the send leaves
     * plus the result returned to the lead screen.
     */
    @Test
    public void aTrackedEmailFromALeadsTemplateFillsThePlaceholdersSendsAndIsLogged() throws Exception {
        // The signature is put in the profile before any screen opens, so the composer's profile
        // request returns it and the sent content can be checked for it.
        anna.records("emailProfile").get(0).getAsJsonObject().addProperty("emailSignature", "<p>Anna Morgan, Welronex</p>");
        openLead();
        tap(main, R.id.btnLeadEmail);
        choose(0);
        row(waitForTemplates(), 0).findViewById(R.id.item_email_template_content_container).performClick();
        ShadowActivity.IntentForResult started = composerForResult();
        // When a support-library fragment starts an activity for a result, its index goes into the
        // upper bits of the request code; the low 16 bits hold the code it asked for.
        assertEquals(SendEmailTrackingActivity.CODE, started.requestCode & 0xffff);
        // The composer intent is only queued by the shadow, so it is started here as a real
        // activity in order to drive its own screen.
        Activity composer = open(started.intent);
        // The template's placeholders have been replaced with the lead's data, while the
        // unsubscribe placeholder in the message is left in place until the send.
        assertEquals("Hello Clara", text(composer.getWindow().getDecorView(), R.id.send_email_subject));
        String message = text(composer.getWindow().getDecorView(), R.id.send_email_message);
        assertTrue(message, message.contains("Hi Clara,") && message.contains("I am Anna Morgan") && message.contains("show Harbor Foods")
                && message.contains("Alexanderplatz 1, Berlin") && message.contains("{{unsubscribe link}}"));
        // The send uses the e-mail profile, the tracking URL and the tracking code: three answers.
        SendEmailTrackingPresenter sender = ReflectionHelpers.getField(composer, "presenter");
        waitFor(() -> !EmailModelSingleton.getInstance().getUnsubscribeUrl().isEmpty()
                && sender.getTrackUrl() != null && sender.getTrackingCode() != null);

        // To suggestions come from the leads (and contacts) as an address is typed.
        AutoCompleteTextView to = composer.findViewById(R.id.send_email_to);
        // Only the text after the last comma, "fra", is searched, so an address that is already
        // complete does not filter the suggestions.
        to.setText("clara@harborfoods.test, fra");
        AutoCompleteEmailAdapter suggestions = (AutoCompleteEmailAdapter) to.getAdapter();
        // The suggestion filter runs on timers, so this waits with the looper's clock moving; one
        // match with that address is expected.
        waitIdling(() -> suggestions.getCount() == 1 && "frank@ortiz.test".equals(suggestions.getEmail(0)));
        // Clicking position 0 replaces the partial "fra" with the chosen address and a ", "
        // separator, as the next assertion shows.
        to.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("clara@harborfoods.test, frank@ortiz.test, ", to.getText().toString());

        // Signature, address and unsubscribe link, kept in the preferences.
        tap(composer, R.id.imgMenu);
        android.app.AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        // Clicking each of the three items turns it on, which is why all three stored settings
        // read true afterwards.
        for (int i = 0; i < 3; i++) shadowOf(settings).clickOnItem(i);
        assertEquals(Arrays.asList(true, true, true), WelronexSharedPreference.getInstance().getEmailSettings());
        settings.dismiss();

        tap(composer, R.id.toolbar_sent_email_send);
        // The send finishes the composer only after all of its requests have completed, so this
        // waits for that with the clock running.
        waitIdling(composer::isFinishing);
        // The last e-mail record is the one just sent, since the send appends to the store.
        JsonObject sent = anna.records("emails").get(anna.records("emails").size() - 1).getAsJsonObject();
        String content = sent.get("content").getAsString();
        assertEquals("clara@harborfoods.test, frank@ortiz.test, ", sent.get("to").getAsString());
        // The unsubscribe placeholder has been replaced with a link under the backend's own base
        // URL.
        assertTrue(content, content.contains(backend.baseUrl() + "unsubscribe/enc-1"));
        // Order check: the address comes before the signature, and both come before the last
        // closing body tag.
        assertTrue(content, content.indexOf("12 Harbour Road") < content.indexOf("Anna Morgan, Welronex")
                && content.indexOf("Anna Morgan, Welronex") < content.lastIndexOf("</body>"));
        JsonObject tracked = anna.records("emailTracking").get(anna.records("emailTracking").size() - 1).getAsJsonObject();
        assertEquals("Hello Clara", tracked.get("subject").getAsString());
        // The tracking image carries the code of the tracking record made for this send, so the
        // two records can be matched.
        assertTrue(content, content.contains("<img src='" + backend.baseUrl() + "api.trailmark.example/emt/open?token=" + tracked.get("code").getAsString()));
        assertTrue(anna.records("syncs").size() > 0);
        JsonObject activity = anna.records("tasks").get(anna.records("tasks").size() - 1).getAsJsonObject();
        assertEquals("Email", activity.get("type").getAsString());
        // The logged activity is an e-mail task tied to lead 101, the lead the composer was opened
        // from.
        assertEquals(101, activity.getAsJsonObject("leadModel").get("id").getAsInt());

        // The result reaches the template screen, which offers to update the activity logged.
        assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
        // The result intent carries the lead back, which the template screen uses to offer a task
        // for it.
        Intent result = shadowOf(composer).getResultIntent();
        assertEquals(101, ((DetailLeadModel) result.getParcelableExtra(Const.SEND_EMAIL_RESULT_LEAD)).getId().intValue());
        // The result is handed back with the same intent that started the composer, which is how
        // the shadow matches it to the pending request.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result);
        idle();
        // The dialog offered after a successful send has "create a task" as its positive button.
        AlertDialog logged = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(logged.isShowing());
        assertEquals(main.getString(R.string.create_a_task), logged.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /**
     * Uses the third template, an HTML one, adds dictated text through a faked speech-recognition
     * result, and checks that the sent content keeps both the template body and the dictated
     * phrase.
     */
    @Test
    public void dictationIntoAnHtmlTemplateIsSentWithTheTemplate() throws Exception {
        openLead();
        tap(main, R.id.btnLeadEmail);
        choose(0);
        row(waitForTemplates(), 2).findViewById(R.id.item_email_template_content_container).performClick();
        Activity composer = open(composerForResult().intent);
        SendEmailTrackingPresenter sender = ReflectionHelpers.getField(composer, "presenter");
        waitFor(() -> !EmailModelSingleton.getInstance().getUnsubscribeUrl().isEmpty()
                && sender.getTrackUrl() != null && sender.getTrackingCode() != null);
        tap(composer, R.id.imgMic);
        // The microphone tap starts a recognizer for a result; the test answers it with one phrase
        // under EXTRA_RESULTS, as a recognizer would return it.
        shadowOf(composer).receiveResult(shadowOf(composer).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("See you on Friday"))));
        tap(composer, R.id.toolbar_sent_email_send);
        waitIdling(composer::isFinishing);
        String content = anna.records("emails").get(anna.records("emails").size() - 1).getAsJsonObject().get("content").getAsString();
        assertTrue(content, content.contains("here is our price list") && content.contains("See you on Friday"));
    }

    @Test
    public void aLogLeftUnsavedLeavesTheEmailAsItCame() throws Exception {
        openDetail(0);
        tap(main, R.id.email_action_log_to_saleforce);
        // Waits until the subject field exists, because the fragment becomes the top one before
        // its view is built.
        waitFor(() -> top() instanceof AddActivityFragment && main.findViewById(R.id.add_activity_subject) != null);
        // Not read again on the way back, the detail keeps the e-mail it has.
        backend.stop();
        main.onBackPressed();
        waitFor(() -> top() instanceof DetailEmailFragment && top().getView() != null);
        // A second log is opened while the backend is stopped; its subject can only come from the
        // e-mail the detail already held.
        tap(main, R.id.email_action_log_to_saleforce);
        waitFor(() -> top() instanceof AddActivityFragment && main.findViewById(R.id.add_activity_subject) != null);
        assertEquals("Re: Spring order samples", text(top().getView(), R.id.add_activity_subject));
    }

    @Test
    public void aSendWithoutARecipientIsRefusedAndTheComposerStays() throws Exception {
        openEmails();
        ((Toolbar) main.findViewById(R.id.toolbar_email)).getMenu().performIdentifierAction(R.id.add, 0);
        choose(1);
        Activity composer = open(shadowOf(main).getNextStartedActivity());
        // Waits for the unsubscribe URL so that the refusal cannot be put down to the composer
        // still loading.
        waitFor(() -> !EmailModelSingleton.getInstance().getUnsubscribeUrl().isEmpty());
        type(composer, R.id.send_email_subject, "Hello");
        int emails = anna.records("emails").size(), tasks = anna.records("tasks").size();
        tap(composer, R.id.toolbar_sent_email_send);
        // The predicate is already true, so each round moves the clock 100 ms and returns without
        // sleeping: 15 rounds give 1.5 s of looper time for any send to go through.
        for (int i = 0; i < 15; i++) waitIdling(() -> true);
        assertFalse(composer.isFinishing());
        assertEquals(emails, anna.records("emails").size());
        assertEquals(tasks, anna.records("tasks").size());
    }

    @Test
    public void templatesSendBySwipeAndAreDeletedButNotTheSamples() throws Exception {
        RecyclerView templates = openTemplates();
        assertEquals(3, templates.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(templates, 0).findViewById(R.id.item_email_template_sample_lable).getVisibility());
        assertEquals(View.GONE, row(templates, 1).findViewById(R.id.item_email_template_sample_lable).getVisibility());
        // Deleting the sample shows no dialog and removes nothing, so the store still holds three.
        row(templates, 0).findViewById(R.id.item_email_template_bottom_wrapper_right).performClick();
        idle();
        assertEquals(3, anna.records("emailTemplates").size());

        row(templates, 2).findViewById(R.id.item_email_template_bottom_wrapper_left).performClick();
        // The left action starts the composer with the template's subject already set.
        assertEquals("Our price list", composer().getStringExtra(SendEmailTrackingActivity.ARG_TRACKING_SUBJECT));

        row(templates, 1).findViewById(R.id.item_email_template_bottom_wrapper_right).performClick();
        // Deleting a template that is not a sample asks for confirmation first; the positive
        // button deletes it both on screen and in the store.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> templates.getAdapter().getItemCount() == 2);
        assertEquals(2, anna.records("emailTemplates").size());
    }

    @Test
    public void templatesAreAddedEditedSharedAndCloned() throws Exception {
        openTemplates();
        ((Toolbar) main.findViewById(R.id.toolbar_email_template)).getMenu().performIdentifierAction(R.id.add, 0);
        waitFor(() -> main.findViewById(R.id.toolbar_add_email_template) != null);
        type(main, R.id.edtTemplateName, "Welcome");
        type(main, R.id.edtTemplateSubject, "Welcome aboard");
        type(main, R.id.edtTemplateBody, "Glad to have you, {{first name}}.");
        ((Toolbar) main.findViewById(R.id.toolbar_add_email_template)).getMenu().performIdentifierAction(R.id.save, 0);
        waitFor(() -> main.findViewById(R.id.email_templates_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.email_templates_recycler_view)).getAdapter().getItemCount() == 4);
        assertEquals("Welcome aboard", template("Welcome").get("subject").getAsString());

        // The list is waited for again because returning from the editor rebuilds it.
        row(waitForTemplates(), 2).findViewById(R.id.item_email_template_content_container).performClick();
        waitFor(() -> main.findViewById(R.id.txtShare) != null);
        type(main, R.id.edtTemplateSubject, "Our 2027 price list");
        tap(main, R.id.txtSave);
        // The edit is confirmed in the store, looked up by the template's name.
        waitFor(() -> "Our 2027 price list".equals(template("Price list").get("subject").getAsString()));

        row(waitForTemplates(), 1).findViewById(R.id.item_email_template_content_container).performClick();
        waitFor(() -> main.findViewById(R.id.txtShare) != null);
        tap(main, R.id.txtShare);
        // The share is seen in user 2's store, which is expected to hold two templates afterwards.
        waitFor(() -> backend.store().findById("2").records("emailTemplates").size() == 2);
        tap(main, R.id.txtClone);
        android.app.AlertDialog clone = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) clone.findViewById(R.id.edtTitle)).setText("Follow-up, short");
        clone.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Four templates plus the clone make five; the clone keeps the subject of the template it
        // was made from.
        waitFor(() -> anna.records("emailTemplates").size() == 5);
        assertEquals("Following up", template("Follow-up, short").get("subject").getAsString());
    }

    @Test
    public void analyticsShowsTheCountersSearchesOpensARowsLogAndRemovesOne() throws Exception {
        JsonArray logs = anna.records("emailTracking").get(0).getAsJsonObject().getAsJsonArray("logModel");
        logs.get(0).getAsJsonObject().remove("state");
        logs.get(1).getAsJsonObject().remove("city");
        logs.get(1).getAsJsonObject().remove("state");
        openMore();
        tap(main, R.id.more_email_analytics);
        RecyclerView list = main.findViewById(R.id.email_analytics_recycler_view);
        // The counters panel is shown only once the records are in, so the wait checks both the
        // row count and that panel.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && main.findViewById(R.id.cl_email_tracking_container).getVisibility() == View.VISIBLE);
        // Two tracked e-mails in all, one of which has been opened.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.txtEmailTrackingTracked));
        assertEquals("1", text(main.getWindow().getDecorView(), R.id.txtEmailTrackingOpened));

        row(list, 0).performClick();
        RecyclerView log = ShadowDialog.getLatestDialog().findViewById(R.id.rv_tracking_dialog_list);
        assertEquals(2, log.getAdapter().getItemCount());
        layout(log);
        // Log 0 still has a city, so its row shows the map.
        assertEquals(View.VISIBLE, row(log, 0).findViewById(R.id.mv_item_tracking_log).getVisibility());
        // A row used again for a log with a place shows its map again.
        RecyclerView.Adapter adapter = log.getAdapter();
        // A new holder is bound first to the log without a place, then to the one with a place, to
        // check that a reused row restores the map instead of keeping it hidden.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(log, 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.mv_item_tracking_log).getVisibility());
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.mv_item_tracking_log).getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        row(list, 1).findViewById(R.id.cl_email_tracking_remove).performClick();
        // The remove asks for confirmation; the positive button deletes the tracking record from
        // the store as well.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> anna.records("emailTracking").size() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        ((SearchView) main.findViewById(R.id.email_analytics_search_view)).setQuery("lab", true);
        // Passing true submits the query; no remaining record matches "lab".
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aFailedAnalyticsLoadShowsAnEmptyList() throws Exception {
        openMore();
        backend.stop();
        tap(main, R.id.more_email_analytics);
        // The list gets its adapter with the answer, a failed one too.
        RecyclerView list = main.findViewById(R.id.email_analytics_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedNextAnalyticsPageKeepsTheRowsShown() throws Exception {
        for (int i = 0; i < 50; i++) {
            anna.records("emailTracking").add(new JsonParser().parse("{\"code\":\"trk-offer-" + i + "\",\"subject\":\"Offer " + i
                    + "\",\"recipients\":\"buyer@example.test\",\"sentDate\":" + (1765900000000L + i) + ",\"counter\":0,\"logModel\":[]}"));
        }
        openMore();
        tap(main, R.id.more_email_analytics);
        RecyclerView list = main.findViewById(R.id.email_analytics_recycler_view);
        // Also waits for the loading dialog to close, so that the page request has completed
        // before the backend is stopped.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 50
                && !ShadowDialog.getLatestDialog().isShowing());
        backend.stop();
        list.scrollToPosition(49);
        layout(list);
        // The failed next page must close its loading dialog and leave the first 50 rows as they
        // were.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(50, list.getAdapter().getItemCount());
    }

    @Test
    public void theSignatureIsShownAndSavedFromTheSettings() throws Exception {
        JsonObject profile = anna.records("emailProfile").get(0).getAsJsonObject();
        profile.addProperty("emailSignature", "<p>Anna</p>");
        openMore();
        tap(main, R.id.more_settings_layout);
        waitFor(() -> main.findViewById(R.id.settings_change_email) != null);
        tap(main, R.id.settings_change_email);
        // The editor fills its first child from the profile answer, so the wait covers the view
        // existing, its child type and the loaded text.
        waitFor(() -> main.findViewById(R.id.editorHtml) != null
                && ((ViewGroup) main.findViewById(R.id.editorHtml)).getChildAt(0) instanceof TextView
                && "Anna".equals(((TextView) ((ViewGroup) main.findViewById(R.id.editorHtml)).getChildAt(0)).getText().toString().trim()));
        ((TextView) ((ViewGroup) main.findViewById(R.id.editorHtml)).getChildAt(0)).setText("Anna Morgan, sales");
        tap(main, R.id.txtSave);
        // The save writes the whole edited signature, which must contain the new text.
        waitFor(() -> profile.has("emailSignature") && profile.get("emailSignature").getAsString().contains("Anna Morgan, sales"));
    }

    @Test
    public void aSignatureSavedWhenTheProfileDidNotLoadSendsNothing() throws Exception {
        openMore();
        tap(main, R.id.more_settings_layout);
        waitFor(() -> main.findViewById(R.id.settings_change_email) != null);
        backend.stop();
        tap(main, R.id.settings_change_email);
        // Also waits for the loading dialog to close, so that the save is tapped only after the
        // failed load.
        waitFor(() -> main.findViewById(R.id.txtSave) != null && !ShadowDialog.getLatestDialog().isShowing());
        tap(main, R.id.txtSave);
        assertTrue(main.findViewById(R.id.txtSave) != null);
    }

    @Test
    public void bulkEmailPicksLeadsAndGoesToTheTemplateChoice() throws Exception {
        openMore();
        tap(main, R.id.more_bulk_email);
        // The empty view shows while no recipient has been picked.
        assertEquals(View.VISIBLE, main.findViewById(R.id.bulk_email_empty).getVisibility());
        tap(main, R.id.bulk_email_lead);
        // The picker is started for a result; it is opened for real here, and its result is later
        // handed back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        Activity picker = open(pick.intent);
        RecyclerView leads = picker.findViewById(R.id.lead_recycler);
        waitFor(() -> leads.getAdapter() != null && leads.getChildCount() > 0);
        layout(leads);
        java.util.List<View> picked = new java.util.ArrayList<>();
        for (int i = 0; i < leads.getChildCount(); i++) {
            View lead = leads.getChildAt(i).findViewById(R.id.lead);
            // A row without a lead view gets an empty name, so it is skipped instead of failing on
            // a missing view.
            String name = lead == null ? "" : text(leads.getChildAt(i), R.id.name_lead);
            if (name.equals("Clara Nguyen") || name.equals("Elena Park")) picked.add(lead);
        }
        // The clicks are made after the scan, so no row is clicked while the children are still
        // being read.
        for (View lead : picked) lead.performClick();
        tap(picker, R.id.toolbarLeadsListSend);
        assertTrue(picker.isFinishing());
        // The picker's result intent carries the chosen leads back to the bulk screen through the
        // intent that started it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.bulk_email_list)).getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.bulk_email_empty).getVisibility());

        tap(main, R.id.toolbar_bulk_emails_send);
        choose(1);
        String[] to = composer().getStringArrayExtra(SendEmailTrackingActivity.ARG_TRACKING_TO);
        // Sorted because the order of the addresses is not fixed.
        Arrays.sort(to);
        assertArrayEquals(new String[]{"clara@harborfoods.test", "elena@summitlabs.test"}, to);

        // A row's remove takes off that recipient alone.
        RecyclerView recipients = main.findViewById(R.id.bulk_email_list);
        layout(recipients);
        String first = text(recipients.getChildAt(0), R.id.item_bulk_emails_title);
        // Removes the first visible row; the row left must be the other address, whichever one
        // came first.
        recipients.getChildAt(0).findViewById(R.id.item_bulk_emails_remove).performClick();
        layout(recipients);
        assertEquals(1, recipients.getAdapter().getItemCount());
        assertEquals(first.equals(to[0]) ? to[1] : to[0], text(recipients.getChildAt(0), R.id.item_bulk_emails_title));
    }

    @Test
    public void theTemplatePickerOfACallListsTheTemplatesAndOpensTheSendDialog() throws Exception {
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        tap(main, R.id.txtCallAll);
        // The dialog fragment is looked up by its tag; idle then lets it create its dialog before
        // a view inside it is clicked.
        DialogFragment call = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("call dialog tag");
        idle();
        call.getDialog().findViewById(R.id.txtAddEmail).performClick();
        choose(0);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(EmailTemplatesDialogFragment.TAG);
        // All three fixture templates are expected in the picker's list.
        waitFor(() -> ((RecyclerView) picker.getDialog().findViewById(R.id.recyclerTemplates)).getAdapter().getItemCount() == 3);
        RecyclerView templates = picker.getDialog().findViewById(R.id.recyclerTemplates);
        row(templates, 1).findViewById(R.id.item_email_template_content_container).performClick();
        idle();
        // The fragment under the picker's tag is now a send dialog, so the send dialog reuses that
        // tag.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(EmailTemplatesDialogFragment.TAG) instanceof SendEmailDialogFragment);
    }

    @Test
    public void aLeadsAllEmailsListsTheEmailsWithItsAddress() throws Exception {
        openLead();
        tap(main, R.id.lead_detail_email_all);
        waitFor(() -> top() instanceof EmailListFragment && main.findViewById(R.id.emails_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.emails_recycler_view)).getAdapter() != null);
        RecyclerView list = main.findViewById(R.id.emails_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && "Spring order samples".equals(text(row(list, 0), R.id.email_choose_detail)));
    }

    /**
     * Opens the More tab, then the e-mail list, waits until it has at least one row, and lays it
     * out so that rows can be read at once.
     */
    private RecyclerView openEmails() throws Exception {
        openMore();
        tap(main, R.id.more_emails_layout);
        RecyclerView list = main.findViewById(R.id.emails_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    /**
     * The first click shows the detail; the title check ties the wait to the e-mail that is
     * expected there.
     */
    private void openDetail(int position) throws Exception {
        row(openEmails(), position).findViewById(R.id.email_layout).performClick();
        waitFor(() -> top() instanceof DetailEmailFragment && main.findViewById(R.id.email_full_action_title) != null
                && "Spring order samples".equals(text(top().getView(), R.id.email_full_action_title)));
    }

    /**
     * Waits until the template list exists and has rows, then lays it out so that row() finds its
     * holders.
     */
    private RecyclerView waitForTemplates() throws Exception {
        waitFor(() -> main.findViewById(R.id.email_templates_recycler_view) != null
                && ((RecyclerView) main.findViewById(R.id.email_templates_recycler_view)).getAdapter().getItemCount() > 0);
        RecyclerView templates = main.findViewById(R.id.email_templates_recycler_view);
        layout(templates);
        return templates;
    }

    private RecyclerView openTemplates() throws Exception {
        openMore();
        tap(main, R.id.more_email_templates_layout);
        return waitForTemplates();
    }

    /** The composer that the screen has started for a result. */
    private ShadowActivity.IntentForResult composerForResult() throws Exception {
        ShadowActivity.IntentForResult started;
        do {
            waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
            started = shadowOf(main).getNextStartedActivityForResult();
        } while (started.intent.getComponent() == null
                || !SendEmailTrackingActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        return started;
    }

    /** The composer that the screen has started, once its answers are in. */
    private Intent composer() throws Exception {
        Intent intent;
        do {
            waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            intent = shadowOf(main).getNextStartedActivity();
        } while (intent.getComponent() == null || !SendEmailTrackingActivity.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * First match by name; null when no template has that name.
     */
    private JsonObject template(String name) {
        for (JsonElement element : anna.records("emailTemplates")) {
            if (name.equals(element.getAsJsonObject().get("name").getAsString())) return element.getAsJsonObject();
        }
        return null;
    }

    /** Clara's detail, from the Leads tab. */
    private void openLead() throws Exception {
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(1).select();
        waitFor(() -> main.findViewById(R.id.lead_recycler) != null && ((RecyclerView) main.findViewById(R.id.lead_recycler)).getChildCount() > 0);
        row(main.findViewById(R.id.lead_recycler), 0).findViewById(R.id.lead).performClick();
        waitFor(() -> main.findViewById(R.id.txtLeadName) != null && "Clara Nguyen".equals(text(top().getView(), R.id.txtLeadName)));
    }

    /**
     * The More tab is index 4; idle lets the tab switch finish before its views are tapped.
     */
    private void openMore() {
        main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        idle();
    }

    /**
     * The fragment now in the main container, or null when none is there.
     */
    private Fragment top() {
        return main.getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    /** Picks this item of the template choice ("use templates", "no templates") just shown. */
    private static void choose(int item) {
        // Idles before reading the dialog so that the latest one is the choice just shown, and
        // again afterwards so that the click's effects run.
        idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view at the same index is passed along, so the index must be one of the dialog's
        // laid-out rows.
        items.performItemClick(items.getChildAt(item), item, item);
        idle();
    }

    /** Like Screens.waitFor, letting the main looper's clock run (the composer's timers). */
    private static void waitIdling(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each moving the main looper's clock 100 ms and sleeping 50 ms, which
        // is about 10 s of looper time and 5 s of real time before it fails.
        for (int i = 0; i < 100; i++) {
            // Moving the clock is what lets delayed posts fire; a plain idle would only run tasks
            // that are already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("no answer came");
    }

    /**
     * Ten rounds of idle and a 50 ms sleep, about half a second, in which answers from background
     * threads can be posted and then run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
    }

    /**
     * Runs the tasks already due on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays the list out first so that the holder exists; a position outside the 480 by 1600 area
     * has no holder, and this call then fails.
     */
    private static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Exact measure specs of 480 by 1600 followed by a layout make the view create and place its
     * children without a real window.
     */
    private static void layout(ViewGroup view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /**
     * The view with this id must be a TextView inside the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Looks up an e-mail record in the store by numeric id; null when none has that id.
     */
    private JsonObject email(int id) {
        for (JsonElement element : anna.records("emails")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) return element.getAsJsonObject();
        }
        return null;
    }
}
