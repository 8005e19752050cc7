/*
 * Drives HomeActivity under Robolectric against the test server. A normal category reply must fill
 * the list and load the icons. A reply whose result is not OK must leave the list empty with the
 * progress bar showing. A failed request must give the repository's holder a single null. Native
 * graphics mode is set so that drawn bitmaps hold real pixels for the icon and divider checks.
 */
package com.torverex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.torverex.reader.data.CategoryRepository;
import com.torverex.reader.model.Category;
import com.torverex.reader.utils.AppConfig;
import com.torverex.reader.utils.LogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    @Before
    public void setUp() {
        Support.server();
    }

    @Test
    public void listsCategoriesFromServerWithIconsAndDividers() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Support.until(() -> home.recyclerView.getChildCount() == 2);
        assertEquals(View.GONE, home.progressBar.getVisibility());
        View first = home.recyclerView.getChildAt(0);
        assertEquals("Cerita Rakyat", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Sains", ((TextView) home.recyclerView.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // The icon is fetched from the server (a red square) in place of the grey bg placeholder.
        ImageView icon = first.findViewById(R.id.icon);
        Support.until(() -> centre(icon) == 0xFFE57373);

        Bitmap drawn = Bitmap.createBitmap(home.recyclerView.getWidth(), home.recyclerView.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing the whole list, rather than single rows, includes its decorations; the canvas
        // matches the list's own size and origin, so first.getBottom() is a y in list coordinates.
        home.recyclerView.draw(new Canvas(drawn));
        assertEquals(0xFF9E9E9E, drawn.getPixel(10, first.getBottom()));
    }

    @Test
    public void nonOkReplyLeavesListEmpty() throws Exception {
        // A reply whose result is not OK, though it carries a valid row, must not fill the list.
        String reply = "{\"result\":\"FAILED\",\"data\":[{\"id\":1,\"name\":\"Cerita Rakyat\",\"cover\":\"x.png\"}]}";
        // Port 0 lets the system pick a free port, which getAddress reads back to build the base
        // URL.
        HttpServer own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        own.createContext("/reader/get_cat.php", ex -> {
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        own.start();
        AppConfig.baseUrl = "http://127.0.0.1:" + own.getAddress().getPort();
        // Logging is turned on so that the reply's log line reaches ShadowLog for the wait below.
        LogUtils.enabled = true;
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Waits for CategoryListCallback's log of the reply, then lets any posted value land.
            Support.until(() -> ShadowLog.getLogsForTag("CatRepository").stream()
                    .anyMatch(log -> reply.equals(log.msg)));
            Support.run(200);
            assertEquals(0, home.recyclerView.getChildCount());
            assertTrue(home.categories.isEmpty());
            assertEquals(View.VISIBLE, home.progressBar.getVisibility());
        } finally {
            LogUtils.enabled = false;
            own.stop(0);
        }
    }

    @Test
    public void failedRequestGivesTheHolderNoList() {
        // The server answers 404.
        AppConfig.baseUrl += "/gone";
        List<List<Category>> got = new ArrayList<>();
        new CategoryRepository(RuntimeEnvironment.getApplication()).loadCategories().observe(null, got::add);
        // One delivery is awaited, and it must be null rather than an empty list.
        Support.until(() -> got.size() == 1);
        assertEquals(null, got.get(0));
    }

    /**
     * Returns 0 while the view holds no BitmapDrawable, so a wait on a colour keeps looping until
     * a bitmap is set; otherwise it reads the middle pixel, for example (12, 12) in a 24x24
     * bitmap.
     */
    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
