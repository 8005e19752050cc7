// Stand-in for FirebaseRemoteConfig: defaults from an XML resource; with no network a fetch brings the
// defaults as the remote values, which activateFetched() makes current.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Application app;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    private FirebaseRemoteConfig(Application app) {
        this.app = app;
    }

    // One per application
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /**
     * This Info carries only settings; Firebase's also reports the last fetch status and time.
     */
    public Info getInfo() {
        return new Info();
    }

    // Defaults from <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>
    public synchronized void setDefaults(int xmlResId) {
        defaults.clear();
        try (XmlResourceParser p = app.getResources().getXml(xmlResId)) {
            String key = null, value = null;
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e == XmlPullParser.START_TAG && p.getName().equals("key")) {
                    key = p.nextText();
                } else if (e == XmlPullParser.START_TAG && p.getName().equals("value")) {
                    value = p.nextText();
                } else if (e == XmlPullParser.END_TAG && p.getName().equals("entry")) {
                    if (key != null) {
                        defaults.put(key, value != null ? value : "");
                    }
                    key = value = null;
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad remote config defaults XML", e);
        }
    }

    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored: each call replaces the fetched values with a copy of
        // the defaults, where Firebase reuses a fetch younger than that many seconds.
        fetched = new HashMap<>(defaults);
        return new Task<>(null, null);
    }

    // True when fetched values were made current
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched = null;
        return true;
    }

    // The active value, else the default, else ""
    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) {
            v = defaults.get(key);
        }
        return v != null ? v : "";
    }

    public static class Info {
        public Settings getConfigSettings() {
            return new Settings();
        }
    }

    public static class Settings {
        // Always false: settings are never changed by the app
        public boolean isDeveloperModeEnabled() {
            return false;
        }
    }
}
