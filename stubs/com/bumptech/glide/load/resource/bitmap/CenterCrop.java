// Stand-in for Glide's CenterCrop: scales the bitmap to cover the
// target size and cuts off what overhangs, keeping the centre.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation<Bitmap> {
    @Override
    public Bitmap transform(Bitmap src, int width, int height) {
        int w = src.getWidth();
        int h = src.getHeight();
        if (w == width && h == height) {
            return src;
        }
        float scale = Math.max((float) width / w, (float) height / h);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((width - w * scale) / 2, (height - h * scale) / 2);
        // Always a new ARGB_8888 bitmap here; Glide's CenterCrop takes one from its BitmapPool in
        // the source's config.
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
