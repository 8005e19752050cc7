// Stand-in for AndroidX ArrayMap (b.e.b_2): the SimpleArrayMap used as a java.util.Map.
package b.e;

import java.util.Map;

public class b_2<K, V> extends i<K, V> implements Map<K, V> {
}
