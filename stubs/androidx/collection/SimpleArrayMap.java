// Stand-in for AndroidX SimpleArrayMap: a small map whose entries stay ordered by key hash,
// so equal maps list them in the same order, with access by index.
package androidx.collection;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Unlike AndroidX, whose SimpleArrayMap is not a java.util.Map, this is an AbstractMap without
 * removal: the entry iterator has no remove, so remove of a present key and clear of a non-empty
 * map throw UnsupportedOperationException.
 */
public class SimpleArrayMap<K, V> extends AbstractMap<K, V> {
    private final ArrayList<K> a;
    private final ArrayList<V> b;

    public SimpleArrayMap() {
        this(0);
    }

    public SimpleArrayMap(int capacity) {
        a = new ArrayList<>(capacity);
        b = new ArrayList<>(capacity);
    }

    private static int h(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    public K keyAt(int index) {
        return a.get(index);
    }

    public V valueAt(int index) {
        return b.get(index);
    }

    public void putAll(SimpleArrayMap<? extends K, ? extends V> other) {
        for (int x = 0; x < other.size(); x++) {
            put(other.keyAt(x), other.valueAt(x));
        }
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return a.contains(key);
    }

    @Override
    public V get(Object key) {
        int x = a.indexOf(key);
        return x < 0 ? null : b.get(x);
    }

    @Override
    public V put(K key, V value) {
        int x = a.indexOf(key);
        if (x >= 0) {
            return b.set(x, value);
        }
        int hk = h(key);
        for (x = a.size(); x > 0 && h(a.get(x - 1)) > hk; x--) {
        }
        a.add(x, key);
        b.add(x, value);
        return null;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return a.size();
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    int x;

                    @Override
                    public boolean hasNext() {
                        return x < a.size();
                    }

                    @Override
                    public Entry<K, V> next() {
                        if (!hasNext()) {
                            throw new NoSuchElementException();
                        }
                        return new SimpleImmutableEntry<>(a.get(x), b.get(x++));
                    }
                };
            }
        };
    }
}
