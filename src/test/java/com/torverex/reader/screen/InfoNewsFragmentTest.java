/*
 * Tests the news tab, item 2 of MainActivity's bottom navigation. tab(i) is shared with
 * AboutFragmentTest: it builds MainActivity with a two-category list and the first category as
 * extras, then clicks child i of the navigation view. The tab's WebView must load the news page
 * from the local server. A link off that page opens InfoActivity, while the reader page link stays
 * in the WebView with the progress bar shown.
 */
package com.torverex.reader.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torverex.reader.MainActivity;
import com.torverex.reader.R;
import com.torverex.reader.Support;
import com.torverex.reader.model.Category;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The news tab of MainActivity's bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class InfoNewsFragmentTest {
    private WebView web;
    private View progress;

    /** MainActivity with the extras CategoryClickHandler gives, after a tap on bottom navigation item i. */
    static MainActivity tab(int i) {
        ArrayList<Category> cats = new ArrayList<>();
        cats.add(new Category(1, "Cerita Rakyat", "1.png"));
        cats.add(new Category(2, "Sains", "2.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("cat", cats.get(0)).putParcelableArrayListExtra("cats", cats)).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(i).performClick();
        return main;
    }

    @Before
    public void openNewsTab() {
        // The server must be set before tab builds the activity, because the news url loaded by
        // the tab is expected to start with the local server's address.
        Support.server();
        MainActivity main = tab(2);
        web = main.findViewById(R.id.webview);
        progress = main.findViewById(R.id.progressbar);
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    @Test
    public void loadsNewsPageAndOpensOutsideLinkInInfoActivity() {
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Support.server() + "/reader/next.php", url);
        client().onPageStarted(web, url, null);
        client().onPageFinished(web, url);
        assertEquals(View.GONE, progress.getVisibility());

        // true means the client handled the url itself by starting InfoActivity, so the WebView
        // does not load it.
        assertTrue(client().shouldOverrideUrlLoading(web, "http://news.example.org/item1"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example.org/item1", next.getStringExtra("url"));
    }

    @Test
    public void inSiteLinkLoadsInPlaceWithProgress() {
        String url = shadowOf(web).getLastLoadedUrl();
        client().onPageStarted(web, url, null);
        client().onPageFinished(web, url);
        String page2 = "http://reader.example/reader/next.php?page=2";
        // false leaves the loading to the WebView, so no activity starts. The page start is then
        // reported by hand, as the WebView would report it.
        assertFalse(client().shouldOverrideUrlLoading(web, page2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        client().onPageStarted(web, page2, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
    }
}
