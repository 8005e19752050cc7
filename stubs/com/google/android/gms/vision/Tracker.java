// Stand-in for Mobile Vision's Tracker: follows one item across frames; MultiProcessor calls these
// hooks.
package com.google.android.gms.vision;

public class Tracker<T> {
    /** First seen, with its tracking id. */
    public void onNewItem(int id, T item) {
    }

    /** Seen again (also right after onNewItem). */
    public void onUpdate(Detector.Detections<T> detections, T item) {
    }

    /** Not in this frame. */
    public void onMissing(Detector.Detections<T> detections) {
    }

    /** Gone for good. */
    public void onDone() {
    }
}
