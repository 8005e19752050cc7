/*
 * Covers news pushes and taps on them. deliver starts MyFirebaseMessagingService with a message
 * Intent carrying the news fields. A message with an image url leaves job 1 pending, and running
 * NotifJobService posts notification 7 with a large icon on the reader_news channel. A message
 * without an image url schedules no job. tap builds ActivityNotificationLoading with a NotifData
 * that holds only a url, then pumps the looper for 400 ms.
 */
package com.torverex.reader.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.torverex.reader.MainActivity;
import com.torverex.reader.Support;
import com.torverex.reader.screen.ActivityNotificationLoading;
import com.torverex.reader.screen.InfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A news push becomes a notification; tapping it opens the news page. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private JobScheduler deliver(String imgurl) {
        Intent message = new Intent(app, MyFirebaseMessagingService.class).putExtra("from", "/topics/news")
                .putExtra("id", "7").putExtra("postid", "p7").putExtra("title", "Buku baru")
                .putExtra("desc", "Sains untuk anak").putExtra("url", "http://reader.example/news/7");
        if (imgurl != null) {
            message.putExtra("imgurl", imgurl);
        }
        // The message goes in as the start Intent, with flags 0 and start id 1. Its id extra 7 is
        // the notification id that the first test reads back.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return app.getSystemService(JobScheduler.class);
    }

    @Test
    public void newsMessageWithImagePostsNotificationThroughTheJob() {
        JobScheduler scheduler = deliver(Support.server() + "/reader/files/cover_malin.png");
        assertEquals(1, scheduler.getPendingJob(1).getId());
        NotifJobService job = Robolectric.buildService(NotifJobService.class).create().get();
        // The job is run directly with null JobParameters rather than through the scheduler.
        job.onStartJob(null);

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The notification is not yet posted when onStartJob returns, so the looper is pumped
        // until the manager holds exactly one.
        Support.until(() -> notifications.size() == 1);
        Notification n = notifications.getNotification(7);
        assertEquals("reader_news", n.getChannelId());
        assertEquals("Buku baru", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sains untuk anak", n.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(n.getLargeIcon());
        // The content intent holds a stack of two intents: MainActivity first, then
        // ActivityNotificationLoading on top of it.
        Intent[] opens = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(MainActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(ActivityNotificationLoading.class.getName(), opens[1].getComponent().getClassName());
        // The job tells the scheduler it is done once the notification is posted.
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void newsMessageWithoutImageSchedulesNothing() {
        assertTrue(deliver(null).getAllPendingJobs().isEmpty());
    }

    private ActivityNotificationLoading tap(String url) {
        NotifData notif = new NotifData();
        notif.setUrl(url);
        // The NotifData goes in under the object extra. The screen's response plays out on the
        // looper during the following 400 ms.
        ActivityNotificationLoading loading = Robolectric.buildActivity(ActivityNotificationLoading.class,
                new Intent(app, ActivityNotificationLoading.class).putExtra("object", notif)).setup().get();
        Support.run(400);
        return loading;
    }

    @Test
    public void tapOpensTheNewsPageAndFinishes() {
        ActivityNotificationLoading loading = tap("http://reader.example/news/7");
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("http://reader.example/news/7", info.getStringExtra("url"));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void shortUrlStays() {
        // A four-character value is not opened: no activity is started and the screen stays open.
        ActivityNotificationLoading loading = tap("abcd");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(loading.isFinishing());
    }
}
