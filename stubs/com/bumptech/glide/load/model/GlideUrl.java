// Stand-in for Glide's GlideUrl: the model for a URL to fetch.
package com.bumptech.glide.load.model;

public class GlideUrl {
    private final String a;

    public GlideUrl(String url) {
        a = c.a.a.h.l.a(url);
    }

    @Override
    public String toString() {
        return a;
    }
}
