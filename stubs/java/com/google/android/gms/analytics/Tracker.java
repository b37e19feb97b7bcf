// Stand-in for Google Analytics' Tracker (play-services-analytics), whose served AAR needs Google
// Play services: nothing is sent anywhere; each hit is logged and kept in memory, and
// getSentHits() (stand-in only) gives them back.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> sent = new ArrayList<>();

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        synchronized (sent) {
            sent.add(Collections.unmodifiableMap(new HashMap<>(params)));
        }
        Log.d("Analytics", "hit for " + trackingId + ": " + params);
    }

    public List<Map<String, String>> getSentHits() {
        synchronized (sent) {
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }
}
