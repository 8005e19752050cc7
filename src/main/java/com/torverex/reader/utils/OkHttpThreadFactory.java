/*
 * Creates the HttpClient pool threads and gives each the name OkhttpUtilsThread, the same name
 * ApiClient's threads use.
 */
package com.torverex.reader.utils;

import java.util.concurrent.ThreadFactory;

class OkHttpThreadFactory implements ThreadFactory {
    final HttpClient holder;

    OkHttpThreadFactory(HttpClient holder) {
        this.holder = holder;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "OkhttpUtilsThread");
    }
}
