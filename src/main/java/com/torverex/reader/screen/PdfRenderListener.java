/*
 * Logs the page count under ResultActivity's TAG when the PDF view first renders, and changes
 * nothing else.
 */
package com.torverex.reader.screen;

import com.torverex.reader.utils.LogUtils;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

class PdfRenderListener implements OnRenderListener {
    final ResultActivity activity;

    PdfRenderListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitiallyRendered(int nbPages) {
        LogUtils.logInfo(activity.TAG, "OnRenderListener: " + nbPages);
    }
}
