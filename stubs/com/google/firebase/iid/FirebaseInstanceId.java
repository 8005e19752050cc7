// Stand-in for FirebaseInstanceId: a random token made once per install, kept in the app's preferences.
package com.google.firebase.iid;

import android.app.ActivityThread;
import android.app.Application;
import android.content.SharedPreferences;

import java.util.UUID;

import com.google.android.gms.tasks.Task;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;
    private final Application app;

    private FirebaseInstanceId(Application app) {
        this.app = app;
    }

    // One per application
    public static synchronized FirebaseInstanceId getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    public synchronized Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = app.getSharedPreferences("com.google.firebase.iid", 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            // A random UUID made here, where Firebase gets its token from its servers; this one
            // stays until the app's data is cleared.
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return new Task<>(new InstanceIdResult(token), null);
    }
}
