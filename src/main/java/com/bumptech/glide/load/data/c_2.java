package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} whose buffer is taken from and returned to a byte[] pool.
 */
public final class c_2 extends OutputStream {
  private final OutputStream a;
  /**
   * Count of buffered bytes not yet passed to a, kept between 0 and b.length.
   */
  private int d = 0;
  private byte[] b;
  private com.bumptech.glide.load.b.a.b_2 c;

  /**
   * Creates a stream with a buffer of 64KB taken from the given pool.
   */
  public c_2(OutputStream out, com.bumptech.glide.load.b.a.b_2 pool) {
    this(out, pool, 64 * 1024);
  }

  /**
   * Creates a stream with a buffer of the given size taken from the given pool.
   */
  c_2(OutputStream out, com.bumptech.glide.load.b.a.b_2 pool, int bufferSize) {
    this.a = out;
    this.c = pool;
    b = pool.b(bufferSize, byte[].class);
  }

  @Override
  public void write(int value) throws IOException {
    // The buffer is emptied as soon as it fills, so the next byte always has room.
    b[d++] = (byte) value;
    c();
  }

  @Override
  public void write(byte[] bytes) throws IOException {
    write(bytes, 0, bytes.length);
  }

  @Override
  public void write(byte[] bytes, int offset, int length) throws IOException {
    int written = 0;
    do {
      // With a 64KB buffer holding 10 bytes, a 200KB write first fills the remaining 65526,
      // flushes, then sends the other 139274 directly.
      if ((d == 0) && (length - written >= b.length)) {
        // Nothing is buffered and the rest would fill the whole buffer, so it goes straight through.
        a.write(bytes, offset + written, length - written);
        return;
      }

      int bytesToWrite = Math.min(length - written, b.length - d);
      System.arraycopy(bytes, offset + written, b, d, bytesToWrite);
      d += bytesToWrite;
      written += bytesToWrite;
      c();
    } while (written < length);
  }

  @Override
  public void flush() throws IOException {
    a();
    a.flush();
  }

  private void c() throws IOException {
    if (d == b.length) {
      a();
    }
  }

  private void a() throws IOException {
    if (d > 0) {
      a.write(b, 0, d);
      d = 0;
    }
  }

  /**
   * Hands the buffer to c at most once; b is then null, so a second call does nothing.
   */
  private void l() {
    if (b != null) {
      c.put(b);
      b = null;
    }
  }

  /**
   * The wrapped stream is closed even if flushing throws; l() runs only when both succeed. After
   * it runs b is null, so any later write throws.
   */
  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      a.close();
    }
    l();
  }
}
