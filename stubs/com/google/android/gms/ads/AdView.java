// Stand-in for Google Mobile Ads AdView: a grey "Ad" bar; loading it reports a loaded ad to the listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here; Google's AdView is a ViewGroup holding the ad's own views.
 */
public class AdView extends TextView {
    private AdSize size;
    private String unitId;
    private AdListener listener;
    private boolean loaded, paused, destroyed;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdSize(AdSize adSize) {
        size = adSize;
        float d = getResources().getDisplayMetrics().density;
        setMinWidth((int) (adSize.width * d));
        setMinHeight((int) (adSize.height * d));
    }

    public void setAdUnitId(String id) {
        unitId = id;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    // The placeholder is the ad; it is reported loaded once the main looper runs the post.
    public void loadAd(AdRequest request) {
        if (size == null || unitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        // No ad is fetched and loading always succeeds; Google's AdView requests an ad over the
        // network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            deliver();
        });
    }

    private void deliver() {
        if (loaded && !paused && !destroyed && listener != null) {
            loaded = false;
            listener.onAdLoaded();
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    // A load finishing meanwhile is reported on resume
    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        deliver();
    }
}
