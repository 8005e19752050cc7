/*
 * Runnable posted by ResultActivity.onCreate that starts the PDF download by calling reloadPdf.
 */
package com.torverex.reader.screen;

class ResultReloadRunnable implements Runnable {
  final ResultActivity activity;

  ResultReloadRunnable(ResultActivity value) {
    activity = value;
  }

  @Override
  public void run() {
    activity.reloadPdf();
  }
}
