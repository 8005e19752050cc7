// Stand-in for Glide's DataRewinder (com.bumptech.glide.load.data.e_2) and its Factory a_2.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2<T> {
    /** Rewinds the data to its start and returns it. */
    T a() throws IOException;

    /** Releases what the rewinder holds. */
    void b();

    interface a_2<T> {
        e_2<T> a(T data);

        /** The data class this factory handles. */
        Class<T> a();
    }
}
