/*
 * Ends the remote config fetch by calling LoadingActivity.navigateToHome on both failure and
 * success, so start-up continues either way; the message text is ignored.
 */
package com.torverex.reader.screen;

import com.torverex.reader.utils.StatusCallback;

class LoadingRemoteConfigCallback implements StatusCallback {
  final LoadingActivity activity;

  LoadingRemoteConfigCallback(LoadingActivity value) {
    activity = value;
  }

  @Override
  public void onFailure(String error) {
    activity.navigateToHome();
  }

  @Override
  public void onSuccess(String message) {
    activity.navigateToHome();
  }
}
