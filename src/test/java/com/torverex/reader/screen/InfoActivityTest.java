/*
 * Builds InfoActivity with a url extra and checks four things: the WebView loads that url, the
 * progress bar hides when a page finishes and shows when another starts, the ad container is
 * visible, and the toolbar's up button finishes the activity.
 */
package com.torverex.reader.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import com.torverex.reader.Support;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** InfoActivity as the news tab's outside link starts it. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void showsPageWithProgressAndAdAndUpArrowCloses() {
        String url = "http://news.example.org/item1";
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class).putExtra("url", url)).setup().get();
        Support.run(100);

        assertEquals(url, shadowOf(info.webview).getLastLoadedUrl());
        WebViewClient client = shadowOf(info.webview).getWebViewClient();
        // The WebViewClient callbacks are called by hand, because Robolectric's WebView only
        // records the url and loads nothing.
        client.onPageStarted(info.webview, url, null);
        client.onPageFinished(info.webview, url);
        assertEquals(View.GONE, info.progressBar.getVisibility());
        client.onPageStarted(info.webview, url + "?next", null);
        assertEquals(View.VISIBLE, info.progressBar.getVisibility());

        assertEquals(View.VISIBLE, info.adsContainer.getVisibility());

        // The up arrow is reached as an ImageButton child of the toolbar, and every such child is
        // clicked.
        for (int i = 0; i < info.toolbar.getChildCount(); i++) {
            if (info.toolbar.getChildAt(i) instanceof ImageButton) {
                info.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(info.isFinishing());
    }
}
