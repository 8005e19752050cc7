// Stand-in for Google Analytics GoogleAnalytics (d_2): one per application; builds trackers from a tracker XML.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public class d_2 {
    private static d_2 instance;
    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public static synchronized d_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new d_2(app);
        }
        return instance;
    }

    // newTracker: reads <string name="ga_trackingId">...</string> from the XML resource.
    public j a(int xmlResId) {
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
        return new j(id);
    }
}
