/*
 * Follows one barcode across frames for the MultiProcessor and owns the BarcodeGraphic that shows
 * it. A new item is reported to the listener at once, but the graphic first reaches the overlay at
 * the first onUpdate, which also refreshes its barcode. onMissing and onDone take the graphic off,
 * and a later onUpdate puts it back.
 */
package com.torverex.reader.barcode;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

class BarcodeTracker extends Tracker<Barcode> {

    private BarcodeDetectionListener detectionListener;

    private GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private BarcodeGraphic barcodeGraphic;

    BarcodeTracker(GraphicOverlay<BarcodeGraphic> graphicOverlay, BarcodeGraphic graphic) {
        this.graphicOverlay = graphicOverlay;
        barcodeGraphic = graphic;
    }

    /**
     * A listener to be notified of barcode detections.
     */
    public interface BarcodeDetectionListener {
        void onBarcodeDetected(Barcode barcode);
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        // The listener is notified here. With no listener set, nothing is reported.
        barcodeGraphic.setTrackingId(id);
        if (detectionListener != null) {
            detectionListener.onBarcodeDetected(item);
        }
    }

    /**
     * Sets the listener to notify of detected barcodes.
     */
    public void setDetectionListener(BarcodeDetectionListener listener) {
        detectionListener = listener;
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detections, Barcode item) {
        graphicOverlay.add(barcodeGraphic);
        barcodeGraphic.setBarcode(item);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults) {
        // onMissing can be temporary, so the graphic is only removed here; the tracker stays alive
        // for further updates.
        graphicOverlay.remove(barcodeGraphic);
    }

    @Override
    public void onDone() {
        graphicOverlay.remove(barcodeGraphic);
    }
}
