/*
 * Shows one web page in a WebView under a toolbar, with a banner ad below. onCreate binds the
 * views, reads the "url" extra, gets the analytics tracker, sets up the toolbar and ad, then
 * starts loading. InfoWebChromeClient logs progress and InfoWebViewClient shows or hides
 * progressBar as pages start and finish. The ad is paused, resumed and destroyed along with the
 * activity, and each resume sends a screen-view hit named by TAG.
 */
package com.torverex.reader.screen;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.R;
import com.torverex.reader.app.AnalyticsApplication;
import com.torverex.reader.utils.CommonUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;

public class InfoActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ads_container)
    RelativeLayout adsContainer;

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    private String url;
    private com.google.android.gms.analytics.Tracker analytics;

    /**
     * Also read by InfoWebChromeClient as its log tag and sent as the analytics screen name.
     */
    String TAG = "InfoActivity";

    private AdView adController;

    private void setupToolbar(){
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("INFO");
    }

    /**
     * The web clients hold this activity and touch TAG and progressBar, so views must already be
     * bound; onCreate binds them before calling this.
     */
    private void setupWebView() {
        webview.setWebChromeClient(new InfoWebChromeClient(this));
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(url);
        webview.setWebViewClient(new InfoWebViewClient(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        ButterKnife.bind(this);

        // Precondition: the intent must carry extras with a "url" string, because the extras
        // bundle is used without a null check.
        url = getIntent().getExtras().getString("url");
        analytics = ((AnalyticsApplication)getApplication()).getTracker();
        setupToolbar();
        // adController is null-checked in every lifecycle method that uses it.
        adController = CommonUtils.createBannerAd(this, adsContainer);
        setupWebView();
    }


    @Override
    protected void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the activity; the item is still passed to the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adController != null) {
            adController.resume();
        }
        // With no tracker, no screen view is sent.
        if (analytics != null) {
            analytics.setScreenName(TAG);
            analytics.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }
}
