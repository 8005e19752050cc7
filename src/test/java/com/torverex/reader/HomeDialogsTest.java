/*
 * Covers HomeActivity's dialogs and its messaging start-up. Tests read the latest alert dialog
 * through Robolectric and wait on HomeActivity's log lines to know when background work has
 * finished, which is why logging is on for every test. The server version is put back after each
 * test, so a raised version never carries over into the next one.
 */
package com.torverex.reader;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.torverex.reader.utils.LogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import readerserver.ReaderServer;

/** HomeActivity: version check, exit confirmation, news subscription. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    @Before
    public void setUp() {
        Support.server();
        LogUtils.enabled = true;
    }

    @After
    public void tearDown() {
        LogUtils.enabled = false;
        ReaderServer.setVersion("1.2.9");
    }

    private static boolean logged(String text) {
        // startsWith is used because the logged lines carry values after a fixed prefix, such as
        // the parsed versions after GET VERSION.
        return ShadowLog.getLogsForTag("HomeActivity").stream().anyMatch(l -> l.msg.startsWith(text));
    }

    private static AlertDialog dialog() {
        // Null when no alert dialog has been shown during the test.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void newerServerVersionShowsUpgradeDialogWhoseButtonOpensTheStore() {
        ReaderServer.setVersion("1.2.10");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Support.until(() -> dialog() != null);

        assertEquals(home.getString(R.string.upgrade_notifikasi), shadowOf(dialog()).getMessage().toString());
        assertEquals("Close", dialog().getButton(BUTTON_NEGATIVE).getText().toString());
        dialog().getButton(BUTTON_POSITIVE).performClick();
        // Runs the main looper so the click's work, including starting the activity, is done
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The expected data is the store-scheme URI with the package name, which shows the web
        // fallback was not used.
        assertEquals("market://details?id=com.torverex.reader",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void equalServerVersionShowsNothing() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        // VersionCheckCallback logs this line just before comparing, in the same call, so once it
        // appears the decision to show no dialog has already been made.
        Support.until(() -> logged("GET VERSION"));
        assertNull(dialog());
    }

    @Test
    public void backAsksForConfirmationAndKeluarFinishes() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();

        // The dialog uses a custom title view, so its text and background are read from that
        // view's children.
        View title = shadowOf(dialog()).getCustomTitleView();
        assertEquals("KONFIRMASI", ((TextView) title.findViewById(R.id.txt)).getText().toString());
        assertEquals(home.getColor(R.color.colorPrimary),
                ((ColorDrawable) title.findViewById(R.id.container).getBackground()).getColor());
        assertEquals("\nKeluar aplikasi ini?", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tidakLeavesHomeRunning() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertEquals("Tidak", dialog().getButton(BUTTON_NEGATIVE).getText().toString());
        dialog().getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button only dismisses the dialog.
        assertFalse(dialog().isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void homeSubscribesToNewsAndReceivesAToken() {
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(com.google.firebase.messaging.FirebaseMessaging.getInstance().getTopics().contains("news"));
        // The topic is checked right after setup, but the token arrives later, so only its log
        // line is awaited.
        Support.until(() -> logged("FCM TOKEN: received"));
    }
}
