// Stand-in for Glide's GlideUrl: the model for a URL to fetch.
package com.bumptech.glide.load.model;

import com.bumptech.glide.util.Preconditions;

public class GlideUrl {
    private final String a;

    public GlideUrl(String url) {
        // Only null is refused here; Glide's GlideUrl also throws when the URL string is empty.
        a = Preconditions.checkNotNull(url);
    }

    @Override
    public String toString() {
        return a;
    }
}
