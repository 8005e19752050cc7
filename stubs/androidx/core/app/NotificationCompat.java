// Stand-in for AndroidX NotificationCompat: the Builder wraps the framework Notification.Builder
// with a channel id.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder n;

        /**
         * Needs API 26 here; AndroidX's builder also runs on older releases, where it ignores the
         * channel id.
         */
        public Builder(Context context, String channelId) {
            n = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            n.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            n.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            n.setContentText(text);
            return this;
        }

        public Builder setTicker(CharSequence ticker) {
            n.setTicker(ticker);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            n.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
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

        public Notification build() {
            return n.build();
        }
    }
}
