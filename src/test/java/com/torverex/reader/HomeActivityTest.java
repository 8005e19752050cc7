package com.torverex.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torverex.reader.utils.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    private String server;

    @Before
    public void setUp() {
        server = Support.server();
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
        home.recyclerView.draw(new Canvas(drawn));
        assertEquals(0xFF9E9E9E, drawn.getPixel(10, first.getBottom()));
    }

    @Test
    public void nonOkReplyLeavesListEmpty() throws InterruptedException {
        // Routes get_cat.php to get_list.php of an unknown category, which answers a result other than OK.
        AppConfig.baseUrl = server + "/reader/get_list.php?catid=99&next=";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The clock stops before the version check (500 ms), which would get the same reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, home.recyclerView.getChildCount());
        assertTrue(home.categories.isEmpty());
        assertEquals(View.VISIBLE, home.progressBar.getVisibility());
    }

    private static int centre(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
