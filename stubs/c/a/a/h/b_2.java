// Stand-in for Glide's CachedHashCodeArrayMap (c.a.a.h.b_2): the ArrayMap the options are kept in.
package c.a.a.h;

public final class b_2<K, V> extends androidx.collection.ArrayMap<K, V> {
}
