/*
 * Sends a Google Analytics event with the given category and action through the application's
 * default tracker, flagged as non-interaction so it does not count toward bounce rate.
 */
package com.welronex.mobile.android.common.util;

import com.google.android.gms.analytics.HitBuilders;
import com.welronex.mobile.android.WelronexApplication;

public class AnalyticsUtils {

    public static void sendEvent(String category, String action) {

            WelronexApplication.getWelronexApplication()
                    .getDefaultTracker().send(new HitBuilders
                    .EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setNonInteraction(true)
                    .build());

    }

}
