// Stand-in for Mobile Vision's MultiProcessor (obfuscated names kept as the app calls them): one
// Tracker (d_2) per tracking id, made by a Factory (b_2), built by a Builder (a_2).
package com.google.android.gms.vision;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class c_2<T> implements com.google.android.gms.vision.a_2.b_3<T> {
    /** Frames an item may be missing before its tracker is done. */
    private static final int MAX_GAP = 3;
    private final b_2<T> factory;
    private final SparseArray<d_2<T>> trackers = new SparseArray<>();
    private final SparseIntArray gaps = new SparseIntArray();

    private c_2(b_2<T> factory) {
        this.factory = factory;
    }

    @Override
    public synchronized void receiveDetections(com.google.android.gms.vision.a_2.a_3<T> detections) {
        SparseArray<T> items = detections.getDetectedItems();
        for (int i = 0; i < items.size(); i++) {
            int id = items.keyAt(i);
            T item = items.valueAt(i);
            d_2<T> tracker = trackers.get(id);
            if (tracker == null) {
                tracker = factory.a(item);
                trackers.put(id, tracker);
                tracker.a(id, item);
            }
            gaps.put(id, 0);
            tracker.a(detections, item);
        }
        for (int i = trackers.size() - 1; i >= 0; i--) {
            int id = trackers.keyAt(i);
            if (items.indexOfKey(id) >= 0) {
                continue;
            }
            int gap = gaps.get(id) + 1;
            if (gap > MAX_GAP) {
                trackers.valueAt(i).a();
                trackers.removeAt(i);
                gaps.delete(id);
            } else {
                gaps.put(id, gap);
                trackers.valueAt(i).a(detections);
            }
        }
    }

    @Override
    public synchronized void release() {
        for (int i = 0; i < trackers.size(); i++) {
            trackers.valueAt(i).a();
        }
        trackers.clear();
        gaps.clear();
    }

    /** Factory: makes the tracker for a newly seen item. */
    public interface b_2<T> {
        d_2<T> a(T item);
    }

    /** Builder */
    public static class a_2<T> {
        private final b_2<T> factory;

        public a_2(b_2<T> factory) {
            this.factory = factory;
        }

        public c_2<T> a() {
            return new c_2<>(factory);
        }
    }
}
