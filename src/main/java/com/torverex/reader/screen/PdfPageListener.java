/*
 * When the PDF finishes loading, this hides ResultActivity's progress bar, shows the page label
 * and asks for the options menu to be rebuilt; the page count is ignored.
 */
package com.torverex.reader.screen;

import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

class PdfPageListener implements OnLoadCompleteListener {
    final ResultActivity activity;

    PdfPageListener(ResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadComplete(int nbPages)
    {
        activity.progressBar.setVisibility(View.GONE);
        activity.tvPage.setVisibility(View.VISIBLE);
        activity.invalidateOptionsMenu();
    }

}
