// Stand-in for AndroidX LiveData. Observers are notified on the main thread, get the current value
// when they register, and are skipped while their owner (Activity or framework Fragment) is inactive.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<? super T>, Object> observers = new LinkedHashMap<>();
    private T value;
    private boolean set;

    public void observe(Object owner, Observer<? super T> observer) {
        // A second owner for one observer replaces the first, while AndroidX throws.
        observers.put(observer, owner);
        if (set && active(owner)) {
            observer.onChanged(value);
        }
    }

    // Sets the value and notifies; calls from other threads are moved to the main thread.
    protected void setValue(T v) {
        // AndroidX's setValue throws here instead.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(v));
            return;
        }
        value = v;
        set = true;
        for (Map.Entry<Observer<? super T>, Object> e : new ArrayList<>(observers.entrySet())) {
            Object owner = e.getValue();
            if (owner instanceof Activity && ((Activity) owner).isDestroyed()) {
                observers.remove(e.getKey());
            } else if (active(owner)) {
                e.getKey().onChanged(v);
            }
        }
    }

    /**
     * Stopped Activities still count as active, while AndroidX needs at least STARTED.
     */
    private static boolean active(Object owner) {
        if (owner instanceof Activity) {
            return !((Activity) owner).isDestroyed();
        }
        return !(owner instanceof Fragment) || ((Fragment) owner).isAdded();
    }
}
