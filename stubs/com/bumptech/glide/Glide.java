// Stand-in for Glide: one instance made from the application context. The app's generated
// glue registers its components and builds its request managers.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    /** Runs the loads. */
    static final ExecutorService b = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-load");
        t.setDaemon(true);
        return t;
    });
    private static Glide a;

    private final Registry c = new Registry();
    private final RequestManagerRetriever d;

    private Glide(Context app) {
        GeneratedAppGlideModuleImpl module = new GeneratedAppGlideModuleImpl();
        d = new RequestManagerRetriever(module);
        module.applyOptions(app, new GlideBuilder());
        module.registerComponents(app, this, c);
    }

    /** The instance, made on first use. */
    public static synchronized Glide get(Context context) {
        if (a == null) {
            Context app = context.getApplicationContext();
            a = new Glide(app != null ? app : context);
        }
        return a;
    }

    /** The request manager for the view's context. */
    public static RequestManager with(View view) {
        Context context = view.getContext();
        Glide glide = get(context);
        return glide.d.a(glide, context);
    }

    /** The registry of model loaders. */
    public Registry getRegistry() {
        return c;
    }
}
