/*
 * Checks the app's side services from real screens. These are the home banner ad's placement and
 * its visibility through the activity lifecycle, an uncaught exception reaching a crash-report
 * endpoint as a POST of key=value lines, and one analytics screen hit per resume. Each test first
 * points AppConfig.baseUrl at the local reader server. The crash test also swaps the acra.uri
 * system property for the address of its own HTTP server and restores it afterwards.
 */
package com.torverex.reader.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;
import com.torverex.reader.HomeActivity;
import com.torverex.reader.R;
import com.torverex.reader.Support;
import com.torverex.reader.screen.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Banner ad, crash report and analytics hits, from the running app. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private String base;

    @Before
    public void setUp() {
        // Kept for the analytics test, which builds the news page url from it.
        base = Support.server();
    }

    @Test
    public void bannerAdShowsItsContainerOnceLoaded() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RelativeLayout container = home.findViewById(R.id.ads_container);
        // The ad view is expected as the container's first child, centred by a CENTER_HORIZONTAL
        // rule in its RelativeLayout params.
        AdView ad = (AdView) container.getChildAt(0);
        assertEquals(RelativeLayout.TRUE,
                ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules()[RelativeLayout.CENTER_HORIZONTAL]);
        // The container turns visible only after the ad loads, so this pumps the looper until
        // then; a 15 s timeout fails the test.
        Support.until(() -> container.getVisibility() == View.VISIBLE);
    }

    @Test
    public void adFollowsPauseResumeAndDestroy() {
        // One activity is taken as far as paused and another is created and destroyed without ever
        // resuming. Both must leave the ad container gone, and resuming the first one must show it
        // again.
        ActivityController<HomeActivity> shown = Robolectric.buildActivity(HomeActivity.class).create().start()
                .resume().pause();
        HomeActivity gone = Robolectric.buildActivity(HomeActivity.class).create().destroy().get();
        Support.run(100);
        View ads = shown.get().findViewById(R.id.ads_container);
        assertEquals(View.GONE, ads.getVisibility());
        assertEquals(View.GONE, gone.findViewById(R.id.ads_container).getVisibility());
        shown.resume();
        assertEquals(View.VISIBLE, ads.getVisibility());
    }

    @Test
    public void uncaughtCrashIsPostedAsKeyValueReport() throws Exception {
        // Port 0 lets the system pick a free port. The handler completes the future with the
        // method, path and body of the first request; any later request cannot change it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CompletableFuture<String> report = new CompletableFuture<>();
        server.createContext("/", ex -> {
            report.complete(ex.getRequestMethod() + " " + ex.getRequestURI() + "\n"
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        String uri = System.getProperty("acra.uri");
        // The old value is saved first so that the finally block can restore it, or clear it if it
        // was unset, keeping later tests away from this server.
        System.setProperty("acra.uri", "http://127.0.0.1:" + server.getAddress().getPort() + "/acra/visa.php");
        try {
            Robolectric.buildActivity(HomeActivity.class).setup();
            Thread crash = new Thread(() -> {
                throw new IllegalStateException("boom in reader");
            });
            crash.start();
            // join waits up to 20 s for the crashing thread to end, and the report future then
            // gets 5 s more before get throws a TimeoutException.
            crash.join(20000);
            String body = report.get(5, TimeUnit.SECONDS);
            System.out.println("ACRA report:\n" + body.substring(0, Math.min(body.length(), 700)));
            assertTrue(body.startsWith("POST /acra/visa.php\n"));
            // The newlines around each key make sure it sits on a line of its own as KEY=value,
            // not inside another value.
            assertTrue(body.contains("\nAPP_VERSION_NAME=1.2.9\n"));
            assertTrue(body.contains("\nSTACK_TRACE=java.lang.IllegalStateException: boom in reader\n"));
        } finally {
            if (uri == null) {
                System.clearProperty("acra.uri");
            } else {
                System.setProperty("acra.uri", uri);
            }
            server.stop(0);
        }
    }

    @Test
    public void eachResumeSendsAScreenHit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class)
                .putExtra("url", base + "/reader/next.php");
        // setup() resumes the activity once and pause().resume() resumes it a second time, so
        // exactly two hits are expected, each a screenview naming InfoActivity.
        Robolectric.buildActivity(InfoActivity.class, intent).setup().pause().resume();
        List<Map<String, String>> hits =
                ((AnalyticsApplication) RuntimeEnvironment.getApplication()).getTracker().getHits();
        System.out.println("hits: " + hits);
        assertEquals(2, hits.size());
        for (Map<String, String> hit : hits) {
            assertEquals("screenview", hit.get("&t"));
            assertEquals("InfoActivity", hit.get("&cd"));
            assertEquals("UA-00000000-0", hit.get("&tid"));
        }
    }
}
