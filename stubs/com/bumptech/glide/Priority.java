// Stand-in for Glide's Priority, used as a type only.
package com.bumptech.glide;

/**
 * Has no constants, unlike Glide's four priorities.
 */
public enum Priority {
}
