// Stand-in for Glide's RequestManager (c.a.a.o): starts request builders for one Context.
package c.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.a.a.f.f_2;

public class o {
    protected final e_2 d;
    protected final Context e;
    /** Options every new builder starts from. */
    f_2 f;

    public o(e_2 glide, c.a.a.c.i lifecycle, c.a.a.c.o treeNode, Context context) {
        d = glide;
        e = context;
        a(new f_2());
    }

    protected void a(f_2 options) {
        f = options;
    }

    public <R> m<R> a(Class<R> resourceClass) {
        return new m<>(d, this, resourceClass, e);
    }

    public m<Bitmap> a() {
        return a(Bitmap.class);
    }

    public m<Drawable> b() {
        return a(Drawable.class);
    }

    public m<Drawable> a(String url) {
        return b().a(url);
    }

    public m<Drawable> a(Integer resourceId) {
        return b().a(resourceId);
    }
}
