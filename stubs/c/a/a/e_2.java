// Stand-in for Glide (c.a.a.e_2): one instance made from the application context. The app's generated
// glue, looked up by name, registers its components and builds its request managers.
package c.a.a;

import android.content.Context;
import android.view.View;

import c.a.a.c.m;
import c.a.a.d.a_2;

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
        a_2 module = null;
        try {
            module = (a_2) Class.forName("com.bumptech.glide.GeneratedAppGlideModuleImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // No app module: plain request managers and no loaders.
        }
        d = new m(module instanceof m.a_2 ? (m.a_2) module : null);
        if (module != null) {
            module.a(app, new f_2());
            module.a(app, this, c);
        }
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
