// Stand-in for Glide's ModelLoaderFactory (com.bumptech.glide.load.c.v), registered in Glide's Registry.
package com.bumptech.glide.load.c;

public interface v<M, D> {
    u<M, D> a();
}
