// Stand-in for Glide's RequestBuilder: into an ImageView it shows the placeholder, then off
// the main thread loads the model (an http(s) URL through the registered loader, or a drawable
// resource), decodes it, applies the bitmap transformations and sets the result on the main thread.
// A failed load leaves the placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.InputStream;

public class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private final Glide glide;
    private final Context context;
    private Object model;

    protected RequestBuilder(Glide glide, RequestManager requestManager, Class<T> resourceClass, Context context) {
        this.glide = glide;
        this.context = context;
        a(requestManager.f);
    }

    public RequestBuilder<T> a(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> a(String url) {
        return a((Object) url);
    }

    public RequestBuilder<T> a(Integer resourceId) {
        return a((Object) resourceId);
    }

    /**
     * The listener is ignored, unlike Glide.
     */
    public RequestBuilder<T> a(RequestListener<T> listener) {
        return this;
    }

    /** A copy to change without touching this one. */
    public RequestBuilder<T> c() {
        return clone();
    }

    /** Loads into the view. */
    public void into(ImageView view) {
        RequestBuilder<T> r = clone();
        if (p != 0) {
            view.setImageResource(p);
        }
        Handler main = new Handler(Looper.getMainLooper());
        // Nothing is cached or cancelled, so an older load into this view can land after a newer
        // one, while Glide clears the view's previous request.
        Glide.b.execute(() -> {
            Drawable d = r.load(view);
            if (d != null) {
                main.post(() -> view.setImageDrawable(d));
            }
        });
    }

    private Drawable load(ImageView view) {
        try {
            Object mo = model;
            Bitmap bm;
            if (mo instanceof Integer) {
                Drawable d = context.getDrawable((Integer) mo);
                if (!(d instanceof BitmapDrawable)) {
                    return d;
                }
                bm = ((BitmapDrawable) d).getBitmap();
            } else {
                if (mo instanceof String && ((String) mo).matches("(?i)https?://.+")) {
                    mo = new GlideUrl((String) mo);
                }
                if (!(mo instanceof GlideUrl)) {
                    return null;
                }
                try (InputStream in = glide.getRegistry().a(GlideUrl.class, InputStream.class).a((GlideUrl) mo)) {
                    // Decoded at full size, while Glide downsamples to the target.
                    bm = BitmapFactory.decodeStream(in);
                }
            }
            if (bm == null) {
                return null;
            }
            int tw = w > 0 ? w : view.getWidth();
            int th = w > 0 ? h : view.getHeight();
            if (tw <= 0 || th <= 0) {
                tw = bm.getWidth();
                th = bm.getHeight();
            }
            // Glide adds a scale-type transformation when none is set.
            if (t != null) {
                for (Transformation<Bitmap> x : t) {
                    bm = x.transform(bm, tw, th);
                }
            }
            return new BitmapDrawable(context.getResources(), bm);
        } catch (Exception e) {
            return null;
        }
    }
}
