/*
 * RequestOptions subclass whose overrides keep the GlideRequestOptions type through a chain of
 * option calls by casting each superclass result back. Each cast expects the superclass call to
 * return an instance of this class; any other type would throw ClassCastException.
 */
package com.torverex.reader.utils;

import android.graphics.Bitmap;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions S() {
        // Unlike the other overrides, S() discards the superclass return value and returns this.
        super.S();
        return (GlideRequestOptions) this;
    }

    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @Override
    public GlideRequestOptions U() {
        return (GlideRequestOptions) super.U();
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions b(boolean z) {
        return (GlideRequestOptions) super.b(z);
    }

    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions a(float f) {
        return (GlideRequestOptions) super.a(f);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.engine.DiskCacheStrategy sVar) {
        return (GlideRequestOptions) super.a(sVar);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.Priority jVar) {
        return (GlideRequestOptions) super.a(jVar);
    }

    @Override
    public GlideRequestOptions a(int i) {
        return (GlideRequestOptions) super.a(i);
    }

    @Override
    public GlideRequestOptions a(boolean z) {
        return (GlideRequestOptions) super.a(z);
    }

    @Override
    public GlideRequestOptions a(int i, int i2) {
        return (GlideRequestOptions) super.a(i, i2);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.Key gVar) {
        return (GlideRequestOptions) super.a(gVar);
    }

    @Override
    public <Y> GlideRequestOptions a(com.bumptech.glide.load.Option<Y> jVar, Y y) {
        return (GlideRequestOptions) super.a(jVar, y);
    }

    @Override
    public GlideRequestOptions a(Class<?> cls) {
        return (GlideRequestOptions) super.a(cls);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy jVar) {
        return (GlideRequestOptions) super.a(jVar);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.load.Transformation<Bitmap> nVar) {
        return (GlideRequestOptions) super.a(nVar);
    }

    @Override
    @SafeVarargs
    public final GlideRequestOptions transforms(com.bumptech.glide.load.Transformation<Bitmap>... nVarArr) {
        return (GlideRequestOptions) super.transforms(nVarArr);
    }

    @Override
    public GlideRequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> aVar) {
        return (GlideRequestOptions) super.a(aVar);
    }
}
