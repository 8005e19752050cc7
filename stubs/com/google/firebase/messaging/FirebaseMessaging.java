// Stand-in for FirebaseMessaging: topic subscriptions are recorded (getTopics()); nothing goes to a network.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final Application app;
    private final Set<String> topics = new LinkedHashSet<>();

    private FirebaseMessaging(Application app) {
        this.app = app;
    }

    // One per application
    public static synchronized FirebaseMessaging getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>(null, null);
    }

    /**
     * Firebase's FirebaseMessaging has no such method and gives no list of topics.
     */
    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }
}
