// Stand-in for Glide's RoundedCorners: rounds the bitmap's corners
// with the given radius in pixels.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Transformation;

public final class RoundedCorners implements Transformation<Bitmap> {
    private final int a;

    public RoundedCorners(int radius) {
        // Any radius is taken here; Glide's RoundedCorners throws IllegalArgumentException unless
        // it is above 0.
        a = radius;
    }

    @Override
    public Bitmap transform(Bitmap src, int width, int height) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), a, a, p);
        return out;
    }
}
