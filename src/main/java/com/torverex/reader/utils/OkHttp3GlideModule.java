/*
 * Makes Glide fetch GlideUrl models through OkHttp by replacing the GlideUrl-to-InputStream loader
 * with an OkHttpUrlLoader factory. The OkHttpClient built there has default settings, so it has
 * neither the pinning nor the User-Agent interceptor of ApiClient and HttpClient.
 */
package com.torverex.reader.utils;

import android.content.Context;

import okhttp3.OkHttpClient;

import java.io.InputStream;

public final class OkHttp3GlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(Context appContext, com.bumptech.glide.GlideBuilder builder) {
        super.applyOptions(appContext, builder);
    }

    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
        OkHttpClient client = new OkHttpClient.Builder().build();
        com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory factory = new com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(client);
        glide.getRegistry().replace(com.bumptech.glide.load.model.GlideUrl.class, InputStream.class, factory);
    }
}
