// Stand-in for Glide's Key: something that writes itself into a cache-key digest.
package com.bumptech.glide.load;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = StandardCharsets.UTF_8;

    void a(MessageDigest messageDigest);
}
