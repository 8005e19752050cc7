/*
 * RequestManager subclass that hands out GlideRequestBuilder instances. a(Class) constructs them
 * directly, while b(), a(), loadString and loadResourceId cast what the superclass returns.
 * Options passed to a(RequestOptions) reach the superclass as GlideRequestOptions.
 */
package com.torverex.reader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Drawable> b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(Class<ResourceType> cls) {
        return new GlideRequestBuilder<>(d, this, cls, e);
    }

    @Override
    public GlideRequestBuilder<Bitmap> a() {
        return (GlideRequestBuilder) super.a();
    }

    public GlideRequestBuilder<Drawable> loadString(String str) {
        return (GlideRequestBuilder) super.a(str);
    }

    public GlideRequestBuilder<Drawable> loadResourceId(Integer num) {
        return (GlideRequestBuilder) super.a(num);
    }

    @Override
    protected void a(com.bumptech.glide.request.RequestOptions fVar) {
        // A plain RequestOptions is merged into a fresh GlideRequestOptions through
        // a(BaseRequestOptions), so the stored options always have the subclass type.
        if (fVar instanceof GlideRequestOptions) {
            super.a(fVar);
        } else {
            super.a(new GlideRequestOptions().a(fVar));
        }
    }
}
