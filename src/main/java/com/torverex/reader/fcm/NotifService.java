/*
 * Posts notifications before Android O. It is a started service that reads the NotifData from the
 * "object" extra and runs a NotifSendTask. It stops itself with this start's id once the task has
 * posted.
 */
package com.torverex.reader.fcm;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;

import com.torverex.reader.utils.LogUtils;

public class NotifService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.logInfo("NotifService", "onStartCommand");

        // A null intent or missing extras starts no task and never calls stopSelf.
        if (intent != null) {
            Bundle extras = intent.getExtras();

            if (extras != null) {
                NotifData current_notif = extras.getParcelable("object");

                // The service stops once the notification is posted.
                new NotifSendTask(getApplicationContext()) {
                    @Override
                    protected void onPostExecute(Bitmap img) {
                        super.onPostExecute(img);
                        // stopSelf(startId) stops the service only if no later start has arrived.
                        // So with overlapping messages the service lives until the newest start's
                        // task finishes.
                        stopSelf(startId);
                    }
                }.execute(current_notif);
            }
        }

        // The default Service return value is START_STICKY, so the system may restart the service
        // with a null intent, which is the case checked above.
        return super.onStartCommand(intent, flags, startId);
    }
}
