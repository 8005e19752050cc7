// Stand-in for the Mobile Vision sample's CameraSource: opens an android.hardware.Camera with the
// builder's settings (where the camera supports them) and hands every NV21 preview frame to the
// detector.
package com.google.android.gms.samples.vision.barcodereader.ui.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;

import java.io.IOException;
import java.util.List;

public class CameraSource {
    // The only Camera field: the app reads it by reflection (BarcodeCaptureActivity.getCamera).
    private Camera camera;
    final Builder config;
    private Camera.Size size;

    private CameraSource(Builder config) {
        this.config = config;
    }

    /**
     * Opens and starts the camera on the first call. The holder (may be null until its surface
     * exists) can be given once later: the camera API allows setting the display after startPreview.
     */
    public synchronized void start(SurfaceHolder holder) throws IOException {
        // A later call with a holder sets it on the open camera here; the sample's start returns
        // at once when a camera is already open.
        boolean opening = camera == null;
        if (opening) {
            camera = open();
        }
        if (holder != null) {
            camera.setPreviewDisplay(holder);
        }
        if (opening) {
            camera.startPreview();
        }
    }

    private Camera open() throws IOException {
        // With no camera facing the requested way, camera 0 is used here; the sample's
        // CameraSource throws an IOException instead.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == config.facing) {
                id = i;
                break;
            }
        }
        Camera c;
        try {
            c = Camera.open(id);
        } catch (RuntimeException e) {
            throw new IOException("Could not open camera " + id, e);
        }
        Camera.Parameters p = c.getParameters();
        Camera.Size best = null;
        for (Camera.Size s : p.getSupportedPreviewSizes()) {
            if (best == null || distance(s.width, s.height) < distance(best.width, best.height)) {
                best = s;
            }
        }
        if (best != null) {
            p.setPreviewSize(best.width, best.height);
        }
        int[] range = null;
        int fps = (int) (config.fps * 1000);
        for (int[] r : p.getSupportedPreviewFpsRange()) {
            if (range == null || Math.abs(fps - r[0]) + Math.abs(fps - r[1]) < Math.abs(fps - range[0]) + Math.abs(fps - range[1])) {
                range = r;
            }
        }
        if (range != null) {
            p.setPreviewFpsRange(range[0], range[1]);
        }
        p.setPreviewFormat(ImageFormat.NV21);
        if (supports(p.getSupportedFocusModes(), config.focusMode)) {
            p.setFocusMode(config.focusMode);
        }
        if (supports(p.getSupportedFlashModes(), config.flashMode)) {
            p.setFlashMode(config.flashMode);
        }
        // No display or picture rotation is set here; the sample's CameraSource sets both from the
        // display's rotation.
        c.setParameters(p);
        size = c.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // Frames are decoded on the thread the camera calls back on (the one that opened it).
        c.setPreviewCallback((data, cam) -> config.detector.receiveFrame(data, width, height));
        return c;
    }

    private int distance(int width, int height) {
        return Math.abs(width - config.width) + Math.abs(height - config.height);
    }

    private static boolean supports(List<String> modes, String mode) {
        return mode != null && modes != null && modes.contains(mode);
    }

    /** The preview size the camera delivers frames in (null before start). */
    public Camera.Size getPreviewSize() {
        return size;
    }

    /** Zoom by a pinch scale factor; returns the new zoom level. */
    public synchronized int doZoom(float scale) {
        if (camera == null) {
            return 0;
        }
        Camera.Parameters p = camera.getParameters();
        if (!p.isZoomSupported()) {
            return 0;
        }
        int max = p.getMaxZoom();
        int zoom = Math.max(0, Math.min(max, Math.round(p.getZoom() + (scale - 1) * max)));
        p.setZoom(zoom);
        camera.setParameters(p);
        return zoom;
    }

    /** Stops the preview and frees the camera; start opens it again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Stops, and lets the detector's trackers finish. */
    public void release() {
        stop();
        config.detector.release();
    }

    public static class Builder {
        final Detector<?> detector;
        int facing;
        int width = 1024;
        int height = 768;
        float fps = 30f;
        String focusMode;
        String flashMode;

        public Builder(Context context, Detector<?> detector) {
            this.detector = detector;
        }

        /** Camera.CameraInfo.CAMERA_FACING_* */
        public Builder setFacing(int facing) {
            // Any value is taken; the sample's Builder throws IllegalArgumentException for
            // anything but CAMERA_FACING_BACK or CAMERA_FACING_FRONT.
            this.facing = facing;
            return this;
        }

        /** The nearest supported preview size is used. */
        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            this.fps = fps;
            return this;
        }

        /** null for the camera's default */
        public Builder setFocusMode(String mode) {
            this.focusMode = mode;
            return this;
        }

        public Builder setFlashMode(String mode) {
            this.flashMode = mode;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
