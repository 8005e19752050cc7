// Stand-in for Glide (c.a.a.e_2): one instance made from the application context. The app's generated
// glue registers its components and builds its request managers.
package c.a.a;

import android.content.Context;
import android.view.View;

import c.a.a.c.m;
import com.bumptech.glide.GeneratedAppGlideModuleImpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class e_2 {
    /** Runs the loads. */
    static final ExecutorService b = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    private static e_2 a;

    private final k c = new k();
    private final m d;

    private e_2(Context app) {
        GeneratedAppGlideModuleImpl module = new GeneratedAppGlideModuleImpl();
        d = new m(module);
        module.a(app, new f_2());
        module.a(app, this, c);
    }

    /** The instance, made on first use. */
    public static synchronized e_2 b(Context context) {
        if (a == null) {
            Context app = context.getApplicationContext();
            a = new e_2(app != null ? app : context);
        }
        return a;
    }

    /** The request manager for the view's context. */
    public static o a(View view) {
        Context context = view.getContext();
        e_2 glide = b(context);
        return glide.d.a(glide, context);
    }

    /** The registry of model loaders. */
    public k g() {
        return c;
    }
}
