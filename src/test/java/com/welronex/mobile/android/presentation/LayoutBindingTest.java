package com.welronex.mobile.android.presentation;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each layout that the code inflates inflates, and each *_ViewBinding binds to the layout that its
 * screen or holder uses without a missing view (layout-bindings.txt lists the pairs).
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyLayoutInflatesAndBindsItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        List<String> failures = new ArrayList<>();
        BufferedReader lines = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/layout-bindings.txt"), "UTF-8"));
        for (String line; (line = lines.readLine()) != null; ) {
            if (line.startsWith("#")) continue;
            String[] parts = line.split(" ");
            try {
                int layout = activity.getResources().getIdentifier(parts[0], "layout", activity.getPackageName());
                View view = LayoutInflater.from(activity).inflate(layout, new FrameLayout(activity), false);
                for (int i = 1; i < parts.length; i++) {
                    Class<?> target = Class.forName("com.welronex.mobile.android." + parts[i]);
                    // An abstract screen's binding runs as the parent of its subclasses' bindings.
                    if (Modifier.isAbstract(target.getModifiers())) continue;
                    Constructor<?> binding = Class.forName(target.getName() + "_ViewBinding")
                            .getConstructor(target, View.class);
                    // The screens and holders are not constructed here: only their fields are bound.
                    Object instance = unsafe.getClass().getMethod("allocateInstance", Class.class)
                            .invoke(unsafe, target);
                    binding.newInstance(instance, view);
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(parts[0] + ": " + cause);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }
}
