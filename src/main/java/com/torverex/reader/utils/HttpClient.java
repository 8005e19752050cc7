package com.torverex.reader.utils;

import android.os.Handler;
import android.os.Looper;

import e.D;
import e.f_2;
import e.h;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Lazily created singleton. Only getInstance should construct it, since the constructor throws
 * once instance is set.
 */
public class HttpClient {
    private static HttpClient instance;
    private static final Object lock = new Object();
    private final Executor executor;
    final D client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
        // Five core threads with an unbounded queue, so the pool never grows past five. Idle
        // threads end after 5 seconds.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(5, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue(), new OkHttpThreadFactory(this));
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        h.a_2 certificatePinner = new h.a_2();
        certificatePinner.a("graph.facebook.com", "sha256/hUIG87ch71EZQYhZBEkq2VKBLjhussUw7nR8wyuY7rY=");
        certificatePinner.a("graph.facebook.com", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=");
        certificatePinner.a("graph.facebook.com", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=");
        h pinner = certificatePinner.a();
        if (instance == null) {
            D.a_2 builder = new D.a_2();
            builder.a(new UserAgentInterceptor(System.getProperty("http.agent")));
            // Three timeouts: 30 s, 1 minute and 30 s.
            builder.a(30000, TimeUnit.MILLISECONDS);
            builder.c(1, TimeUnit.MINUTES);
            builder.b((long) 30000, TimeUnit.MILLISECONDS);
            builder.a(pinner);
            // Both flags are false here, the opposite of ApiClient.
            builder.a(false);
            builder.b(false);
            client = builder.a();
            return;
        }
        throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
    }

    public static HttpClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }

    public void cancelByTag(String tag) {
        // Checks both lists from client.h() and cancels every call whose z().g() equals tag.
        for (f_2 call : client.h().b()) {
            if (call.z().g().equals(tag)) {
                call.cancel();
            }
        }
        for (f_2 call2 : client.h().c()) {
            if (call2.z().g().equals(tag)) {
                call2.cancel();
            }
        }
    }
}
