/*
 * Robolectric tests that drive the first-run setup activity, and the settings screen inside the
 * main activity, against a backend started for each test. They check both the widgets and the
 * records that backend's store ends up holding. setUp publishes the backend's base URL through a
 * system property and stores user 1 with a token, so each screen opens as signed in. Helpers reach
 * the screens through the splash start (openSetup, openSettingsScreen) and read the store's
 * records (syncSetting, profile). Others stand in for a WebView or a browser by fetching the
 * sign-in pages straight over HTTP (get, find, allowInBrowser).
 */
package com.welronex.mobile.android.presentation;

import static com.welronex.mobile.android.presentation.Screens.next;
import static com.welronex.mobile.android.presentation.Screens.open;
import static com.welronex.mobile.android.presentation.Screens.startFromSplash;
import static com.welronex.mobile.android.presentation.Screens.tap;
import static com.welronex.mobile.android.presentation.Screens.type;
import static com.welronex.mobile.android.presentation.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.auth.activity.ExchangeLoginActivity;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** First-run setup, the settings screen, sync switches, connects, notification settings, caller ID and address. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own instance.
     */
    private Backend backend;
    private WelronexSharedPreference preference;
    /**
     * The store's record for user 1, the same id written into the preference in setUp; tests read
     * its records to see what the app saved.
     */
    private Store.User anna;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        // Set before any activity is built, so every request the app makes in the test goes to
        // this backend.
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        preference = WelronexSharedPreference.getInstance();
        // A stored token makes the splash start lead to setup or main rather than to login.
        preference.putUserInfo(new Gson().fromJson(
                "{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\",\"email\":\"anna.morgan@welronex.test\"}", UserModel.class));
        anna = backend.store().findById("1");
    }

    @After
    public void tearDown() {
        // Cleared before the stop so the next test does not start with this backend's URL.
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void firstRunSetupShowsEveryPanelAndDoneOpensMain() throws Exception {
        // openSetup returns only after the caller ID container exists, so all six frames checked
        // below must hold their fragments by then.
        Activity settings = openSetup();
        for (int frame : new int[]{R.id.saleforceframe, R.id.googleframe, R.id.exchangeframe,
                R.id.phoneframe, R.id.officef, R.id.callerIdFrame}) {
            assertNotNull(((FragmentActivity) settings).getSupportFragmentManager().findFragmentById(frame));
        }
        // The latest dialog is the loading one shown while the panels load; it must be dismissed
        // once they are in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The panels reload on each start without stacking up for Back to remove.
        assertEquals(0, ((FragmentActivity) settings).getSupportFragmentManager().getBackStackEntryCount());
        // The next menu item ends the setup and starts the main activity.
        shadowOf(settings).clickMenuItem(R.id.next);
        assertEquals(MainActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsScreenLinksAndLogOut() throws Exception {
        Fragment settings = openSettingsScreen();
        View view = settings.getView();
        // The title is the settings_v string formatted with the version name 1.11.95.
        assertEquals(settings.getString(R.string.settings_v, "1.11.95"),
                ((TextView) view.findViewById(R.id.toolbar_settings_title)).getText().toString());
        // Contact us must start an ACTION_SEND with one recipient and the message/rfc822 type,
        // which mail apps answer to.
        view.findViewById(R.id.contact_us).performClick();
        Intent mail = shadowOf(settings.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@trailmark.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("message/rfc822", mail.getType());

        // Logging out must finish the hosting activity, start login and leave the token empty; a
        // fresh splash start then goes to login too.
        tap(settings.getActivity(), R.id.log_out_card);
        Activity main = settings.getActivity();
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", preference.getToken());
        assertEquals(LoginActivity.class.getName(), startFromSplash().getComponent().getClassName());
    }

    @Test
    public void syncSwitchesAreSavedAndShownAgain() throws Exception {
        Activity settings = openSetup();
        CompoundButton email = settings.findViewById(R.id.exchange_email);
        assertFalse(email.isChecked());
        email.setChecked(true);
        // One switch writes one record keyed by account type and setting name; waitFor polls the
        // store until it reads enabled, while the sibling calendar record stays off or absent.
        waitFor(() -> syncSetting("exchange", "email"));
        assertFalse(syncSetting("exchange", "calendar"));

        ((CompoundButton) settings.findViewById(R.id.calendar_saleforce)).setChecked(true);
        waitFor(() -> syncSetting("salesforce", "calendar"));

        // A second setup reads the settings back, so each switch must show the state stored for
        // its own provider.
        Activity again = openSetup();
        assertTrue(((CompoundButton) again.findViewById(R.id.exchange_email)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.exchange_calenar)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.calendar_saleforce)).isChecked());
    }

    @Test
    public void aStopAndStartWhileThePanelsLoadKeepsEachPanelsOwnSettings() throws Exception {
        // An enabled exchange email record is seeded before the activity loads, so there is a
        // setting that must land on the exchange panel only.
        anna.records("uasettings").add(new Gson().fromJson(
                "{\"accountType\":\"exchange\",\"syncSetting\":\"email\",\"enabled\":true}", JsonObject.class));
        // With the first-start flag cleared, the activity opens as after a finished setup.
        preference.setFirsStartValueInFalse();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Left while the second provider's settings are on their way, and come back to.
        waitFor(() -> ReflectionHelpers.<Integer>getField(controller.get(), "count") >= 2);
        // A full stop and restart while loads are pending; afterwards the exchange email switch
        // must be on and the google one off, so no response is applied to another provider's
        // panel.
        controller.pause().stop().restart().start().resume();
        Activity settings = controller.get();
        waitFor(() -> settings.findViewById(R.id.caller_id_container) != null);
        assertTrue(((CompoundButton) settings.findViewById(R.id.exchange_email)).isChecked());
        assertFalse(((CompoundButton) settings.findViewById(R.id.google_email)).isChecked());
    }

    @Test
    public void connectsOpenTheSignInPagesAndTheTicksFollow() throws Exception {
        Activity settings = openSetup();
        // The tick stays hidden until the account is connected.
        assertEquals(View.GONE, settings.findViewById(R.id.ok_saleforce).getVisibility());
        // Salesforce opens its page in the app; the test signs in as the WebView's user would.
        touch(settings.findViewById(R.id.connect_saleforce));
        waitFor(() -> ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("WebFragment") != null);
        Fragment web = ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("WebFragment");
        WebView page = web.getView().findViewById(R.id.fragment_web_container);
        // The sign-in page's own start, whose query names the callback's host, leaves it open.
        shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("WebFragment"));
        // The page's form gives the action, redirect_uri and state; posting the credentials with
        // them returns a 302 whose Location, resolved against the page URL, is the callback.
        String html = get(page.getUrl(), null);
        URL pageUrl = new URL(page.getUrl());
        String redirect = get(new URL(pageUrl, find(html, "action")).toString(), "username=anna.morgan@welronex.test"
                + "&password=welronex1&redirect_uri=" + find(html, "redirect_uri") + "&state=" + find(html, "state"));
        String callback = new URL(pageUrl, redirect).toString();
        get(callback, null);
        // The callback is fetched once directly, then reported to onPageStarted as the WebView
        // would; after that the web fragment must close.
        shadowOf(page).getWebViewClient().onPageStarted(page, callback, null);
        waitFor(() -> ((FragmentActivity) settings).getSupportFragmentManager().findFragmentByTag("WebFragment") == null);
        // Only the salesforce tick shows, since the other connects have not run yet.
        Activity salesforceOnly = openSetup();
        assertEquals(View.VISIBLE, salesforceOnly.findViewById(R.id.ok_saleforce).getVisibility());
        assertEquals(View.GONE, salesforceOnly.findViewById(R.id.ok_office).getVisibility());

        // Google and Office open their pages in a browser tab: here the test is the browser.
        tap(salesforceOnly, R.id.settings_google_card);
        // allowInBrowser checks the started browser intent and submits the allow form that the
        // backend serves for it.
        allowInBrowser(shadowOf(salesforceOnly).getNextStartedActivity());
        touch(salesforceOnly.findViewById(R.id.connect_office));
        allowInBrowser(shadowOf(salesforceOnly).getNextStartedActivity());

        // After one in-app flow and two browser flows, the store's capabilities must record all
        // three accounts as connected.
        JsonObject accounts = anna.capabilities.getAsJsonObject("accounts");
        assertTrue(accounts.get("google").getAsBoolean() && accounts.get("outlook").getAsBoolean()
                && accounts.get("salesforce").getAsBoolean());
        Activity again = openSetup();
        for (int tick : new int[]{R.id.ok_google, R.id.ok_office, R.id.ok_saleforce}) {
            assertEquals(View.VISIBLE, again.findViewById(tick).getVisibility());
        }
        // Exchange is not connected, and its connect opens the ExchangeLoginActivity instead of a
        // page.
        assertEquals(View.GONE, again.findViewById(R.id.ok_exchange).getVisibility());
        touch(again.findViewById(R.id.connect_exchange));
        assertEquals(ExchangeLoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationSettingToggleIsKept() throws Exception {
        Fragment settings = openSettingsScreen();
        tap(settings.getActivity(), R.id.change_notif_settings);
        // The first row starts enabled; turning it off must reach the store's first
        // notificationSettings record.
        RecyclerView list = waitForNotificationList(settings.getActivity());
        CompoundButton first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notif_switcher);
        assertTrue(first.isChecked());
        first.setChecked(false);
        waitFor(() -> !anna.records("notificationSettings").get(0).getAsJsonObject().get("enabled").getAsBoolean());

        // Back closes the list; reopening it must show the first switch still off.
        settings.getActivity().onBackPressed();
        tap(settings.getActivity(), R.id.change_notif_settings);
        list = waitForNotificationList(settings.getActivity());
        assertFalse(((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.notif_switcher)).isChecked());

        settings.getActivity().onBackPressed();
        // The toolbar back button must remove the settings fragment from its activity.
        tap(settings.getActivity(), R.id.toolbar_settings_view_back);
        waitFor(() -> !settings.isAdded());
    }

    @Test
    public void callerIdAsksForTheOverlayThenKeepsThePreference() throws Exception {
        Activity settings = openSetup();
        // With overlays not allowed, a tap must send the user to the system overlay screen and
        // leave the preference off.
        ShadowSettings.setCanDrawOverlays(false);
        tap(settings, R.id.caller_id_container);
        Intent overlay = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertFalse(preference.getCallerId());
        // Back from the system screen with the permission granted.
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED, yet the preference turns on, so the activity goes by
        // whether overlays can now be drawn, not by the code.
        shadowOf(settings).receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertTrue(preference.getCallerId());
        assertTrue(((CompoundButton) settings.findViewById(R.id.caller_id_switch)).isChecked());
        // Once the overlay is allowed, the phone state permission is requested as well.
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        // A second tap with the permission in place turns the preference off again.
        tap(settings, R.id.caller_id_container);
        assertFalse(preference.getCallerId());
    }

    @Test
    public void changeAddressShowsAndSavesTheProfile() throws Exception {
        Fragment settings = openSettingsScreen();
        Activity main = settings.getActivity();
        tap(main, R.id.settings_change_address);
        // The city text is awaited as well as the field, because the profile fills the form after
        // the view exists.
        waitFor(() -> main.findViewById(R.id.edtCity) != null
                && "Bristol".equals(((TextView) main.findViewById(R.id.edtCity)).getText().toString()));
        assertEquals("12 Harbour Road", ((TextView) main.findViewById(R.id.edtStreet)).getText().toString());
        type(main, R.id.edtCity, "Bath");
        type(main, R.id.edtZipCode, "BA1 1AA");
        // btnCallAll saves the form; the store's emailProfile must then hold the typed city and
        // postal code, while the state, not typed here, must still be Avon.
        tap(main, R.id.btnCallAll);
        waitFor(() -> "Bath".equals(profile("city")));
        assertEquals("BA1 1AA", profile("postalCode"));
        assertEquals("Avon", profile("state"));
    }

    @Test
    public void aFailedCapabilitiesRequestStillShowsTheCards() throws Exception {
        preference.setFirsStartValueInFalse();
        MainActivity main = (MainActivity) open(startFromSplash());
        // Stopped after main has opened, so the request made by the settings screen fails, and a
        // troubles_loading toast must show beside the cards.
        backend.stop();
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_settings_layout);
        waitFor(() -> ShadowToast.showedToast(main.getString(R.string.troubles_loading)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.log_out_card).getVisibility());

        // Setup opened with the backend down must still dismiss its loading dialog.
        open(new Intent(main, SettingsActivity.class));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A finger's tap on the view: down and up where it lies in its parent, which passes them on to it. */
    private static void touch(View view) {
        View parent = (View) view.getParent();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The events go to the parent at the view's centre in the parent's coordinates; for a
            // view at left 10 with width 100, x is 10 + 50 = 60.
            parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getLeft() + view.getWidth() / 2f,
                    view.getTop() + view.getHeight() / 2f, 0));
        }
        // Idling runs whatever the click posted to the main looper before the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first-run setup as the app opens it after log in, once its panels have loaded. */
    private Activity openSetup() throws Exception {
        // On the first start the splash's next intent leads to setup; after it, setup is opened by
        // an explicit intent to SettingsActivity in the app's package.
        Activity settings = open(new Intent(WelronexSharedPreference.getInstance().isFirstStart()
                ? startFromSplash() : new Intent().setClassName("com.welronex.mobile.android", SettingsActivity.class.getName())));
        // The caller ID container's presence is taken as the sign that the panels have loaded.
        waitFor(() -> settings.findViewById(R.id.caller_id_container) != null);
        return settings;
    }

    /** More, then Settings, once its cards show. */
    private Fragment openSettingsScreen() throws Exception {
        // With the first-start flag cleared, the splash goes to main instead of setup.
        preference.setFirsStartValueInFalse();
        MainActivity main = (MainActivity) open(startFromSplash());
        ((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabAt(4).select();
        tap(main, R.id.more_settings_layout);
        // The exchange_email switch shows once the settings cards have loaded, so the returned
        // fragment has its view.
        waitFor(() -> main.findViewById(R.id.exchange_email) != null);
        return main.getSupportFragmentManager().findFragmentByTag("SettingsFragment");
    }

    private RecyclerView waitForNotificationList(Activity main) throws Exception {
        // A switch inside a row is awaited, so position 0 has a view holder when the caller asks
        // for it.
        waitFor(() -> main.findViewById(R.id.notif_switcher) != null);
        return main.findViewById(R.id.notif_recycler);
    }

    /**
     * Finds the uasettings record with this account type and setting name and returns its enabled
     * flag; a missing record reads as false, the same as disabled.
     */
    private boolean syncSetting(String type, String name) {
        for (JsonElement setting : anna.records("uasettings")) {
            JsonObject record = setting.getAsJsonObject();
            if (record.get("accountType").getAsString().equals(type) && record.get("syncSetting").getAsString().equals(name)) {
                return record.get("enabled").getAsBoolean();
            }
        }
        return false;
    }

    private String profile(String field) {
        // Reads a field of the first emailProfile record, giving null when that record lacks the
        // field.
        JsonElement value = anna.records("emailProfile").get(0).getAsJsonObject().get(field);
        return value == null ? null : value.getAsString();
    }

    /** The page that the browser tab opens, served by the backend replacement under its host's name; Allow is tapped. */
    private void allowInBrowser(Intent tab) throws Exception {
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        URL url = new URL(tab.getData().toString());
        // The tab's URL must carry the token=enc-1 query.
        assertTrue(url.getQuery().contains("token=enc-1"));
        // The backend serves other hosts' pages under its base URL followed by host name and path,
        // so the page is fetched there; its allow form is then posted with an empty body and the
        // reply is ignored.
        String page = get(backend.baseUrl() + url.getHost() + url.getFile(), null);
        get(new URL(new URL(backend.baseUrl()), find(page, "action")).toString(), "");
    }

    private static String find(String html, String name) {
        // Matches either a hidden input, name="state" value="s1", or an attribute such as
        // action="/login", and returns the quoted text, s1 or /login; a missing name fails the
        // test with the name as message.
        Matcher m = Pattern.compile("(?:name=\"" + name + "\" value|" + name + ")=\"([^\"]*)\"").matcher(html);
        assertTrue(name, m.find());
        return m.group(1);
    }

    /** A GET, or a form POST, without following redirects: the body, or a redirect's Location. */
    private static String get(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so a 302's Location reaches the caller, who resolves it
        // against the page URL.
        connection.setInstanceFollowRedirects(false);
        // A non-null form turns the request into a POST with the form as body; an empty string
        // still posts.
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes("UTF-8"));
            }
        }
        // Only 302 is taken as a redirect; other codes read the body, and an error code throws
        // from getInputStream.
        if (connection.getResponseCode() == 302) return connection.getHeaderField("Location");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next() return the whole body as one token; an empty body
            // would throw NoSuchElementException.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
