// Stand-in for Google Analytics Tracker: keeps every hit sent (with screen name and tracking id) in getHits().
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final List<Map<String, String>> hits = new ArrayList<>();
    private String screen;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public synchronized void setScreenName(String name) {
        screen = name;
    }

    public synchronized void send(Map<String, String> hit) {
        Map<String, String> m = new LinkedHashMap<>(hit);
        if (screen != null) {
            m.put("&cd", screen);
        }
        if (trackingId != null) {
            m.put("&tid", trackingId);
        }
        // Hits stay in this list and the log only; Google's Tracker dispatches them to the
        // Analytics servers.
        hits.add(m);
        Log.i("Analytics", "hit " + m);
    }

    public synchronized List<Map<String, String>> getHits() {
        return new ArrayList<>(hits);
    }
}
