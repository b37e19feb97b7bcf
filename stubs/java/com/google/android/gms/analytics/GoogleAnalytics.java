// Stand-in for Google Analytics' GoogleAnalytics (play-services-analytics), whose served AAR needs
// Google Play services: hands out the Trackers that the application class sends its hits to.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** A tracker for the configuration in the given XML resource. */
    public Tracker newTracker(int configResId) {
        return new Tracker("config#" + configResId);
    }
}
