/*
 * Runnable that calls openInfo on the ActivityNotificationLoading it was given, on whichever
 * thread runs it.
 */
package com.torverex.reader.screen;

class ActivityNotificationLoadingRunnable implements Runnable {
  final ActivityNotificationLoading loading;

  ActivityNotificationLoadingRunnable(ActivityNotificationLoading type) {
    loading = type;
  }

  @Override
  public void run() {
    loading.openInfo();
  }
}
