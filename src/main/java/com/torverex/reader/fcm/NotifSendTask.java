/*
 * Fetches a notification's image off the main thread, then posts the notification. doInBackground
 * downloads imageUrl, decodes it, and scales it by screen density relative to 3. Any failure
 * yields a null bitmap, and the notification is then posted without a large icon. onPostExecute
 * runs on the main thread. It builds a PendingIntent that opens MainActivity with
 * ActivityNotificationLoading on top, carrying the NotifData. It creates the channel on O and
 * later and notifies under the NotifData's id. The notif field is set in doInBackground and read
 * in onPostExecute, so each task instance serves one notification.
 */
package com.torverex.reader.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torverex.reader.MainActivity;
import com.torverex.reader.R;
import com.torverex.reader.screen.ActivityNotificationLoading;
import com.torverex.reader.utils.LogUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotifSendTask extends AsyncTask<NotifData, Void, Bitmap> {

    private Context context;
    private NotifData notif;
    private String logTag = "SendInfoNotificationAsync";

    public NotifSendTask(Context c) {
        context = c;
    }

    @Override
    protected Bitmap doInBackground(NotifData... params) {
        Bitmap bitmap = null;
        notif = params[0];

        // Null data or an image URL of four characters or fewer returns null at once. With null
        // data, onPostExecute's call to notif.getTitle() throws, the catch there logs it, and
        // nothing is posted.
        if (notif == null || notif.getImageUrl() == null || notif.getImageUrl().length() <= 4) {
            return bitmap;
        }

        try {
            URL url = new URL(notif.getImageUrl());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();

            Bitmap tmpBitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            // Example: at density 1.5 the scale is 1.5 / 3 = 0.5, so a 200x100 image becomes
            // 100x50. At density 3 the size is unchanged.
            float densityScale = getDensityScale(context.getResources());
            int scaledWidth = (int) (tmpBitmap.getWidth() * densityScale);
            int scaledHeight = (int) (tmpBitmap.getHeight() * densityScale);

            // The false argument scales without bilinear filtering.
            bitmap = Bitmap.createScaledBitmap(tmpBitmap, scaledWidth, scaledHeight, false);
        } catch (Exception e) {
            // Any failure returns a null bitmap, including a NullPointerException when
            // decodeStream cannot decode the data and returns null.
            return null;
        }

        return bitmap;
    }

    /**
     * Scale factor of the screen density relative to a density of 3.
     */
    private float getDensityScale(Resources res) {
        return res.getDisplayMetrics().density / 3.0F;
    }

    @Override
    protected void onPostExecute(Bitmap img) {
        super.onPostExecute(img);
        try {
            String default_notification_channel_id = context.getString(R.string.default_notification_channel_id);
            LogUtils.logInfo(logTag, "onPostExecute");
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            Intent itm = new Intent(context, MainActivity.class);
            // The first intent passed to getActivities starts a new task. Back navigation from the
            // loading screen then lands on MainActivity.
            itm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent i = new Intent(context, ActivityNotificationLoading.class);
            i.putExtra("object", notif);
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The request code is the low 28 bits of the current time, which is always a
            // non-negative int. Calls made at different milliseconds therefore get distinct
            // request codes, so FLAG_UPDATE_CURRENT does not overwrite the extras of an earlier
            // notification's PendingIntent.
            int id = (int) (System.currentTimeMillis() & 0xfffffff);

            PendingIntent pendingIntent = PendingIntent.getActivities(context, id, new Intent[]{itm, i}, PendingIntent.FLAG_UPDATE_CURRENT);

            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // The "" + prefix turns a null title or description into the text "null" instead of
            // throwing.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, default_notification_channel_id)
                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setContentTitle("" + notif.getTitle())
                    .setContentText("" + notif.getDescription())
                    .setTicker(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setContentIntent(pendingIntent);

            if (img != null) {
                builder.setLargeIcon(img);
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Creating the channel on every post is allowed; repeated calls with the same id do
            // not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel2 = new NotificationChannel(default_notification_channel_id,
                        "Info of " + context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel2);
            }

            // A notification with the same id replaces the one already shown.
            notificationManager.notify(notif.getId(), builder.build());
        } catch (Exception e) {
            // A failure anywhere in building or posting is only logged, and no notification
            // appears.
            LogUtils.logError(logTag, "Error at onPostExecute: " + e.toString());
        }
    }
}
