// Stand-in for Glide's CachedHashCodeArrayMap: the ArrayMap the options are kept in.
package com.bumptech.glide.util;

/**
 * Inherits ArrayMap's hashCode unchanged; Glide's subclass caches the hash and resets it on each
 * change.
 */
public final class CachedHashCodeArrayMap<K, V> extends androidx.collection.ArrayMap<K, V> {
}
