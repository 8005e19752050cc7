// Stand-in for Glide's RequestListener, used as a type only.
package com.bumptech.glide.request;

/**
 * Has no callbacks here; Glide's RequestListener declares onLoadFailed and onResourceReady.
 */
public interface RequestListener<R> {
}
