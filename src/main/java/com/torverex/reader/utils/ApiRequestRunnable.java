/*
 * Runs one request on an ApiClient pool thread. It builds the request, executes it synchronously,
 * reads the whole body as a string, then posts an ApiSuccessRunnable or ApiFailureRunnable to the
 * main handler.
 */
package com.torverex.reader.utils;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

class ApiRequestRunnable implements Runnable {
    final ApiClient apiClient;
    final Request.Builder requestBuilder;
    final ApiClient.ApiCallback callback;

    ApiRequestRunnable(ApiClient apiClient, Request.Builder requestBuilder, ApiClient.ApiCallback callback) {
        super();
        this.apiClient = apiClient;
        this.requestBuilder = requestBuilder;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Response response = this.apiClient.client.newCall(this.requestBuilder.build()).execute();
            // string() reads the body fully and closes it, so all network reading ends before
            // anything reaches the main thread.
            String body = response.body().string();
            // With a null callback the call still runs, but nothing is posted.
            if (callback != null) {
                apiClient.mainHandler.post(new ApiSuccessRunnable(this, response, body));
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                apiClient.mainHandler.post(new ApiFailureRunnable(this));
            }
        }
    }
}
