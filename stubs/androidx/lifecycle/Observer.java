// Stand-in for AndroidX Observer under its real name; an `t` whose a(T) calls onChanged.
package androidx.lifecycle;

public interface Observer<T> extends t<T> {
    void onChanged(T value);

    @Override
    default void a(T value) {
        onChanged(value);
    }
}
