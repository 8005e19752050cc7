// Stand-in for Mobile Vision's Tracker (obfuscated member names kept as the app calls them): follows
// one item across frames; MultiProcessor calls these hooks.
package com.google.android.gms.vision;

public class Tracker<T> {
    /** onNewItem: first seen, with its tracking id. */
    public void a(int id, T item) {
    }

    /** onUpdate: seen again (also right after onNewItem). */
    public void a(Detector.Detections<T> detections, T item) {
    }

    /** onMissing: not in this frame. */
    public void a(Detector.Detections<T> detections) {
    }

    /** onDone: gone for good. */
    public void a() {
    }
}
