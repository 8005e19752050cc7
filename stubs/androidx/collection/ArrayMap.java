// Stand-in for AndroidX ArrayMap: the SimpleArrayMap used as a java.util.Map.
package androidx.collection;

import java.util.Map;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
}
