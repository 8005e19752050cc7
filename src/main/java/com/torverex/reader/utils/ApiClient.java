/*
 * Process-wide singleton that builds GET requests and runs them on its own pool of worker threads
 * with one shared, certificate-pinned OkHttpClient. request() assembles the headers, an optional
 * tag and a URL with urlPrefix in front and params as a query string. It then hands the builder to
 * an ApiRequestRunnable on the executor. That runnable executes the call synchronously and posts
 * the outcome through mainHandler. Callers obtain the object through getInstance().
 */
package com.torverex.reader.utils;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;

public class ApiClient {
    private static ApiClient instance;
    private static final Object lock = new Object();

    /**
     * Prepended by buildUrl to every URL when non-empty; it is public and static, so a change
     * affects all later requests.
     */
    public static String urlPrefix = "";

    final OkHttpClient client;
    private final Executor executor;
    HostnameVerifier hostnameVerifier = new FixedHostnameVerifier(this);
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
        // Five core and five maximum threads with an unbounded queue, so at most five requests run
        // at once and the rest wait. With allowCoreThreadTimeOut, idle threads exit after 5
        // seconds.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                5, 5,
                5, TimeUnit.SECONDS,
                new LinkedBlockingQueue(),
                new ApiThreadFactory(this)
        );
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;

        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Connections to the pinned host fail unless its certificate chain matches one of the pins
        // from buildCertificatePinner.
        builder.certificatePinner(buildCertificatePinner());
        // Sets User-Agent on every request to the system http.agent property, which is read once
        // here.
        builder.addInterceptor(new UserAgentInterceptor(System.getProperty("http.agent")));
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(1, TimeUnit.MINUTES);
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        client = builder.build();
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * OkHttp accepts the host if any one of these pins matches a certificate in its chain.
     */
    public static CertificatePinner buildCertificatePinner() {
        CertificatePinner.Builder builder = new CertificatePinner.Builder();

        builder.add("api.service.example", "sha256/HVPkZPM9Z5GsBNPjHPc5QjqY377fd/AE1sRCiy6ucZw=");

        builder.add("api.service.example", "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=");

        builder.add("api.service.example", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=");

        return builder.build();
    }

    /**
     * Each map entry is passed to request.addHeader(key, value).
     */
    private void addParams(Request.Builder request, ArrayMap<String, String> params) {
        for(String key: params.keySet()) {
            request.addHeader(key, params.get(key));
        }
    }

    public void get(String url, ApiCallback callback) {
        request(url, null, null, null, callback);
    }

    public void getWithTag(String url, String tag, ApiCallback callback) {
        request(url, null, null, tag, callback);
    }

    /**
     * headers and params may be null, and a null tag skips builder.tag. The callback runs on the
     * main thread.
     */
    public void request(String url, ArrayMap<String, String> headers, ArrayMap<String, Object> params, String tag, ApiCallback callback) {
        if (LogUtils.enabled) {
            LogUtils.logInfo("OkhttpUtils", url);
        }
        Request.Builder builder = new Request.Builder();
        if (headers != null) {
            addParams(builder, headers);
        }
        builder.url(buildUrl(url, params));
        if (tag != null) {
            builder.tag(tag);
        }
        // Nothing is sent on the calling thread; the call runs later on a pool thread.
        enqueue(builder, callback);
    }

    private void enqueue(Request.Builder request, ApiCallback callback) {
        executor.execute(new ApiRequestRunnable(this, request, callback));
    }

    /**
     * Example: urlPrefix "P", url "/list" and params {page=2, q="a b"} give
     * "P/list?page=2&q=a%20b", with keys in the ArrayMap's iteration order. Keys are appended as
     * they are, only values pass through Uri.encode, and a null value becomes the text "null".
     */
    private String buildUrl(String url, ArrayMap<String, Object> params) {
        int index = 0;
        StringBuffer buffer = new StringBuffer();
        if (urlPrefix.length() > 0) {
            buffer.append(urlPrefix);
        }
        buffer.append(url);
        if (params != null) {
            String key;
            for (String key2 : params.keySet()) {
                key = key2;
                // The first key opens with '?', later ones with '&'. Values are percent-encoded.
                if (index == 0) {
                    buffer.append("?" + key + "=" + Uri.encode(String.valueOf(params.get(key))));
                } else {
                    buffer.append("&" + key + "=" + Uri.encode(String.valueOf(params.get(key))));
                }
                index++;
            }
        }
        return buffer.toString();
    }


    public interface ApiCallback {
        void onSuccess(String response);

        void onFailure(String msg);
    }
}
