// Stand-in for Glide's DiskCacheStrategy (com.bumptech.glide.load.b.s), used as a type only.
package com.bumptech.glide.load.b;

public abstract class s {
}
