package com.torverex.reader.app;

import b.m.b_2;

import com.torverex.reader.R;
import com.google.android.gms.analytics.d_2;
import com.google.android.gms.analytics.j;

public class AnalyticsApplication  extends b_2 {

    private j tracker;
    /**
     * Synchronized so concurrent first calls still build only one tracker, which is then reused.
     */
    synchronized public j getTracker() {
        if (tracker == null) {
            d_2 analytics = d_2.a(this);
            tracker = analytics.a(R.xml.global_tracker);
        }
        return tracker;
    }
}
