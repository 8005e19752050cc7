/*
 * Shows InfoActivity's progress bar when a page starts loading and hides it when the page
 * finishes, once per navigation. Link handling is left to the default WebViewClient behaviour.
 */
package com.torverex.reader.screen;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class InfoWebViewClient extends WebViewClient {
  final InfoActivity activity;

  InfoWebViewClient(InfoActivity value) {
    activity = value;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    activity.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    activity.progressBar.setVisibility(View.VISIBLE);
  }
}
