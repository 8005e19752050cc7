// Stand-in for Glide's Transformation (com.bumptech.glide.load.n): turns a resource into another one
// for a target size.
package com.bumptech.glide.load;

public interface n<T> {
    T a(T resource, int width, int height);
}
