package com.welronex.mobile.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import backend.Backend;

import com.welronex.mobile.android.presentation.auth.activity.LoginActivity;
import com.welronex.mobile.android.presentation.splash.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start launcher (not a test: surefire's default includes leave it out). It starts the backend
 * replacement on a free port, points the app at it, launches SplashActivity with the real
 * Application and manifest, follows the activities that each screen starts and saves a picture of
 * each under target/screens/. With -Demail=... -Dpassword=... it logs in on the login screen
 * through its real fields and button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final int MAX_STEPS = 5;

    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty(Backend.URL_PROPERTY, backend.baseUrl());
        System.out.println("Backend replacement at " + backend.baseUrl());
        try {
            screens.mkdirs();
            // Surefire hands mvn's -D user properties to the forked JVM as system properties.
            String email = System.getProperty("email", "").isEmpty() ? null : System.getProperty("email");
            String password = System.getProperty("password");
            boolean loggedIn = false;
            int step = 1;
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle();
            save(activity, step + "-" + activity.getClass().getSimpleName());
            // The splash stays two seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            while (step < MAX_STEPS) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                if (next == null && activity instanceof LoginActivity && email != null && !loggedIn) {
                    loggedIn = true;
                    next = logIn(activity, email, password == null ? "" : password);
                    if (next == null) {
                        save(activity, step + "-" + activity.getClass().getSimpleName() + "-after-log-in");
                    }
                }
                if (next == null || next.getComponent() == null) break;
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                idle();
                step++;
                save(activity, step + "-" + activity.getClass().getSimpleName());
            }
        } finally {
            System.clearProperty(Backend.URL_PROPERTY);
            backend.stop();
        }
    }

    /** Types into the fields that LoginViewHolder binds, taps log in, waits up to ~10 s for the next screen. */
    private Intent logIn(Activity activity, String email, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.email_field)).setText(email);
        ((EditText) activity.findViewById(R.id.password_field)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.login_button).performClick();
        System.out.println("Logging in as " + email);
        // The answer comes on OkHttp's threads and is posted to the main looper; a toast means
        // the screen stays (an empty field, a wrong password, a failed request).
        Intent next = null;
        for (int i = 0; i < 100 && next == null && ShadowToast.shownToastCount() == toasts; i++) {
            idle();
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) Thread.sleep(100);
        }
        if (next == null) {
            System.out.println("No next screen; toast: " + ShadowToast.getTextOfLatestToast());
        }
        return next;
    }

    /** Runs the main looper for about a second, so that a screen's first answers are shown. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Draws the window's decor view into a PNG. */
    private void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getPath());
    }
}
