// Stand-in for the Mobile Vision sample's CameraSourcePreview: a view group holding the camera's
// SurfaceView (plus any child such as the overlay), starting and stopping the CameraSource.
package com.google.android.gms.samples.vision.barcodereader.ui.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private boolean surfaceAvailable;
    private boolean started;
    private CameraSource source;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView);
    }

    /** The camera starts now; the preview display joins when its surface exists. */
    public void start(CameraSource source, GraphicOverlay<?> overlay) throws IOException {
        this.source = source;
        started = true;
        // The camera starts at once, with a null holder while the surface is missing, unlike the
        // sample's preview, which starts the camera only once the surface exists.
        source.start(surfaceAvailable ? surfaceView.getHolder() : null);
        Camera.Size size = source.getPreviewSize();
        if (overlay != null && size != null) {
            overlay.setCameraInfo(size.width, size.height, source.config.facing);
        }
    }

    public void stop() {
        started = false;
        if (source != null) {
            source.stop();
        }
    }

    public void release() {
        started = false;
        if (source != null) {
            source.release();
            source = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceAvailable = true;
        if (started && source != null) {
            try {
                source.start(holder);
            } catch (IOException | RuntimeException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceAvailable = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child fills the whole view, unlike the sample's preview, which sizes the
            // camera view to the preview's aspect ratio.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            child.layout(0, 0, width, height);
        }
    }
}
