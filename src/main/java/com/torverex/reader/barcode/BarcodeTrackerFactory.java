package com.torverex.reader.barcode;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;

class BarcodeTrackerFactory implements com.google.android.gms.vision.c_2.b_2<com.google.android.gms.vision.a.a_2> {

    private GraphicOverlay<BarcodeGraphic> graphicOverlay;
    private BarcodeTracker.BarcodeDetectionListener listener;

    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> barcodeGraphicOverlay,
                                 BarcodeTracker.BarcodeDetectionListener barcodeDetectionListener) {
        graphicOverlay = barcodeGraphicOverlay;
        listener = barcodeDetectionListener;
    }

    /**
     * Builds a fresh graphic and tracker for each barcode, so each call advances the shared colour
     * index. A null listener is not set.
     */
    @Override
    public com.google.android.gms.vision.d_2<com.google.android.gms.vision.a.a_2> a(com.google.android.gms.vision.a.a_2 barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(graphicOverlay);
        BarcodeTracker tracker = new BarcodeTracker(graphicOverlay, graphic);
        if (listener != null) {
            tracker.setDetectionListener(listener);
        }
        return tracker;
    }
}
