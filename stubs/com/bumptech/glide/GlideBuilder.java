// Stand-in for GlideBuilder, handed to the app module's options hook; it offers no
// settings, as the app sets none.
package com.bumptech.glide;

public final class GlideBuilder {
}
