/*
 * Tests ResultActivity, opened with a Book extra whose last field is the PDF url. A good download
 * from the local server must show the PDF with a 1/3 page counter, a full progress bar, and share
 * and refresh menu items; refresh repeats the download. openFailing is the shared check for every
 * failure: the error container shows, progress and page counter hide, refresh stays and share
 * disappears.
 */
package com.torverex.reader.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import com.torverex.reader.R;
import com.torverex.reader.Support;
import com.torverex.reader.model.Book;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

/** A book's PDF downloaded from the stand-in server and shown; menu, download errors, password. */
@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    private String files;

    @Before
    public void setUp() {
        files = Support.server() + "/reader/files/";
    }

    /** Opens the screen as FragmentHome's book tap does: the book under "book". */
    private static ResultActivity open(String url) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        i.putExtra("book", new Book(101, "Malin Kundang", "Anak durhaka", "", url));
        return Robolectric.buildActivity(ResultActivity.class, i).setup().get();
    }

    private static ResultActivity openFailing(String url) {
        ResultActivity a = open(url);
        // The error container is awaited first, and a further 100 ms passes before the menu items
        // are read.
        Support.until(() -> a.bad_container.getVisibility() == View.VISIBLE);
        Support.run(100);
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.tvPage.getVisibility());
        Menu menu = a.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_refresh).isVisible());
        assertFalse(menu.findItem(R.id.action_share).isVisible());
        return a;
    }

    @Test
    public void bookIsDownloadedAndShownWithPageCounterRefreshAndShare() {
        ResultActivity a = open(files + "book.pdf");
        assertEquals("Malin Kundang", a.getActionBar().getTitle());
        // The counter reads current page over page count, so 1/3 means the first of the file's
        // three pages is shown.
        Support.until(() -> "1/3".contentEquals(a.tvPage.getText()));
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(100, a.progressBar.getProgress());
        assertEquals(View.VISIBLE, a.pdfView.getVisibility());
        Support.run(100);
        Menu menu = a.toolbar.getMenu();
        assertTrue(menu.findItem(R.id.action_share).isVisible());

        shadowOf(a).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Malin Kundang\n" + files + "book.pdf", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(a).clickMenuItem(R.id.action_refresh);
        // Refresh shows the progress bar at once, and the repeated download then runs until the
        // bar hides.
        assertEquals(View.VISIBLE, a.progressBar.getVisibility());
        Support.until(() -> a.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.pdfView.getVisibility());
        assertTrue(menu.findItem(R.id.action_refresh).isVisible());
    }

    @Test
    public void failedDownloadShowsErrorContainer() throws Exception {
        // Not successful: a file the server lacks (404).
        ResultActivity missing = openFailing(files + "missing.pdf");
        assertEquals(View.GONE, missing.pdfView.getVisibility());
        // IOException: nothing listens on the port any more.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        openFailing("http://127.0.0.1:" + port + "/book.pdf");
        // No request can be built from a url without a scheme.
        openFailing("book.pdf");
    }

    @Test
    public void passwordProtectedPdfShowsWrongPasswordMessage() {
        // A locked PDF downloads but cannot be opened, so it takes the same failure path, and the
        // message must be the wrong_password string.
        ResultActivity a = openFailing(files + "locked.pdf");
        assertEquals(a.getString(R.string.wrong_password), a.tverror.getText().toString());
        assertEquals(View.GONE, a.pdfView.getVisibility());
    }
}
