// Stand-in for Google Analytics' Tracker (play-services-analytics), whose served AAR needs Google
// Play services: nothing is sent anywhere; each hit is logged.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        Log.d("Analytics", "hit for " + trackingId + ": " + params);
    }
}
