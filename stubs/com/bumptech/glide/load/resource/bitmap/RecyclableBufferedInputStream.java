// Stand-in for Glide's RecyclableBufferedInputStream: the framework's
// BufferedInputStream (which grows its buffer up to the mark limit) with its buffer from a pool.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.b.a.b_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's class instead extends FilterInputStream with its own buffering and a fixMarkLimit
 * method.
 */
public final class RecyclableBufferedInputStream extends BufferedInputStream {
    private final b_2 a;

    public RecyclableBufferedInputStream(InputStream in, b_2 pool) {
        super(in, 1);
        a = pool;
        buf = pool.b(64 * 1024, byte[].class);
    }

    /** Returns the buffer to the pool; the stream cannot be read after. */
    public synchronized void c() {
        if (buf != null) {
            a.put(buf);
            buf = null;
        }
    }

    @Override
    public void close() throws IOException {
        InputStream source = in;
        in = null;
        c();
        if (source != null) {
            source.close();
        }
    }
}
