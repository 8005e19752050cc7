/*
 * Detection listener that ends the scan when a tracker reports a new barcode: it returns the
 * barcode's displayValue under 'resi' with RESULT_OK and finishes the activity.
 */
package com.torverex.reader.barcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.vision.barcode.Barcode;

class BarcodeResultReturner implements BarcodeTracker.BarcodeDetectionListener {
    final BarcodeCaptureActivity activity;

    BarcodeResultReturner(BarcodeCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBarcodeDetected(Barcode barcode) {
        Log.d("BarcodeCaptureActivity", "Barcode detected! - " + barcode.displayValue);
        Bundle bundle = new Bundle();
        // Appending "" stores a null displayValue as the text "null" rather than as null.
        bundle.putString("resi", barcode.displayValue+"");
        Intent data = new Intent();
        data.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
