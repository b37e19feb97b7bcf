package com.welronex.mobile.android.presentation;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import backend.Backend;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;
import com.welronex.mobile.android.R;
import com.welronex.mobile.android.common.util.WelronexSharedPreference;
import com.welronex.mobile.android.data.model.UserModel;
import com.welronex.mobile.android.presentation.splash.activity.SplashActivity;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the area tests do as a user: start the app, open the screen started, type, wait for the answer. */
final class Screens {

    private Screens() {
    }

    /**
     * Starts the backend replacement, points the app at it and stores this user (UserModel's JSON)
     * as logged in, past the first-run setup.
     */
    static Backend signedIn(String user) throws IOException {
        Backend backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        WelronexSharedPreference preference = WelronexSharedPreference.getInstance();
        preference.putUserInfo(new Gson().fromJson(user, UserModel.class));
        preference.setFirsStartValueInFalse();
        return backend;
    }

    static Intent startFromSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Creates, starts and resumes the activity that the intent names. ButterKnife's debounce flag
     * is static and lifted by a post to the main looper: a test that failed before that post ran
     * would leave every later test's taps dead, so it is lifted here first.
     */
    static Activity open(Intent intent) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the activity that this one starts, and opens it. */
    static Activity next(Activity from) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps the view and runs the main looper, which lifts ButterKnife's debounce of the tap: its
     * flag is static, and a test that ends before the lift would leave the next test's taps dead.
     */
    static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the backend's answer has done its work (at most about 10 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Not while the backend is changing its records.
            synchronized (Backend.class) {
                if (done.getAsBoolean()) return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no answer came");
    }

    /** The fragment on top of MainActivity's container. */
    static Fragment top(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainActivityContainer);
    }

    /** Grants the location permissions and gives the device a last known location. */
    static void placeDevice(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }
}
