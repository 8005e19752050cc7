/*
 * Logs each page-load progress value that the WebView reports, under InfoNewsFragment's TAG; it
 * changes no view.
 */
package com.torverex.reader.screen;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torverex.reader.utils.LogUtils;

class InfoNewsWebChromeClient extends WebChromeClient {
  final InfoNewsFragment fragment;

  InfoNewsWebChromeClient(InfoNewsFragment value) {
    fragment = value;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    LogUtils.logInfo(fragment.TAG, "progress : "+newProgress);
  }
}
