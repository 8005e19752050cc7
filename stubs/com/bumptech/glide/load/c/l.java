// Stand-in for Glide's GlideUrl (com.bumptech.glide.load.c.l): the model for a URL to fetch.
package com.bumptech.glide.load.c;

public class l {
    private final String a;

    public l(String url) {
        a = c.a.a.h.l.a(url);
    }

    @Override
    public String toString() {
        return a;
    }
}
