/*
 * Second singleton holding an OkHttpClient pinned to three certificate keys for one host, with
 * redirects turned off. It uses the same User-Agent interceptor and timeouts as ApiClient. Besides
 * getInstance, its public method is cancelByTag, which cancels the client's queued and running
 * calls that carry a given tag.
 */
package com.torverex.reader.utils;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HttpClient {
    private static HttpClient instance;
    private static final Object lock = new Object();
    private final Executor executor;
    final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpClient() {
        // Same pool shape as ApiClient: at most five threads, an unbounded queue, and idle threads
        // ending after 5 seconds.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(5, 5, 5, TimeUnit.SECONDS, new LinkedBlockingQueue(), new OkHttpThreadFactory(this));
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        CertificatePinner.Builder certificatePinner = new CertificatePinner.Builder();
        certificatePinner.add("graph.facebook.com", "sha256/hUIG87ch71EZQYhZBEkq2VKBLjhussUw7nR8wyuY7rY=");
        certificatePinner.add("graph.facebook.com", "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=");
        certificatePinner.add("graph.facebook.com", "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=");
        CertificatePinner pinner = certificatePinner.build();
        // A construction while instance is already set throws; getInstance constructs only when
        // instance is null.
        if (instance == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new UserAgentInterceptor(System.getProperty("http.agent")));
            builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(1, TimeUnit.MINUTES);
            builder.readTimeout(30000, TimeUnit.MILLISECONDS);
            builder.certificatePinner(pinner);
            // With both redirect flags off, a 3xx response is returned to the caller as it is
            // instead of being followed.
            builder.followRedirects(false);
            builder.followSslRedirects(false);
            client = builder.build();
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

    /**
     * A cancelled queued call never starts; a running one is aborted and its caller sees a
     * failure.
     */
    public void cancelByTag(String tag) {
        // Checks both lists from client.dispatcher() and cancels every call whose request().tag() equals tag.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (call.request().tag().equals(tag)) {
                call.cancel();
            }
        }
        for (Call call2 : client.dispatcher().runningCalls()) {
            if (call2.request().tag().equals(tag)) {
                call2.cancel();
            }
        }
    }
}
