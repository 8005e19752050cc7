package com.bumptech.glide;

import android.content.Context;

import com.torverex.reader.utils.GlideRequestManager;
import com.torverex.reader.utils.OkHttp3GlideModule;

/**
 * Glide's generated glue for this app, found by name by Glide: hands on to OkHttp3GlideModule and
 * builds GlideRequestManager as the app's request manager.
 */
public final class GeneratedAppGlideModuleImpl extends c.a.a.d.a_2 implements c.a.a.c.m.a_2 {
    private final OkHttp3GlideModule module = new OkHttp3GlideModule();

    @Override
    public void a(Context context, c.a.a.f_2 builder) {
        module.a(context, builder);
    }

    @Override
    public void a(Context context, c.a.a.e_2 glide, c.a.a.k registry) {
        module.a(context, glide, registry);
    }

    @Override
    public c.a.a.o a(c.a.a.e_2 glide, c.a.a.c.i lifecycle, c.a.a.c.o treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
