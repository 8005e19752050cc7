/*
 * Builds the tracker for each barcode the MultiProcessor starts following: every call makes a
 * fresh BarcodeGraphic and BarcodeTracker on the one shared overlay and hands the tracker the
 * shared listener.
 */
package com.torverex.reader.barcode;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private BarcodeTracker.BarcodeDetectionListener listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> barcodeGraphicOverlay,
                                 BarcodeTracker.BarcodeDetectionListener barcodeDetectionListener) {
        graphicOverlay = barcodeGraphicOverlay;
        listener = barcodeDetectionListener;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // Constructing the graphic here advances BarcodeGraphic's shared colour index, so each new
        // barcode gets the next colour.
        BarcodeGraphic graphic = new BarcodeGraphic(graphicOverlay);
        BarcodeTracker tracker = new BarcodeTracker(graphicOverlay, graphic);
        // With a null listener the tracker still draws its graphic but reports nothing.
        if (listener != null) {
            tracker.setDetectionListener(listener);
        }
        return tracker;
    }
}
