package com.torverex.reader.screen;

import com.torverex.reader.utils.LogUtils;

import e.J;
import e.f_2;
import e.g;

import java.io.IOException;
import java.io.InputStream;

/**
 * Receives the result of the request for ResultActivity. Every view change is posted with
 * runOnUiThread because Android views may only be touched on the UI thread.
 */
class ResultCallback implements g {
    final ResultActivity activity;

    ResultCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    /**
     * On an IOException only the error container is shown. pdfView is left as it was.
     */
    @Override
    public void a(f_2 call, IOException iOException) {
        LogUtils.logInfo(this.activity.TAG, iOException.toString());
        this.activity.runOnUiThread(() -> {
            this.activity.progressBar.setVisibility(8);
            this.activity.bad_container.setVisibility(0);
            this.activity.tvPage.setVisibility(8);
        });
    }

    @Override
    public void a(f_2 call, J response) {
        LogUtils.logInfo(this.activity.TAG, "onResponse === " + response.o());
        // When o() is true but a() is null, no view changes, so the progress bar keeps its state.
        if (response.o()) {
            if (response.a() != null) {
                InputStream stream = response.a().a();
                // The stream is taken here and handed to showPdf on the UI thread.
                this.activity.runOnUiThread(() -> {
                    this.activity.bad_container.setVisibility(8);
                    this.activity.pdfView.setVisibility(0);
                    this.activity.showPdf(stream);
                });
            }
        } else {
            LogUtils.logInfo(this.activity.TAG, "failure response: " + response.p());
            this.activity.runOnUiThread(() -> {
                this.activity.bad_container.setVisibility(0);
                this.activity.progressBar.setVisibility(8);
                this.activity.pdfView.setVisibility(8);
                this.activity.tvPage.setVisibility(8);
            });
        }
    }
}
