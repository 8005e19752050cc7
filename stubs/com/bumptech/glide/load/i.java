// Stand-in for Glide's default cache-key updater (com.bumptech.glide.load.i): an option made without
// its own updater does not take part in cache keys, so it writes nothing.
package com.bumptech.glide.load;

import java.security.MessageDigest;

final class i implements Option.a_2<Object> {
    @Override
    public void a(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
