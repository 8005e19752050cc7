// Stand-in for Glide's DownsampleStrategy, used as a type only.
package com.bumptech.glide.load.resource.bitmap;

/**
 * Holds no strategies in this stub; Glide's DownsampleStrategy defines values such as FIT_CENTER
 * and CENTER_INSIDE.
 */
public abstract class DownsampleStrategy {
}
