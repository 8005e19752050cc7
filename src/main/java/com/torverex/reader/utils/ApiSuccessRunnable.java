package com.torverex.reader.utils;

import e.J;

class ApiSuccessRunnable implements Runnable {
    final String body;
    final J response;

    ApiSuccessRunnable(ApiRequestRunnable parent, J response, String body) {
        super();
        this.parent = parent;
        this.response = response;
        this.body = body;
    }

    @Override
    public void run() {
        // Only status 200 counts as success. Any other code, including other 2xx codes, goes to
        // onFailure with the body.
        if (this.response.l() == 200) {
            parent.callback.onSuccess(body);
        } else {
            parent.callback.onFailure(body);
        }
    }

    final ApiRequestRunnable parent;
}
