/*
 * Tests a pooled output stream and stream rewinding against a pool double that returns the arrays
 * put into it, newest first, so a test can see which buffer came back.
 */
package com.bumptech.glide.load.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bumptech.glide.load.b.a.b_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.util.ArrayDeque;

import org.junit.Test;

/** The pooled output stream and the InputStream rewinder. */
public class StreamsTest {

    /** The pool Glide would hand in: gives back the arrays put in, newest first, else a new one. */
    private static final class Pool implements b_2 {
        private final ArrayDeque<Object> kept = new ArrayDeque<>();

        @Override
        public <T> T b(int size, Class<T> arrayClass) {
            // Returns the newest kept array without checking its size or type against the request;
            // a new array of the requested size is made only when nothing is kept.
            return arrayClass.cast(kept.isEmpty() ? Array.newInstance(arrayClass.getComponentType(), size) : kept.pop());
        }

        @Override
        public <T> void put(T array) {
            kept.push(array);
        }
    }

    @Test
    public void pooledStreamWritesAllAndReturnsBuffer() throws Exception {
        Pool pool = new Pool();
        byte[] buffer = new byte[8];
        pool.put(buffer);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] data = new byte[26];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i + 1);
        }
        // The writes below total 1 + 20 + 5 = 26 bytes, more than the 8 given here, so the check
        // on out passes only if every byte past that size still arrives.
        c_2 s = new c_2(out, pool, 8);
        s.write(data[0]);
        s.write(data, 1, 20);
        s.write(data, 21, 5);
        s.close();
        assertArrayEquals(data, out.toByteArray());
        // The buffer put in first must be the next one the pool returns, which shows it was handed
        // back on close.
        assertSame(buffer, pool.b(8, byte[].class));
    }

    @Test
    public void registryRewindsAnyInputStream() throws Exception {
        g registry = new g();
        registry.a(new l.a_2(new Pool()));
        byte[] data = "Mengenal Listrik".getBytes();
        e_2<InputStream> r = registry.a((InputStream) new ByteArrayInputStream(data));
        assertEquals(5, r.a().read(new byte[5]));
        // The second a() call must start again at byte 0: after 5 bytes have been read,
        // readAllBytes must still return all 16.
        assertArrayEquals(data, r.a().readAllBytes());
        assertSame("text", registry.a("text").a());
    }
}
