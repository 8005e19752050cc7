/*
 * Tests the about tab, reached by clicking item 1 of MainActivity's bottom navigation through
 * InfoNewsFragmentTest.tab. Each tap is followed by 700 ms of looper pumping so that the arrow
 * rotations and posted work settle. The tests check the version label, the two expanding sections
 * with their arrows turning to -180 and back to 0, the rate link and the share chooser.
 */
package com.torverex.reader.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.torverex.reader.MainActivity;
import com.torverex.reader.R;
import com.torverex.reader.Support;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about tab of MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    private static final String WEB = "https://play.google.com/store/apps/details?id=com.torverex.reader";
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void openAboutTab() {
        // Called before the activity is built so that any request MainActivity makes goes to the
        // local server.
        Support.server();
        main = InfoNewsFragmentTest.tab(1);
    }

    private void tap(int id) {
        main.findViewById(id).performClick();
        Support.run(700);
    }

    @Test
    public void showsVersionTogglesSectionsRatesAndShares() {
        assertEquals("v1.2.9", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        View tentang = main.findViewById(R.id.content_tentang);
        View arrow = main.findViewById(R.id.arrow_tentang);
        tap(R.id.lin_tentang);
        assertEquals(View.VISIBLE, tentang.getVisibility());
        assertEquals(-180f, arrow.getRotation(), 0f);
        tap(R.id.lin_tentang);
        assertEquals(View.GONE, tentang.getVisibility());
        assertEquals(0f, arrow.getRotation(), 0f);
        tap(R.id.lin_version);
        assertEquals(View.VISIBLE, main.findViewById(R.id.content_version).getVisibility());
        assertEquals(-180f, main.findViewById(R.id.arrow_version).getRotation(), 0f);

        // Robolectric does not check here whether anything handles the market uri, so the store
        // intent itself is the one started.
        tap(R.id.lin_rate);
        assertEquals(Uri.parse("market://details?id=com.torverex.reader"),
                shadowOf(app).getNextStartedActivity().getData());
        tap(R.id.lin_share);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Download Apps Reader di Google Play:\n" + WEB,
                chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateFallsBackToWebPageWithoutStoreApp() {
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        // checkActivities(true) makes startActivity throw for an intent that nothing resolves. The
        // market uri therefore fails, and the tap must fall back to the web page, the only intent
        // given a ResolveInfo.
        shadowOf(app).checkActivities(true);
        tap(R.id.lin_rate);
        assertEquals(web.getData(), shadowOf(app).getNextStartedActivity().getData());
    }
}
