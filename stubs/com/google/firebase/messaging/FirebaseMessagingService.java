// Stand-in for FirebaseMessagingService: a started Service that turns each start Intent into a callback.
// Convention: action NEW_TOKEN with String extra "token" calls onNewToken(token); any other Intent is a message whose
// String extra "from" is the sender and whose other String extras are the data map (onMessageReceived).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings("deprecation")
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && NEW_TOKEN.equals(intent.getAction())) {
            // Both callbacks run on the main thread, inside onStartCommand, where Firebase runs
            // them on a background thread of its service.
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null) {
            Map<String, String> data = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String k : extras.keySet()) {
                    Object v = extras.get(k);
                    if (v instanceof String && !k.equals("from")) {
                        data.put(k, (String) v);
                    }
                }
            }
            onMessageReceived(new RemoteMessage(intent.getStringExtra("from"), data));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
