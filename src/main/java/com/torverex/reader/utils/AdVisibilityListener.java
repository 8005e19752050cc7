package com.torverex.reader.utils;

import android.widget.RelativeLayout;

final class AdVisibilityListener extends com.google.android.gms.ads.AdListener {
    final RelativeLayout layout;

    AdVisibilityListener(RelativeLayout relativeLayout) {
        layout = relativeLayout;
    }

    /**
     * The container stays as createBannerAd left it until onAdLoaded() makes it visible.
     */
    @Override
    public void onAdLoaded() {
        layout.setVisibility(0);
        super.onAdLoaded();
    }
}
