package com.torverex.reader.utils;

import e.G;
import e.J;

import java.io.IOException;

class ApiRequestRunnable implements Runnable {
    final ApiClient apiClient;
    final G.a_2 requestBuilder;
    final ApiClient.ApiCallback callback;

    ApiRequestRunnable(ApiClient apiClient, G.a_2 requestBuilder, ApiClient.ApiCallback callback) {
        super();
        this.apiClient = apiClient;
        this.requestBuilder = requestBuilder;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // Runs synchronously on the pool thread. The body is read here so the main thread only
            // gets a String.
            J response = this.apiClient.client.a(this.requestBuilder.a()).execute();
            String body = response.a().n();
            // With a null callback the request still runs and its result is dropped.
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
