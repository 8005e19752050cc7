// Stand-in for Glide's ArrayPool (com.bumptech.glide.load.b.a.b_2), which Glide hands to its streams.
package com.bumptech.glide.load.b.a;

public interface b_2 {
    /** An array of the class, at least size long. */
    <T> T b(int size, Class<T> arrayClass);

    /** Gives an array back for reuse. */
    <T> void put(T array);
}
