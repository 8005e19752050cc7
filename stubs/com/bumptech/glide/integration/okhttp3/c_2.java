// Stand-in for Glide's OkHttpUrlLoader (com.bumptech.glide.integration.okhttp3.c_2) and its factory
// a_2: fetches a GlideUrl with OkHttp and gives the body as a stream.
package com.bumptech.glide.integration.okhttp3;

import com.bumptech.glide.load.c.l;
import com.bumptech.glide.load.c.u;
import com.bumptech.glide.load.c.v;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class c_2 implements u<l, InputStream> {
    private final Call.Factory a;

    c_2(Call.Factory client) {
        a = client;
    }

    @Override
    public InputStream a(l url) throws IOException {
        Response r = a.newCall(new Request.Builder().url(url.toString()).build()).execute();
        if (!r.isSuccessful()) {
            r.close();
            throw new IOException("HTTP " + r.code() + " for " + url);
        }
        return r.body().byteStream();
    }

    public static class a_2 implements v<l, InputStream> {
        private final Call.Factory a;

        public a_2(Call.Factory client) {
            a = client;
        }

        @Override
        public u<l, InputStream> a() {
            return new c_2(a);
        }
    }
}
