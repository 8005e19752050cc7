/*
 * Overlay graphic for one tracked barcode, drawn as a coloured outline with the raw value written
 * at the box's bottom-left corner. The tracker sets the barcode through setBarcode, which requests
 * a redraw with postInvalidate so it can be called off the UI thread. draw reads the barcode on
 * each frame, and the field is volatile for that hand-off.
 */
package com.torverex.reader.barcode;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.barcode.Barcode;

public class BarcodeGraphic extends GraphicOverlay.Graphic {

    private static final int[] COLORS = new int[]{Color.BLUE, Color.CYAN, Color.GREEN};
    private static int colorIndex = 0;
    private Paint textPaint;
    private Paint outlinePaint;
    private int trackingId;
    private volatile Barcode barcode;
    BarcodeGraphic(GraphicOverlay graphicOverlay) {
        super(graphicOverlay);
        // The static index is shared by every graphic, so successive graphics cycle CYAN, GREEN,
        // BLUE, CYAN; the first one advances it from 0 to 1.
        colorIndex++;
        colorIndex %= COLORS.length;
        int selectedColor = COLORS[colorIndex];
        this.outlinePaint = new Paint();
        this.outlinePaint.setColor(selectedColor);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setStrokeWidth(4.0f);
        this.textPaint = new Paint();
        this.textPaint.setColor(selectedColor);
        this.textPaint.setTextSize(36.0f);
    }
    public void setTrackingId(int i) {
        this.trackingId = i;
    }
    @Override
    public void draw(Canvas canvas) {
        // Read into a local once so a concurrent setBarcode cannot swap it between the check and
        // its use; nothing is drawn before the first barcode arrives.
        Barcode barcode = this.barcode;
        if (barcode != null) {
            RectF rectF = new RectF(barcode.getBoundingBox());
            rectF.left = translateX(rectF.left);
            rectF.top = translateY(rectF.top);
            rectF.right = translateX(rectF.right);
            rectF.bottom = translateY(rectF.bottom);
            canvas.drawRect(rectF, this.outlinePaint);
            canvas.drawText(barcode.rawValue, rectF.left, rectF.bottom, this.textPaint);
        }
    }

    public Barcode getBarcode() {
        return this.barcode;
    }

    void setBarcode(Barcode barcode) {
        this.barcode = barcode;
        postInvalidate();
    }
}
