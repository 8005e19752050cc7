/*
 * Receives Firebase Cloud Messaging pushes, logs them, and turns a news-topic message into a
 * NotifData that a background component displays. On Android O and later the NotifData travels in
 * a Bundle to NotifJobService.schedule2. On older versions it travels in an Intent extra to
 * NotifService. Both paths use the key "object" and end in a NotifSendTask. A refreshed
 * registration token is only logged.
 */
package com.torverex.reader.fcm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.torverex.reader.utils.LogUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Receives push messages. Only a message whose getFrom() is "/topics/news" and that carries an "imgurl"
 * entry leads to a notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        handleMessage(remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Logs the message data and, for the news topic, hands the notification data on to be shown.
     */
    private void handleMessage(RemoteMessage remoteMessage) {
        LogUtils.logInfo(TAG, "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        for (String key : data.keySet()) {
            LogUtils.logInfo(TAG, key + " => " + data.get(key));
        }
        // A null or empty sender takes no action beyond the logging above.
        if (remoteMessage.getFrom() == null || remoteMessage.getFrom().equals("")) {

        } else {
            if (remoteMessage.getFrom().equals("/topics/news")) {
                if (!remoteMessage.getData().containsKey("imgurl")) {
                    return;
                }
                NotifData notif = new NotifData();
                // The "id" value must be a decimal integer string. Integer.parseInt throws
                // NumberFormatException for null or non-numeric text, and that ends handleMessage
                // before anything is scheduled. The id later becomes the notification id, so two
                // messages with the same id show as one notification.
                notif.setId(Integer.parseInt(remoteMessage.getData().get("id")));
                notif.setPostId(remoteMessage.getData().get("postid"));
                notif.setTitle(remoteMessage.getData().get("title"));
                notif.setImageUrl(remoteMessage.getData().get("imgurl"));
                notif.setDescription(remoteMessage.getData().get("desc"));
                notif.setUrl(remoteMessage.getData().get("url"));
                notif.setType(remoteMessage.getData().get("type"));

                Bundle bundle = new Bundle();
                // The key "object" is the one NotifJobService.schedule2 reads back.
                bundle.putParcelable("object", notif);

                // Android O (API 26) and later go through JobScheduler. Older versions start
                // NotifService directly with the same NotifData.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotifJobService.schedule2(this, bundle);
                } else {
                    Intent i = new Intent(this, NotifService.class);
                    i.putExtra("object", notif);
                    this.startService(i);
                }

            } else if (remoteMessage.getFrom().equals("/topics/sync")) {

            } else {
                // Any sender other than the news and sync topics is only logged; a sync message
                // gets no handling at all.
                LogUtils.logInfo(TAG, "sender: " + remoteMessage.getFrom());
            }
        }
    }

    private void sendRegistrationToServer(String token) {
        // The token is not forwarded anywhere.
    }
}
