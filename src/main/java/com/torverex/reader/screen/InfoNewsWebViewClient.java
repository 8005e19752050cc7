/*
 * Drives InfoNewsFragment's progress bar from page start and finish events, and decides where
 * tapped links open.
 */
package com.torverex.reader.screen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torverex.reader.utils.LogUtils;

class InfoNewsWebViewClient extends WebViewClient {
  final InfoNewsFragment fragment;

  InfoNewsWebViewClient(InfoNewsFragment value) {
    fragment = value;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    fragment.progressBar.setVisibility(View.GONE);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    fragment.progressBar.setVisibility(View.VISIBLE);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    LogUtils.logInfo(fragment.TAG, "shouldOverrideUrlLoading => "+url);
    // Any URL without the app's own prefix is handed to a new InfoActivity through the "url"
    // extra, and returning true keeps this WebView from loading it. For example, a link to another
    // site opens InfoActivity, while a page under the prefix loads in place through the default
    // handling.
    if (!url.startsWith("http://reader.example")){
      Intent intent = new Intent(fragment.getActivity(), InfoActivity.class);
      intent.putExtra("url", url);
      fragment.startActivity(intent);
      return true;
    }
    return super.shouldOverrideUrlLoading(view, url);
  }
}
