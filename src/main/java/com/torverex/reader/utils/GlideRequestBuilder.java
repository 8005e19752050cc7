/*
 * Subclass of Glide's RequestBuilder whose overrides call the superclass and cast the result back,
 * so chained option calls keep the GlideRequestBuilder type. Each cast expects the superclass call
 * to return an instance of this class; any other type would throw ClassCastException at that call.
 */
package com.torverex.reader.utils;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private. GlideRequestManager.a(Class) constructs instances, passing its fields d and
     * e, itself and the requested class.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    /**
     * Named entry point for the superclass method c(); its result is cast like the overrides.
     */
    public GlideRequestBuilder<TranscodeType> copy() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T() {
        return (GlideRequestBuilder) super.T();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U() {
        return (GlideRequestBuilder) super.U();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> V() {
        return (GlideRequestBuilder) super.V();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean z) {
        return (GlideRequestBuilder) super.b(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float f) {
        return (GlideRequestBuilder) super.a(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.engine.DiskCacheStrategy sVar) {
        return (GlideRequestBuilder) super.a(sVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.Priority jVar) {
        return (GlideRequestBuilder) super.a(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int i) {
        return (GlideRequestBuilder) super.a(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean z) {
        return (GlideRequestBuilder) super.a(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int i, int i2) {
        return (GlideRequestBuilder) super.a(i, i2);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.Key gVar) {
        return (GlideRequestBuilder) super.a(gVar);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.Option<Y> jVar, Y y) {
        return (GlideRequestBuilder) super.a(jVar, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> cls) {
        return (GlideRequestBuilder) super.a(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy jVar) {
        return (GlideRequestBuilder) super.a(jVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.load.Transformation<Bitmap> nVar) {
        return (GlideRequestBuilder) super.a(nVar);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.BaseRequestOptions<?> aVar) {
        return (GlideRequestBuilder) super.a(aVar);
    }

    /**
     * This override, a(Object) and a(String) call the superclass only for its effect and return
     * this, so the chain always continues on this same instance whatever super returned.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.request.RequestListener<TranscodeType> gVar) {
        super.a(gVar);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object obj) {
        super.a(obj);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String str) {
        super.a(str);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Integer num) {
        // Unlike a(Object) and a(String), this overload returns the superclass result cast rather
        // than this.
        return (GlideRequestBuilder) super.a(num);
    }
}
