/*
 * OkHttp interceptor that rebuilds each outgoing request with a User-Agent header set to the value
 * given at construction, replacing any header already there.
 */
package com.torverex.reader.utils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class UserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder f = chain.request().newBuilder();
        f.header("User-Agent", this.userAgent);
        return chain.proceed(f.build());
    }
}
