// Stand-in for Glide's LruArrayPool: keeps returned arrays by class and length and hands out the
// smallest kept one that is long enough, else a new one.
package com.bumptech.glide.load.b.a;

import java.lang.reflect.Array;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class j implements b_2 {
    private final Map<Class<?>, TreeMap<Integer, ArrayDeque<Object>>> a = new HashMap<>();

    @Override
    public synchronized <T> T b(int size, Class<T> arrayClass) {
        TreeMap<Integer, ArrayDeque<Object>> bySize = a.get(arrayClass);
        Map.Entry<Integer, ArrayDeque<Object>> e = bySize == null ? null : bySize.ceilingEntry(size);
        if (e == null) {
            return arrayClass.cast(Array.newInstance(arrayClass.getComponentType(), size));
        }
        Object array = e.getValue().pop();
        if (e.getValue().isEmpty()) {
            bySize.remove(e.getKey());
        }
        return arrayClass.cast(array);
    }

    @Override
    public synchronized <T> void put(T array) {
        a.computeIfAbsent(array.getClass(), k -> new TreeMap<>())
                .computeIfAbsent(Array.getLength(array), k -> new ArrayDeque<>()).push(array);
    }
}
