/*
 * Connects Glide's startup hooks to the app's own code. Both setup calls, the builder options and
 * the registry components, go unchanged to the one OkHttp3GlideModule kept in the field, so that
 * module sees both calls on a single instance. Whenever Glide asks this factory for a request
 * manager, it returns a new GlideRequestManager built from the same four arguments.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.module.AppGlideModule;
import com.torverex.reader.utils.GlideRequestManager;
import com.torverex.reader.utils.OkHttp3GlideModule;

/**
 * Glide's generated glue for this app, found by name by Glide: hands on to OkHttp3GlideModule and
 * builds GlideRequestManager as the app's request manager.
 */
public final class GeneratedAppGlideModuleImpl extends AppGlideModule implements RequestManagerRetriever.RequestManagerFactory {
    private final OkHttp3GlideModule module = new OkHttp3GlideModule();

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        module.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        module.registerComponents(context, glide, registry);
    }

    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
