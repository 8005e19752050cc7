/*
 * Creates the ApiClient pool threads and gives every one the same name, OkhttpUtilsThread, which
 * shows in thread dumps.
 */
package com.torverex.reader.utils;

import java.util.concurrent.ThreadFactory;

class ApiThreadFactory implements ThreadFactory {
    final ApiClient owner;

    ApiThreadFactory(ApiClient owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "OkhttpUtilsThread");
    }
}
