// Stand-in for Glide's Lifecycle, handed to each request manager; used as a type only.
package com.bumptech.glide.manager;

/**
 * A plain class in this stub; Glide's Lifecycle is an interface for adding and removing
 * LifecycleListeners.
 */
public class Lifecycle {
}
