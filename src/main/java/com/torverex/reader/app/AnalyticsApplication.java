/*
 * Application base class that builds the analytics Tracker from the global_tracker XML on first
 * request; the synchronized getter then returns that one instance on every later call.
 */
package com.torverex.reader.app;

import androidx.multidex.MultiDexApplication;

import com.torverex.reader.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication  extends MultiDexApplication {

    private Tracker tracker;
    synchronized public Tracker getTracker() {
        if (tracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            tracker = analytics.newTracker(R.xml.global_tracker);
        }
        return tracker;
    }
}
