package com.torverex.reader.utils;

import android.content.Context;

import okhttp3.OkHttpClient;

import java.io.InputStream;

public final class OkHttp3GlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void a(Context appContext, com.bumptech.glide.GlideBuilder builder) {
        super.a(appContext, builder);
    }

    @Override
    public void a(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        // A fresh client with builder defaults, so none of the pins, interceptor or timeouts of
        // HttpClient or ApiClient apply to it.
        OkHttpClient client = new OkHttpClient.Builder().build();
        com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory factory = new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client);
        glide.g().b(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }
}
