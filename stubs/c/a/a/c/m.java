// Stand-in for Glide's RequestManagerRetriever (c.a.a.c.m): one request manager per Context, built by
// the app's factory (a_2).
package c.a.a.c;

import android.content.Context;

import c.a.a.e_2;

import java.util.Map;
import java.util.WeakHashMap;

public class m {
    /** Builds a request manager. */
    public interface a_2 {
        c.a.a.o a(e_2 glide, i lifecycle, o treeNode, Context context);
    }

    private final Map<Context, c.a.a.o> b = new WeakHashMap<>();
    private final a_2 a;

    public m(a_2 factory) {
        a = factory;
    }

    public synchronized c.a.a.o a(e_2 glide, Context context) {
        c.a.a.o r = b.get(context);
        if (r == null) {
            r = a.a(glide, new i(), new o(), context);
            b.put(context, r);
        }
        return r;
    }
}
