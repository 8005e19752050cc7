// Stand-in for Mobile Vision's MultiProcessor: one Tracker per tracking id, made by a Factory, built by a Builder.
package com.google.android.gms.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class MultiProcessor<T> implements Detector.Processor<T> {
    /** Frames an item may be missing before its tracker is done. */
    private static final int MAX_GAP = 3;
    private final Factory<T> factory;
    private final SparseArray<Tracker<T>> trackers = new SparseArray<>();
    private final SparseIntArray gaps = new SparseIntArray();

    private MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized void receiveDetections(Detector.Detections<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            Tracker<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = factory.create(item);
                trackers.put(id, tracker);
                tracker.onNewItem(id, item);
            }
            gaps.put(id, 0);
            tracker.onUpdate(detections, item);
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            int id = trackers.keyAt(i);
            if (items.indexOfKey(id) >= 0) {
                continue;
            }
            int gap = gaps.get(id) + 1;
            if (gap > MAX_GAP) {
                trackers.valueAt(i).onDone();
                trackers.removeAt(i);
                gaps.delete(id);
            } else {
                gaps.put(id, gap);
                trackers.valueAt(i).onMissing(detections);
            }
        }
    }

    @Override
    public synchronized void release() {
        for (int i = 0; i < trackers.size(); i++) {
            trackers.valueAt(i).onDone();
        }
        trackers.clear();
        gaps.clear();
    }

    /** Makes the tracker for a newly seen item. */
    public interface Factory<T> {
        Tracker<T> create(T item);
    }

    /**
     * Takes only the factory; the Mobile Vision builder also offers setMaxGapFrames, while this
     * stub fixes the gap at MAX_GAP.
     */
    public static class Builder<T> {
        private final Factory<T> factory;

        public Builder(Factory<T> factory) {
            this.factory = factory;
        }

        public MultiProcessor<T> build() {
            return new MultiProcessor<>(factory);
        }
    }
}
