/*
 * Turns the outcome of an OkHttp call into view changes on its ResultActivity, switching between a
 * loading, an error and a PDF state. Each view change is posted through runOnUiThread so it runs
 * on the UI thread. A failed call or a non-2xx response shows bad_container and hides the progress
 * bar and page label (8 is View.GONE, 0 is View.VISIBLE), then rebuilds the options menu. A
 * successful response with a body hands its byte stream to showPdf.
 */
package com.torverex.reader.screen;

import com.torverex.reader.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;

class ResultCallback implements Callback {
    final ResultActivity activity;

    ResultCallback(ResultActivity resultActivity) {
        this.activity = resultActivity;
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        LogUtils.logInfo(this.activity.TAG, iOException.toString());
        this.activity.runOnUiThread(() -> {
            this.activity.progressBar.setVisibility(8);
            this.activity.bad_container.setVisibility(0);
            this.activity.tvPage.setVisibility(8);
            this.activity.invalidateOptionsMenu();
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        LogUtils.logInfo(this.activity.TAG, "onResponse === " + response.isSuccessful());
        // When isSuccessful() is true but body() is null, no view changes, so the progress bar keeps its state.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // The stream is taken here on the callback thread but read later by showPdf on the
                // UI thread.
                InputStream stream = response.body().byteStream();
                this.activity.runOnUiThread(() -> {
                    this.activity.bad_container.setVisibility(8);
                    this.activity.pdfView.setVisibility(0);
                    this.activity.showPdf(stream);
                });
            }
        } else {
            LogUtils.logInfo(this.activity.TAG, "failure response: " + response.message());
            this.activity.runOnUiThread(() -> {
                this.activity.bad_container.setVisibility(0);
                this.activity.progressBar.setVisibility(8);
                this.activity.pdfView.setVisibility(8);
                this.activity.tvPage.setVisibility(8);
                this.activity.invalidateOptionsMenu();
            });
        }
    }
}
