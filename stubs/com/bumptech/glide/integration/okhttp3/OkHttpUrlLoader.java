// Stand-in for Glide's OkHttpUrlLoader and its Factory: fetches a GlideUrl with OkHttp and gives the body as a stream.
package com.bumptech.glide.integration.okhttp3;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {
    private final Call.Factory a;

    OkHttpUrlLoader(Call.Factory client) {
        a = client;
    }

    @Override
    public InputStream a(GlideUrl url) throws IOException {
        // Runs the call synchronously on the caller's thread; Glide's OkHttp fetcher enqueues it
        // and hands back the stream through a callback.
        Response r = a.newCall(new Request.Builder().url(url.toString()).build()).execute();
        if (!r.isSuccessful()) {
            r.close();
            throw new IOException("HTTP " + r.code() + " for " + url);
        }
        return r.body().byteStream();
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final Call.Factory a;

        public Factory(Call.Factory client) {
            a = client;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build() {
            return new OkHttpUrlLoader(a);
        }
    }
}
