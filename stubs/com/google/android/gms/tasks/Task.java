// Stand-in for Play services Task: a task that is already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception error;

    public Task(T result, Exception error) {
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
    public Task<T> a(OnCompleteListener<T> listener) {
        post(() -> listener.a(this));
        return this;
    }

    public Task<T> a(OnSuccessListener<T> listener) {
        if (e()) {
            post(() -> listener.a(result));
        }
        return this;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
