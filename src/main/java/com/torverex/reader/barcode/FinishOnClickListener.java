/*
 * Dialog click handler that finishes the scanner activity whichever button is pressed; the
 * camera-denied dialog uses it.
 */
package com.torverex.reader.barcode;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final BarcodeCaptureActivity activity;

    FinishOnClickListener(BarcodeCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        activity.finish();
    }
}
