// Stand-in for AndroidX Observer under its obfuscated name `t` (onChanged = a).
package androidx.lifecycle;

public interface t<T> {
    void a(T value);
}
