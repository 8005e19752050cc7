// Stand-in for Glide's CachedHashCodeArrayMap (c.a.a.h.b_2): an ArrayMap that keeps its hash code
// until the next change.
package c.a.a.h;

public final class b_2<K, V> extends b.e.b_2<K, V> {
    private int a;

    @Override
    public V put(K key, V value) {
        a = 0;
        return super.put(key, value);
    }

    @Override
    public V c(int index) {
        a = 0;
        return super.c(index);
    }

    @Override
    public int hashCode() {
        if (a == 0) {
            a = super.hashCode();
        }
        return a;
    }
}
