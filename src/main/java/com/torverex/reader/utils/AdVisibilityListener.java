package com.torverex.reader.utils;

import android.widget.RelativeLayout;

final class AdVisibilityListener extends com.google.android.gms.ads.AdListener {
    final RelativeLayout layout;

    AdVisibilityListener(RelativeLayout relativeLayout) {
        layout = relativeLayout;
    }

    /**
     * The container stays as createBannerAd left it until e() makes it visible.
     */
    @Override
    public void e() {
        layout.setVisibility(0);
        super.e();
    }
}
