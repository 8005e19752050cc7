// Stand-in for Google Mobile Ads AdListener (b_2); e() is onAdLoaded.
package com.google.android.gms.ads;

public abstract class b_2 {
    public void e() {
    }
}
