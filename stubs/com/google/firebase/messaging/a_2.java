// Stand-in for FirebaseMessaging (a_2): topic subscriptions are recorded (getTopics()); nothing goes to a network.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.tasks.Task;

public class a_2 {
    private static a_2 instance;
    private final Application app;
    private final Set<String> topics = new LinkedHashSet<>();

    private a_2(Application app) {
        this.app = app;
    }

    // getInstance, one per application
    public static synchronized a_2 a() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new a_2(app);
        }
        return instance;
    }

    // subscribeToTopic
    public synchronized Task<Void> a(String topic) {
        topics.add(topic);
        return new Task<>(null, null);
    }

    public synchronized Set<String> getTopics() {
        return new LinkedHashSet<>(topics);
    }
}
