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
 * Receives push messages. Only a message whose n() is "/topics/news" and that carries an "imgurl"
 * entry leads to a notification.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.n());

        handleMessage(remoteMessage);
    }

    /**
     * Logs the new token and passes it to sendRegistrationToServer, which keeps nothing.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    /**
     * Logs the message data and, for the news topic, hands the notification data on to be shown.
     */
    private void handleMessage(RemoteMessage remoteMessage) {
        LogUtils.logInfo(TAG, "From: " + remoteMessage.n());
        Map<String, String> data = remoteMessage.m();
        // Logs every data entry. An empty map logs nothing, and the checks below still run.
        for (String key : data.keySet()) {
            LogUtils.logInfo(TAG, key + " => " + data.get(key));
        }
        if (remoteMessage.n() == null || remoteMessage.n().equals("")) {

        } else {
            if (remoteMessage.n().equals("/topics/news")) {
                // A news message without an "imgurl" key is dropped entirely, even though
                // NotifSendTask treats the image as optional.
                if (!remoteMessage.m().containsKey("imgurl")) {
                    return;
                }
                NotifData notif = new NotifData();
                notif.setId(Integer.parseInt(remoteMessage.m().get("id")));
                notif.setPostId(remoteMessage.m().get("postid"));
                notif.setTitle(remoteMessage.m().get("title"));
                notif.setImageUrl(remoteMessage.m().get("imgurl"));
                notif.setDescription(remoteMessage.m().get("desc"));
                notif.setUrl(remoteMessage.m().get("url"));
                notif.setType(remoteMessage.m().get("type"));

                // The key "object" must match what NotifJobService.schedule2 and NotifService read
                // back.
                Bundle bundle = new Bundle();
                bundle.putParcelable("object", notif);

                // From Android O on, apps in the background may not start services freely, so the
                // work goes through JobScheduler instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotifJobService.schedule2(this, bundle);
                } else {
                    Intent i = new Intent(this, NotifService.class);
                    i.putExtra("object", notif);
                    this.startService(i);
                }

            } else if (remoteMessage.n().equals("/topics/sync")) {

            } else {
                LogUtils.logInfo(TAG, "sender: " + remoteMessage.n());
            }
        }
    }

    private void sendRegistrationToServer(String token) {
        // The token is not forwarded anywhere.
    }
}
