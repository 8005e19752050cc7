// Stand-in for Google Mobile Ads AdListener; e() is onAdLoaded.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void e() {
    }
}
