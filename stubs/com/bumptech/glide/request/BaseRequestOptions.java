// Stand-in for Glide's BaseRequestOptions: the settings a load acts on (placeholder,
// override size, bitmap transformations). With no caches, queue or decoder options here, the
// other settings have nothing to act on and are accepted as they are.
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseRequestOptions<X extends BaseRequestOptions<X>> implements Cloneable {
    /** Placeholder drawable resource, 0 for none. */
    protected int p;
    /** Override target size, 0 for the view's size. */
    protected int w;
    protected int h;
    /** Bitmap transformations in order, null for none; never changed in place. */
    protected List<Transformation<Bitmap>> t;

    private X self() {
        return (X) this;
    }

    public X a(int placeholder) {
        p = placeholder;
        return self();
    }

    public X a(int width, int height) {
        w = width;
        h = height;
        return self();
    }

    public X a(Transformation<Bitmap> transformation) {
        t = List.of(transformation);
        return self();
    }

    public X transforms(Transformation<Bitmap>... transformations) {
        t = List.of(transformations);
        return self();
    }

    /** Takes over the settings the other options have set. */
    public X a(BaseRequestOptions<?> o) {
        // A value counts as set only when non-zero or non-null; Glide tracks set flags, so an
        // explicitly set 0 is taken over there too.
        if (o.p != 0) {
            p = o.p;
        }
        if (o.w != 0) {
            w = o.w;
            h = o.h;
        }
        if (o.t != null) {
            t = o.t;
        }
        return self();
    }

    @Override
    public X clone() {
        try {
            // A shallow copy; Glide's clone also copies its options and transformation maps and
            // unlocks the copy.
            return (X) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public X S() {
        return self();
    }

    public X T() {
        return self();
    }

    public X U() {
        return self();
    }

    public X V() {
        return self();
    }

    public X b() {
        return self();
    }

    public X b(boolean z) {
        return self();
    }

    public X a(boolean z) {
        return self();
    }

    public X a(float f) {
        return self();
    }

    public X a(DiskCacheStrategy strategy) {
        return self();
    }

    public X a(Priority priority) {
        return self();
    }

    public X a(Key signature) {
        return self();
    }

    public <Y> X a(com.bumptech.glide.load.Option<Y> option, Y value) {
        return self();
    }

    public X a(Class<?> resourceClass) {
        return self();
    }

    public X a(DownsampleStrategy strategy) {
        return self();
    }
}
