/*
 * Robolectric tests that walk the account screens reached from login (register, forgot password
 * and verify, the Salesforce web sign-in and the Exchange connect) against a backend started for
 * each test. Each test builds the splash start, taps through to its screen with the Screens
 * helpers, then checks the preference the app stored and the backend store's user records. logIn
 * repeats a sign-in on a fresh login screen, and read stands in for the WebView's own page loads.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import backend.Backend;
import backend.Store;

import com.google.gson.Gson;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.auth.activity.ExchangeLoginActivity;
import com.welronex.mobile.android.presentation.auth.activity.VerifyActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;
import com.welronex.mobile.android.presentation.web.activity.WebViewActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sign up, password reset, and the Salesforce and Exchange sign-ins, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SignUpResetAndSignInTest {

    /**
     * The seeded account's email; the tests sign it in with welronex1 and expect the token
     * tok-anna-7f3c2a9e.
     */
    private static final String ANNA = "anna.morgan@welronex.test";

    private Backend backend;
    private WelronexSharedPreference preference;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        // Set before any screen is built, so the app's requests go to this test's backend.
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        preference = WelronexSharedPreference.getInstance();
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void signUpCreatesAnAccountThatLogsInAndATakenEmailIsRefused() throws Exception {
        // On success, register must finish, leaving the new store user's token and the typed name
        // in the preference.
        Activity register = openFromLogIn(R.id.login_register);
        fillRegister(register, "new.user@welronex.test");
        waitFor(register::isFinishing);
        Store.User created = backend.store().findByEmail("new.user@welronex.test");
        assertEquals(created.token(), preference.getToken());
        assertEquals("Nora New", preference.getNameOfTheUser());

        // After logout the splash start must lead to login again, which logIn relies on.
        preference.logout();
        assertTrue(logIn("new.user@welronex.test", "secret9").isFinishing());

        preference.logout();
        register = openFromLogIn(R.id.login_register);
        // Registering an email that already has an account is refused with the unexpected_error
        // toast, and the screen stays open.
        fillRegister(register, ANNA);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(register.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetSendsACodeThatSetsTheNewPassword() throws Exception {
        // The reset code is read straight from the store, standing in for the mail that carries
        // it.
        Activity verify = requestCode(ANNA);
        type(verify, R.id.code_field, backend.store().findByEmail(ANNA).resetCode);
        type(verify, R.id.new_password_field, "brandnew7");
        type(verify, R.id.confirm_new_password_field, "brandnew7");
        tap(verify, R.id.verfy_button);
        waitFor(verify::isFinishing);
        // A successful verify finishes the screen and stores the account's existing token.
        assertEquals("tok-anna-7f3c2a9e", preference.getToken());

        preference.logout();
        // The old password must now fail and the new one succeed.
        assertFalse(logIn(ANNA, "welronex1").isFinishing());
        assertTrue(logIn(ANNA, "brandnew7").isFinishing());
    }

    @Test
    public void aWrongCodeAndAnUnknownEmailGetTheirMessages() throws Exception {
        Activity verify = requestCode(ANNA);
        type(verify, R.id.code_field, "not-the-code");
        type(verify, R.id.new_password_field, "brandnew7");
        type(verify, R.id.confirm_new_password_field, "brandnew7");
        tap(verify, R.id.verfy_button);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(verify.getString(R.string.wrong_verify_code), ShadowToast.getTextOfLatestToast());
        // The stored password is unchanged after a wrong code.
        assertEquals("welronex1", backend.store().findByEmail(ANNA).password);

        // An empty field is turned away without leaving the spinner up.
        Activity reset = openFromLogIn(R.id.login_forgot_password);
        tap(reset, R.id.send_code_button);
        assertEquals(reset.getString(R.string.wrong_email), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(reset, R.id.username_email_field, "nobody@welronex.test");
        tap(reset, R.id.send_code_button);
        // Waits for a third toast: the wrong-code and empty-email toasts came first, so this one
        // answers the unknown email.
        waitFor(() -> ShadowToast.shownToastCount() > 2);
        // This message is compared as literal text, not as a string resource.
        assertEquals("Wrong email or nonexistent account!", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    public void salesforceSignInStoresTheUserThatThePageSignedIn() throws Exception {
        Activity web = openFromLogIn(R.id.login_salesforce_button);
        // The Salesforce button opens WebViewActivity, whose WebView holds the sign-in page's URL.
        assertEquals(WebViewActivity.class, web.getClass());
        WebView view = web.findViewById(R.id.webview_sf);
        String page = read(view.getUrl(), null);
        // As the WebView would: the user fills in the page's form, and its redirect is handed to
        // the WebViewClient.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        assertTrue(action.find());
        Matcher redirect = Pattern.compile("name=\"redirect_uri\" value=\"([^\"]+)\"").matcher(page);
        Matcher state = Pattern.compile("name=\"state\" value=\"([^\"]+)\"").matcher(page);
        assertTrue(redirect.find() && state.find());
        // The credentials post answers with a 302, and read returns its Location unresolved as the
        // callback.
        String callback = read(new URL(new URL(view.getUrl()), action.group(1)).toString(),
                "username=" + ANNA + "&password=welronex1&redirect_uri=" + redirect.group(1)
                        + "&state=" + state.group(1));
        // shouldOverrideUrlLoading must return true, so the WebView does not load the callback
        // itself; the activity then finishes with the token and user id 1 stored.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, callback));
        waitFor(web::isFinishing);
        assertEquals("tok-anna-7f3c2a9e", preference.getToken());
        assertEquals(1, preference.getUserID());
    }

    @Test
    public void exchangeSignInConnectsTheMailboxAndAWrongPasswordIsShown() throws Exception {
        // With a token stored, the splash start opens the setup activity, where the exchange card
        // lives.
        preference.putUserInfo(new Gson().fromJson("{\"id\":1,\"token\":\"tok-anna-7f3c2a9e\"}", UserModel.class));
        SettingsActivity settings = (SettingsActivity) open(startFromSplash());
        waitFor(() -> settings.findViewById(R.id.settings_exchange_card) != null);
        tap(settings, R.id.settings_exchange_card);
        Activity exchange = next(settings);
        assertEquals(ExchangeLoginActivity.class, exchange.getClass());
        type(exchange, R.id.exchange_login_email, ANNA);
        type(exchange, R.id.exchange_login_password, "wrong");
        type(exchange, R.id.exchange_login_server, "mail.welronex.test");
        tap(exchange, R.id.exchange_login_button);
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // A wrong mailbox password gives the unexpected_error toast and leaves the screen open.
        assertEquals(exchange.getString(R.string.unexpected_error), ShadowToast.getTextOfLatestToast());

        // Retrying on the same screen with the right password must finish it and mark exchange as
        // connected in the store's capabilities.
        type(exchange, R.id.exchange_login_password, "mailbox1");
        tap(exchange, R.id.exchange_login_button);
        waitFor(exchange::isFinishing);
        assertTrue(backend.store().findById("1").capabilities.getAsJsonObject("accounts")
                .get("exchange").getAsBoolean());
    }

    /**
     * Opens login through the splash start, taps the given button and returns the activity it
     * started.
     */
    private Activity openFromLogIn(int button) throws Exception {
        Activity login = open(startFromSplash());
        tap(login, button);
        return next(login);
    }

    private void fillRegister(Activity register, String email) {
        type(register, R.id.name_field, "Nora New");
        type(register, R.id.email_field, email);
        type(register, R.id.password_field, "secret9");
        type(register, R.id.confirm_password_field, "secret9");
        tap(register, R.id.register_button);
    }

    private Activity requestCode(String email) throws Exception {
        Activity reset = openFromLogIn(R.id.login_forgot_password);
        type(reset, R.id.username_email_field, email);
        tap(reset, R.id.send_code_button);
        // Sending a code for a known email must move on to VerifyActivity.
        Activity verify = next(reset);
        assertEquals(VerifyActivity.class, verify.getClass());
        return verify;
    }

    /** Logs in on the login screen; it finishes when the log in goes through. */
    private Activity logIn(String email, String password) throws Exception {
        Activity login = open(startFromSplash());
        type(login, R.id.email_field, email);
        type(login, R.id.password_field, password);
        // The count is taken before the tap, so only a toast from this attempt ends the wait.
        int toasts = ShadowToast.shownToastCount();
        tap(login, R.id.login_button);
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** A GET, or a form POST, without following redirects: the body, or a redirect's Location. */
    private static String read(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so the callback in a 302's Location is returned instead of
        // being fetched.
        connection.setInstanceFollowRedirects(false);
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Only 302 counts as a redirect; any other code reads the body, and getInputStream throws
        // on an error code.
        if (connection.getResponseCode() == 302) return connection.getHeaderField("Location");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter returns the whole body as one token.
            return scanner.useDelimiter("\\A").next();
        }
    }
}
