package com.torverex.reader.utils;

import android.view.View;

public final class GlideHelper {
    /**
     * The cast throws ClassCastException unless c.a.a.e_2.a returns a GlideRequestManager.
     */
    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) c.a.a.e_2.a(view);
    }
}
