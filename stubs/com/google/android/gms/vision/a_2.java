// Stand-in for Mobile Vision's Detector (obfuscated names kept as the app calls them): a detector
// takes camera frames (NV21), finds items and hands them to its processor as Detections (a_3).
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class a_2<T> {
    private b_3<T> processor;

    /** Finds the items of one frame, keyed by a tracking id that stays the same for the same item. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    /** setProcessor */
    public void a(b_3<T> processor) {
        this.processor = processor;
    }

    /** isOperational: the decoder is local, so always ready. */
    public boolean a() {
        return true;
    }

    /** Detects the items of one frame and passes them to the processor. */
    public void receiveFrame(byte[] nv21, int width, int height) {
        a_3<T> detections = new a_3<>(detect(nv21, width, height));
        if (processor != null) {
            processor.receiveDetections(detections);
        }
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }

    /** Detections: the items found in one frame. */
    public static class a_3<T> {
        private final SparseArray<T> items;

        a_3(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    /** Processor: receives the detections of each frame. */
    public interface b_3<T> {
        void receiveDetections(a_3<T> detections);

        void release();
    }
}
