// Stand-in for Mobile Vision's Tracker (obfuscated names kept as the app calls them): follows one
// item across frames; MultiProcessor (c_2) calls these hooks.
package com.google.android.gms.vision;

public class d_2<T> {
    /** onNewItem: first seen, with its tracking id. */
    public void a(int id, T item) {
    }

    /** onUpdate: seen again (also right after onNewItem). */
    public void a(a_2.a_3<T> detections, T item) {
    }

    /** onMissing: not in this frame. */
    public void a(a_2.a_3<T> detections) {
    }

    /** onDone: gone for good. */
    public void a() {
    }
}
