/*
 * Delivers a finished response on the main thread. Only status code 200 counts as success; any
 * other code, including other 2xx values, passes the body to onFailure.
 */
package com.torverex.reader.utils;

import okhttp3.Response;

class ApiSuccessRunnable implements Runnable {
    final String body;
    final Response response;

    ApiSuccessRunnable(ApiRequestRunnable parent, Response response, String body) {
        super();
        this.parent = parent;
        this.response = response;
        this.body = body;
    }

    @Override
    public void run() {
        if (this.response.code() == 200) {
            parent.callback.onSuccess(body);
        } else {
            parent.callback.onFailure(body);
        }
    }

    final ApiRequestRunnable parent;
}
