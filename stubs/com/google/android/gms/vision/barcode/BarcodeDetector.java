// Stand-in for Mobile Vision's BarcodeDetector: decodes each NV21 frame with ZXing core and keeps one tracking id per barcode value.
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.HashMap;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {
    private final Map<String, Integer> ids = new HashMap<>();

    private BarcodeDetector() {
    }

    @Override
    protected synchronized SparseArray<Barcode> detect(byte[] nv21, int width, int height) {
        SparseArray<Barcode> found = new SparseArray<>();
        // The Y plane (first width*height bytes of NV21) is the luminance ZXing reads.
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap);
        } catch (NotFoundException e) {
            return found;
        }
        for (Result result : results) {
            String text = result.getText();
            Integer id = ids.get(text);
            if (id == null) {
                id = ids.size();
                ids.put(text, id);
            }
            found.put(id, new Barcode(text, text, box(result.getResultPoints())));
        }
        return found;
    }

    /** The rectangle around the points ZXing reports (finder patterns, line ends). */
    private static Rect box(ResultPoint[] points) {
        Rect rect = null;
        for (ResultPoint p : points == null ? new ResultPoint[0] : points) {
            if (p == null) {
                continue;
            }
            if (rect == null) {
                rect = new Rect((int) p.getX(), (int) p.getY(), (int) p.getX(), (int) p.getY());
            } else {
                rect.union((int) p.getX(), (int) p.getY());
            }
        }
        return rect == null ? new Rect() : rect;
    }

    /**
     * The context is ignored and no formats can be chosen; Mobile Vision's Builder has
     * setBarcodeFormats and reads all formats when it is not called.
     */
    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
