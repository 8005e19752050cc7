/*
 * Defines a typed, keyed setting whose value can be folded into a cache key digest. The static
 * factories choose either the caller's updater or the one shared default updater, and the instance
 * keeps key, default and updater fixed after construction. To add a value to a digest, the key's
 * bytes are computed on first use and handed, together with the value, to the updater, which alone
 * decides what enters the digest. Equality and hashing use only the key string.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * A typed option identified by its key, with an optional default value.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {
  /**
   * Shared by every option created without its own updater.
   */
  private static final a_2<Object> a = new i();

  /**
   * Default value that a() returns; it may be null, as the one-argument factory passes null.
   */
  private final T b;
  private final String d;
  /**
   * Updater that writes this option into a digest; never null, because the constructor checks it.
   */
  private final a_2<T> c_4;

  /**
   * Key bytes are built lazily and kept; volatile so another thread sees the finished array. Two
   * threads may both build it, which gives equal bytes.
   */
  private volatile byte[] e;

  /**
   * Creates an option without a default value that uses the shared default updater.
   *
   * @param key parameter key
   * @return key object for that parameter
   */
  public static <T> Option<T> a(String key) {
    return new Option<>(key, /*value=*/ null, Option.<T>b());
  }

  /**
   * Creates an option with a default value that uses the shared default updater.
   *
   * @param key parameter key
   * @param defaultValue default value to be used when not set
   * @return key object for that parameter
   */
  public static <T> Option<T> a(String key, T defaultValue) {
    return new Option<>(key, defaultValue, Option.<T>b());
  }

  /**
   * One updater instance is shared by all options that use the default.
   */
  @SuppressWarnings("unchecked")
  private static <T> a_2<T> b() {
    // The same shared instance is returned for every T; the cast checks nothing at runtime.
    return (a_2<T>) a;
  }

  /**
   * Creates an option with a default value and the given updater for the cache key digest.
   *
   * @param key parameter key
   * @param defaultValue default value to be used when not set
   * @return key object for that parameter
   */
  public static <T> Option<T> a(String key, T defaultValue, a_2<T> cacheKeyUpdater) {
    return new Option<>(key, defaultValue, cacheKeyUpdater);
  }

  /**
   * Key and updater are both checked for null, so a factory call with either one null fails here;
   * a null default value is allowed.
   */
  private Option(String key, T value, a_2<T> updater) {
    Preconditions.checkNotNull(key);
    this.d = key;
    this.b = value;
    Preconditions.checkNotNull(updater);
    this.c_4 = updater;
  }

  /**
   * Returns the default, not a stored value; Options.a(Option) falls back to it only when the
   * option is absent.
   */
  public T a() {
    return b;
  }

  public void a(T value, MessageDigest messageDigest) {
    // The updater gets the key as bytes, not as a string, together with the value.
    c_4.a(c(), value, messageDigest);
  }

  private byte[] c() {
    if (e == null) {
      e = d.getBytes(Key.CHARSET);
    }
    return e;
  }

  @Override
  public boolean equals(Object o) {
    // Options compare by key alone: two with the same key but different defaults or updaters are
    // equal and replace each other as map keys.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return d.equals(other.d);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return d.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + d + '\'' +
        '}';
  }

  /**
   * Updates a digest to be used in a cache key.
   *
   * @param <T> The type of data this updater inserts into a digest.
   */
  public interface a_2<T> {
    void a(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
