// Stand-in for Glide's DownsampleStrategy (com.bumptech.glide.load.d.a.j), used as a type only.
package com.bumptech.glide.load.d.a;

public abstract class j {
}
