/*
 * Checks the launch screen. MyApp has already set the version and the base url. LoadingActivity
 * starts HomeActivity and finishes only after more than 200 ms of looper time. The remote config
 * it stores is Base64 of a small JSON object with ads on and interstitial off.
 */
package com.torverex.reader.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.torverex.reader.HomeActivity;
import com.torverex.reader.Support;
import com.torverex.reader.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {

    @Test
    public void launchStoresRemoteConfigAndOpensHome() {
        // MyApp has set the version and the server from the manifest and resources.
        assertEquals("READER_1.2.9", AppConfig.version);
        assertEquals("http://reader.example", AppConfig.baseUrl);
        Application app = RuntimeEnvironment.getApplication();

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // 200 ms of looper time must not be enough to reach the next screen, so the move to home
        // has to wait beyond that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowOf(app).peekNextStartedActivity());
        Support.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        assertEquals(HomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
        // Preferences mode 0 is MODE_PRIVATE. The stored value is decoded from Base64 with default
        // flags before it is compared.
        String stored = app.getSharedPreferences("com.torverex.visa.key_firebase_rconfig", 0)
                .getString("myconfig", "");
        assertEquals("{\"ads\":true,\"interstitial\":false}", new String(Base64.decode(stored, 0)));
    }
}
