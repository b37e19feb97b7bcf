/*
 * Robolectric tests for the splash routing and the login screen, against a backend started for
 * each test. startFromSplash builds the splash, advances the main looper two seconds and returns
 * the intent it started. That intent leads to login, setup or main depending on the stored token
 * and the first-start flag. logIn types into the fields, clicks, then polls until a screen starts
 * or a new toast shows, returning null in the toast case.
 */
package com.welronex.mobile.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import backend.Backend;

import com.google.gson.Gson;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.main.activity.MainActivity;
import com.welronex.mobile.android.presentation.settings.activity.SettingsActivity;
import com.welronex.mobile.android.presentation.splash.activity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start and log-in jobs, from SplashActivity, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLogInTest {

    private Backend backend;
    private WelronexSharedPreference preference;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start(0);
        // Set before the splash is built, so the login request reaches this backend.
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        preference = WelronexSharedPreference.getInstance();
    }

    @After
    public void tearDown() {
        System.clearProperty(Backend.URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void startWithoutTokenOpensLogIn() {
        // The splash is drawn and stays two seconds before the next screen.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // Advancing the looper two seconds runs the delayed start of login, and the splash
        // finishes with it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startWithTokenOpensSettingsOnTheFirstStartAndMainWithTabsAfter() {
        // The first splash start with token tok goes to setup and clears the first-start flag, so
        // the second goes to main.
        preference.putUserInfo(new Gson().fromJson("{\"id\":1,\"token\":\"tok\"}", UserModel.class));
        assertEquals(SettingsActivity.class.getName(), startFromSplash().getComponent().getClassName());
        assertFalse(preference.isFirstStart());

        Intent next = startFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main built with the splash's own intent must show its tabs.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(((TabLayout) main.findViewById(R.id.mainActivityTabLayout)).getTabCount() > 0);
    }

    @Test
    public void logInStoresTheUserAndGoesOn() throws Exception {
        Activity login = openLogIn();
        Intent next = logIn(login, "anna.morgan@welronex.test", "welronex1");
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok-anna-7f3c2a9e", preference.getToken());
        assertEquals(1, preference.getUserID());
        assertEquals("Anna Morgan", preference.getNameOfTheUser());
    }

    @Test
    public void wrongPasswordAndEmptyFieldGetTheirMessages() throws Exception {
        Activity login = openLogIn();
        // A wrong password and an empty email each return null with their own toast, and the token
        // stays empty.
        assertNull(logIn(login, "anna.morgan@welronex.test", "wrong"));
        assertEquals(login.getString(R.string.wrong_email_or_password), ShadowToast.getTextOfLatestToast());
        assertNull(logIn(login, "", "welronex1"));
        assertEquals(login.getString(R.string.email_empty), ShadowToast.getTextOfLatestToast());
        assertEquals("", preference.getToken());
    }

    @Test
    public void failedRequestGetsItsMessage() throws Exception {
        // Started and stopped at once, it leaves a base URL where no server answers, so the
        // request fails; the app reports that with the incorrect_password string.
        Backend down = Backend.start(0);
        down.stop();
        System.setProperty(Backend.URL_PROPERTY, down.baseUrl());
        Activity login = openLogIn();
        assertNull(logIn(login, "anna.morgan@welronex.test", "welronex1"));
        assertEquals(login.getString(R.string.incorrect_password), ShadowToast.getTextOfLatestToast());
    }

    private Intent startFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    private Activity openLogIn() {
        return Robolectric.buildActivity(LoginActivity.class, startFromSplash()).setup().get();
    }

    /** Types into the real fields, taps the button and waits for the next screen or a message. */
    private Intent logIn(Activity login, String email, String password) throws Exception {
        ((EditText) login.findViewById(R.id.email_field)).setText(email);
        ((EditText) login.findViewById(R.id.password_field)).setText(password);
        // The count is taken before the click, so only a toast from this attempt ends the loop.
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login_button).performClick();
        Intent next;
        // The click's debounce is lifted by a post to the main looper, so it is idled at least once.
        for (int i = 0; ; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
            // Stops on a started screen, a new toast, or after 101 idles with 50 ms sleeps between
            // them, about 5 seconds in all, returning null in that last case.
            if (next != null || ShadowToast.shownToastCount() != toasts || i == 100) break;
            Thread.sleep(50);
        }
        return next;
    }
}
