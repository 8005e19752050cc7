/*
 * Maps each Option to a value and serves as a cache Key. Values go in through the typed put and
 * come back through the typed get, which falls back to the option's default. putAll copies another
 * set in. Writing the key visits every stored entry and lets that entry's option add it to the
 * digest.
 */
package com.bumptech.glide.load;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A collection of {@link Option} options and their values, which can be written to a cache key digest.
 */
public final class Options implements Key {
  private final ArrayMap<Option<?>, Object> a = new CachedHashCodeArrayMap<>();

  /**
   * Entries from other replace entries here whose options share the same key string, since Option
   * equality goes by key alone.
   */
  public void a(Options other) {
    a.putAll(other.a);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return a.equals(other.a);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return a.hashCode();
  }

  public <T> Options a(Option<T> option, T value) {
    a.put(option, value);
    return this;
  }

  public <T> T a(Option<T> option) {
    // A key stored with null returns null; only an absent key falls back to the option's default.
    return a.containsKey(option) ? (T) a.get(option) : option.a();
  }

  @Override
  public void a(MessageDigest messageDigest) {
    // Each stored option writes its own value into the digest through its updater.
    for (int i = 0; i < a.size(); i++) {
      Option<?> key = a.keyAt(i);

      Object value = a.valueAt(i);

      a(key, value, messageDigest);
    }
  }

  private static <T> void a(
      Option<T> key, Object value, MessageDigest md) {
    // Unchecked cast; it holds because values only enter the map through a(Option<T>, T).
    key.a((T) value, md);
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + a +
        '}';
  }
}
