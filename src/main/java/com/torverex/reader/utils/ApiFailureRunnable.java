/*
 * Posted to the main thread after an IOException; reports a fixed message instead of the
 * exception's text.
 */
package com.torverex.reader.utils;

class ApiFailureRunnable implements Runnable {
    final ApiRequestRunnable request;

    ApiFailureRunnable(ApiRequestRunnable requestRunnable) {
        this.request = requestRunnable;
    }

    @Override
    public void run() {
        this.request.callback.onFailure("APIs not working...");
    }
}
