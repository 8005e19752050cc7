// Stand-in for Glide's RequestManager: starts request builders for one Context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class RequestManager {
    protected final Glide d;
    protected final Context e;
    /** Options every new builder starts from. */
    RequestOptions f;

    /**
     * The lifecycle and tree node are ignored in this stub; Glide's RequestManager registers with
     * its Lifecycle so requests pause, resume and clear with it.
     */
    public RequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        d = glide;
        e = context;
        a(new RequestOptions());
    }

    protected void a(RequestOptions options) {
        f = options;
    }

    public <R> RequestBuilder<R> a(Class<R> resourceClass) {
        return new RequestBuilder<>(d, this, resourceClass, e);
    }

    public RequestBuilder<Bitmap> a() {
        return a(Bitmap.class);
    }

    public RequestBuilder<Drawable> b() {
        return a(Drawable.class);
    }

    public RequestBuilder<Drawable> a(String url) {
        return b().a(url);
    }

    public RequestBuilder<Drawable> a(Integer resourceId) {
        return b().a(resourceId);
    }
}
