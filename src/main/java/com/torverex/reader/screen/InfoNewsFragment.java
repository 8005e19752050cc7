/*
 * Fragment that loads a fixed page, built from AppConfig.baseUrl, into a WebView with JavaScript
 * enabled. onCreateView inflates the layout and binds webview and progressBar. onViewCreated then
 * attaches the web clients and starts loading, so the views exist before setupWebView uses them.
 * InfoNewsWebViewClient drives the progress bar and opens links outside the app's prefix in
 * InfoActivity.
 */
package com.torverex.reader.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.R;
import com.torverex.reader.utils.AppConfig;

public class InfoNewsFragment extends Fragment {

    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.progressbar)
    ProgressBar progressBar;

    /**
     * Read by both web clients as their log tag.
     */
    String TAG = "InfoNewsFragment";

    private void setupWebView() {
        webview.setWebChromeClient(new InfoNewsWebChromeClient(this));
        webview.getSettings().setJavaScriptEnabled(true);
        String url = AppConfig.baseUrl + "/reader/next.php";
        webview.loadUrl(url);
        webview.setWebViewClient(new InfoNewsWebViewClient(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
    }
}
