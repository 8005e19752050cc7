package com.torverex.reader.utils;

import android.view.View;

public final class GlideHelper {
    /**
     * The cast throws ClassCastException unless Glide.with returns a GlideRequestManager.
     */
    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(view);
    }
}
