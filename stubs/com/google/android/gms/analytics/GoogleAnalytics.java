// Stand-in for Google Analytics GoogleAnalytics: one per application; builds trackers from a tracker XML.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        // A differing application context swaps in a new instance here; Google's getInstance keeps
        // one instance for the process.
        if (instance == null || instance.context != app) {
            instance = new GoogleAnalytics(app);
        }
        return instance;
    }

    // Reads <string name="ga_trackingId">...</string> from the XML resource.
    public Tracker newTracker(int xmlResId) {
        String id = null;
        try (XmlResourceParser p = context.getResources().getXml(xmlResId)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && "ga_trackingId".equals(p.getAttributeValue(null, "name"))) {
                    id = p.nextText().trim();
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad tracker XML", e);
        }
        return new Tracker(id);
    }
}
