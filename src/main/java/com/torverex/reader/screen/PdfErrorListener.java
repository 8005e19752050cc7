/*
 * Handles a PDF load failure in ResultActivity. On a password exception it passes the stream it
 * was built with to setupWrongPassword. In every case it then swaps the viewer for the error
 * container and hides progress and the page label.
 */
package com.torverex.reader.screen;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.shockwave.pdfium.PdfPasswordException;

import com.torverex.reader.utils.LogUtils;

import java.io.InputStream;

class PdfErrorListener implements OnErrorListener {
    final ResultActivity activity;
    final InputStream stream;

    PdfErrorListener(ResultActivity activity, InputStream stream) {
        this.activity = activity;
        this.stream = stream;
    }

    @Override
    public void onError(Throwable t) {
        LogUtils.logInfo(activity.TAG, "onError: " + t.toString());
        // Only a PdfPasswordException goes to setupWrongPassword; the error layout below is
        // applied for every error type.
        if (t instanceof PdfPasswordException){
            LogUtils.logInfo(activity.TAG, "YES: PdfPasswordException");
            activity.setupWrongPassword(stream);
        }
        activity.bad_container.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.GONE);
        activity.pdfView.setVisibility(View.GONE);
        activity.tvPage.setVisibility(View.GONE);
        // Invalidating the menu makes the activity rebuild its options menu for the error state.
        activity.invalidateOptionsMenu();
    }

}
