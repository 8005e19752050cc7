package com.bumptech.glide.load.data;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps {@link InputStream} with a buffered stream that can be marked and rewound.
 */
public final class l implements e_2<InputStream> {
  private final RecyclableBufferedInputStream a;

  l(InputStream is, com.bumptech.glide.load.b.a.b_2 byteArrayPool) {
    a = new RecyclableBufferedInputStream(is, byteArrayPool);
    // 5MB mark limit.
    a.mark(5242880);
  }

  @Override
  public InputStream a() throws IOException {
    // Rewinds to the mark set in the constructor, so each caller reads from the start, provided no
    // more than the mark limit was read since.
    a.reset();
    return a;
  }

  @Override
  public void b() {
    a.c();
  }

  /**
   * Factory producing {@link l} instances from {@link InputStream}s.
   */
  public static final class a_2 implements e_2.a_2<InputStream> {
    private final com.bumptech.glide.load.b.a.b_2 a;

    public a_2(com.bumptech.glide.load.b.a.b_2 byteArrayPool) {
      this.a = byteArrayPool;
    }

    @Override
    public e_2<InputStream> a(InputStream data) {
      return new l(data, a);
    }

    /**
     * Registered under InputStream, so the supertype lookup in g also matches its subclasses.
     */
    @Override
    public Class<InputStream> a() {
      return InputStream.class;
    }
  }
}
