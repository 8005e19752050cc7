// Stand-in for Glide's Transformation: turns a resource into another one for a target size.
package com.bumptech.glide.load;

public interface Transformation<T> {
    /**
     * Takes and returns the bare resource; Glide's transform also takes a Context and works on
     * Resource wrappers.
     */
    T transform(T resource, int width, int height);
}
