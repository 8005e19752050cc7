// Stand-in for Google Mobile Ads AdSize (e_2); g is the 320x50 dp banner.
package com.google.android.gms.ads;

public final class e_2 {
    public static final e_2 g = new e_2(320, 50);

    final int width;
    final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
