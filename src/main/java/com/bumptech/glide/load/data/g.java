package com.bumptech.glide.load.data;

import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Map;

/**
 * Registry of {@link e_2} factories, looked up by the class of the data, then by a registered
 * supertype, and otherwise falling back to a default factory.
 */
public class g {
  private static final e_2.a_2<?> a = new f_2();

  private final Map<Class<?>, e_2.a_2<?>> b = new HashMap<>();

  public synchronized void a(e_2.a_2<?> factory) {
    // One factory per data class; registering another for the same class replaces it.
    b.put(factory.a(), factory);
  }

  public synchronized <T> e_2<T> a(T data) {
    Preconditions.checkNotNull(data);
    // Exact class first, then the first registered supertype found; with several matching
    // supertypes the pick follows HashMap order and is unspecified.
    e_2.a_2<T> result = (e_2.a_2<T>) b.get(data.getClass());
    if (result == null) {
      for (e_2.a_2<?> registeredFactory : b.values()) {
        if (registeredFactory.a().isAssignableFrom(data.getClass())) {
          result = (e_2.a_2<T>) registeredFactory;
          break;
        }
      }
    }

    if (result == null) {
      result = (e_2.a_2<T>) a;
    }

    return result.a(data);
  }

  /**
   * Default wrapper that hands back the data unchanged.
   */
  static final class a_2 implements e_2<Object> {
    private final Object a;

    a_2(Object data) {
      this.a = data;
    }

    @Override
    public Object a() {
      return a;
    }

    @Override
    public void b() {
      // Nothing to release.
    }
  }
}
