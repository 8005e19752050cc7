// Stand-in for Play services Task (c.b.b.a.i.h): a task that is already complete.
package c.b.b.a.i;

import android.os.Handler;
import android.os.Looper;

public class h<T> {
    private final T result;
    private final Exception error;

    public h(T result, Exception error) {
        this.result = result;
        this.error = error;
    }

    public boolean e() {
        return error == null;
    }

    public Exception a() {
        return error;
    }

    // Listeners run posted on the main looper, as the real task calls them.
    public h<T> a(c_2<T> listener) {
        post(() -> listener.a(this));
        return this;
    }

    public h<T> a(e_2<T> listener) {
        if (e()) {
            post(() -> listener.a(result));
        }
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
