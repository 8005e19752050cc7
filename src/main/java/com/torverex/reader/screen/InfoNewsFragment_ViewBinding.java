/*
 * Finds the fragment's webview and progressbar by id in the given root view, and fails if either
 * is absent or has the wrong type. unbind nulls both fields; a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.torverex.reader.screen;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torverex.reader.R;

public class InfoNewsFragment_ViewBinding implements Unbinder {
    private InfoNewsFragment target;

    public InfoNewsFragment_ViewBinding(InfoNewsFragment target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        InfoNewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.progressBar = null;
    }
}
