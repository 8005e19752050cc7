// Stand-in for Glide's AppGlideModule: the app's hooks for options and components.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Lacks isManifestParsingEnabled, which Glide's AppGlideModule adds.
 */
public abstract class AppGlideModule {
    /** Sets options on the builder before Glide is made. */
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    /** Registers components, such as model loaders, in the registry. */
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
