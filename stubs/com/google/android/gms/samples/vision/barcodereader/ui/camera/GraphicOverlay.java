// Stand-in for the Mobile Vision sample's GraphicOverlay: a view drawing Graphics over the camera
// preview, scaling frame coordinates to itself.
package com.google.android.gms.samples.vision.barcodereader.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    /**
     * Insertion order is kept, so graphics draw in the order they were added; the sample's overlay
     * keeps them in a HashSet, with no set order.
     */
    private final Set<T> graphics = new LinkedHashSet<>();
    private int frameWidth;
    private int frameHeight;
    private int facing;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Frame size and camera facing, so that graphics can map frame pixels to view pixels. */
    public void setCameraInfo(int frameWidth, int frameHeight, int facing) {
        synchronized (graphics) {
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    /** Adds a graphic once: adding it again changes nothing. */
    public void add(T graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    public void remove(T graphic) {
        synchronized (graphics) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    public List<T> getGraphics() {
        synchronized (graphics) {
            return new ArrayList<>(graphics);
        }
    }

    public float getWidthScaleFactor() {
        return frameWidth > 0 && getWidth() > 0 ? getWidth() / (float) frameWidth : 1f;
    }

    public float getHeightScaleFactor() {
        return frameHeight > 0 && getHeight() > 0 ? getHeight() / (float) frameHeight : 1f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (T graphic : getGraphics()) {
            graphic.draw(canvas);
        }
    }

    /** One drawing on the overlay. */
    public abstract static class Graphic {
        private final GraphicOverlay<?> overlay;

        public Graphic(GraphicOverlay<?> overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        /** Frame x to view x (mirrored for the front camera). */
        public float translateX(float x) {
            float scaled = x * overlay.getWidthScaleFactor();
            return overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? overlay.getWidth() - scaled : scaled;
        }

        /** Frame y to view y. */
        public float translateY(float y) {
            return y * overlay.getHeightScaleFactor();
        }

        /** Redraws the overlay. */
        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }
}
