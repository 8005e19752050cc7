/*
 * Tests Options with two options whose updater writes the key bytes and then the value's text.
 * Equal sets must give equal digests whatever order they were filled in, and a changed value must
 * change the digest. An option made without its own updater must leave the digest as if it were
 * absent, while still returning stored values and defaults.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.security.MessageDigest;
import java.util.Arrays;

import org.junit.Test;

/** Option sets give digests by their values; defaults for absent options. */
public class OptionsTest {
    /**
     * Key first, then value: SIZE set to 5 adds the bytes of "size" and then the bytes of "5".
     */
    private static final Option.a_2<Object> UPDATER = (key, value, md) -> {
        md.update(key);
        md.update(String.valueOf(value).getBytes(Key.CHARSET));
    };
    private static final Option<Object> SIZE = Option.a("size", 1, UPDATER);
    private static final Option<Object> NAME = Option.a("name", "x", UPDATER);

    private static byte[] digest(Options options) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.a(md);
        return md.digest();
    }

    @Test
    public void digestFollowsValues() throws Exception {
        Options one = new Options().a(SIZE, 5).a(NAME, "n");
        Options same = new Options().a(NAME, "n").a(SIZE, 5);
        assertEquals(one, same);
        assertArrayEquals(digest(one), digest(same));
        assertFalse(Arrays.equals(digest(one), digest(new Options().a(SIZE, 6).a(NAME, "n"))));
    }

    @Test
    public void plainOptionUsesDefaultUpdaterAndDefaults() throws Exception {
        Option<Integer> plain = Option.a("plain", 7);
        Options with = new Options().a(SIZE, 5).a(plain, 8);
        assertArrayEquals(digest(new Options().a(SIZE, 5)), digest(with));
        assertEquals(8, (int) with.a(plain));
        assertEquals(7, (int) new Options().a(plain));
        // An option created without a default gives null when it is absent.
        assertNull(new Options().a(Option.<String>a("none")));
    }
}
