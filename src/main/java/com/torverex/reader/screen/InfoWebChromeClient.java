/*
 * Logs each loading progress value from InfoActivity's WebView under the activity's TAG, without
 * changing any view.
 */
package com.torverex.reader.screen;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.torverex.reader.utils.LogUtils;

class InfoWebChromeClient extends WebChromeClient {
  final InfoActivity activity;

  InfoWebChromeClient(InfoActivity value) {
    activity = value;
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    LogUtils.logInfo(activity.TAG, "progress : "+newProgress);
  }
}
