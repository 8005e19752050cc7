// Stand-in for Glide's DiskCacheStrategy, used as a type only.
package com.bumptech.glide.load.engine;

/**
 * Holds no strategies in this stub; Glide's DiskCacheStrategy defines ALL, NONE, DATA, RESOURCE
 * and AUTOMATIC.
 */
public abstract class DiskCacheStrategy {
}
