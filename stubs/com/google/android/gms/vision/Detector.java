// Stand-in for Mobile Vision's Detector: a detector takes camera frames (NV21), finds items and hands them to its processor as Detections.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
    private Processor<T> processor;

    /** Finds the items of one frame, keyed by a tracking id that stays the same for the same item. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** The decoder is local, so always ready. */
    public boolean isOperational() {
        return true;
    }

    /** Detects the items of one frame and passes them to the processor. */
    public void receiveFrame(byte[] nv21, int width, int height) {
        // Takes raw NV21 bytes and their size, where Mobile Vision's detector takes a Frame.
        Detections<T> detections = new Detections<>(detect(nv21, width, height));
        if (processor != null) {
            processor.receiveDetections(detections);
        }
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }

    /** The items found in one frame. */
    public static class Detections<T> {
        private final SparseArray<T> items;

        Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    /** Receives the detections of each frame. */
    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);

        void release();
    }
}
