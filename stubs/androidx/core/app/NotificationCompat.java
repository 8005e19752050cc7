// Stand-in for AndroidX NotificationCompat (obfuscated Builder members kept as the app calls them):
// the Builder wraps the framework Notification.Builder with a channel id.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder n;

        public Builder(Context context, String channelId) {
            n = new Notification.Builder(context, channelId);
        }

        // setSmallIcon
        public Builder c(int icon) {
            n.setSmallIcon(icon);
            return this;
        }

        // setContentTitle
        public Builder c(CharSequence title) {
            n.setContentTitle(title);
            return this;
        }

        // setContentText
        public Builder b(CharSequence text) {
            n.setContentText(text);
            return this;
        }

        // setTicker
        public Builder d(CharSequence ticker) {
            n.setTicker(ticker);
            return this;
        }

        // setAutoCancel
        public Builder a(boolean autoCancel) {
            n.setAutoCancel(autoCancel);
            return this;
        }

        // setContentIntent
        public Builder a(PendingIntent intent) {
            n.setContentIntent(intent);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            n.setSound(sound);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            n.setLargeIcon(icon);
            return this;
        }

        // build
        public Notification a() {
            return n.build();
        }
    }
}
