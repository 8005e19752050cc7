/*
 * Camera scanning screen that ends with a detected barcode as its result. onCreate reads the
 * AutoFocus and UseFlash extras. It then either builds the camera source or requests camera
 * permission, and in the second case onRequestPermissionsResult builds the source. onResume starts
 * the preview into the overlay, onPause stops it and onDestroy releases it. Detections flow
 * through a MultiProcessor whose trackers draw BarcodeGraphics and report each new barcode to a
 * BarcodeResultReturner, which sets the result and finishes. A tap can also pick a drawn barcode,
 * a pinch zooms, and a menu item toggles the torch on the Camera read by reflection.
 */
package com.torverex.reader.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torverex.reader.R;
import com.torverex.reader.utils.LogUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSource;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.CameraSourcePreview;
import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public final class BarcodeCaptureActivity extends AppCompatActivity {
    /**
     * Null until createCameraSource runs, and set back to null when starting the preview fails, so
     * each reader checks it first.
     */
    private CameraSource cameraSource;
    private CameraSourcePreview cameraSourcePreview;
    private GraphicOverlay<BarcodeGraphic> graphicOverlay;

    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    private CameraSource.Builder cameraSourceBuilder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Must run after ButterKnife.bind, which fills toolbar; the up arrow enabled here reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        //initialize the toolbar
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Request code 2 must match the check in onRequestPermissionsResult. When the first check
     * returns true, the reason is shown first and its button makes the request.
     */
    private void requestCameraPermission() {
        Log.w("BarcodeCaptureActivity", "Camera permission is not granted. Requesting permission");
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // The rationale check is false on a first request and after the user chose not to be asked
        // again, so in those cases the system prompt appears directly.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, permissions, 2);
        } else {
            new AlertDialog.Builder(this).setMessage(R.string.no_camera_permission)
                    .setPositiveButton(R.string.ok, (dialog, which) -> ActivityCompat.requestPermissions(this, permissions, 2)).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.barcode_capture);
        ButterKnife.bind(this);
        setupToolbar();
        this.cameraSourcePreview = (CameraSourcePreview) findViewById(R.id.preview);
        this.graphicOverlay = (GraphicOverlay) findViewById(R.id.graphicOverlay);
        // Both flags default to false when the launching intent lacks them;
        // onRequestPermissionsResult reads them again because these locals are gone by then.
        boolean extras = getIntent().getBooleanExtra("AutoFocus", false);
        boolean extras2 = getIntent().getBooleanExtra("UseFlash", false);
        // Without the permission no source exists yet, so the onResume that follows starts nothing
        // until the grant builds one.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            createCameraSource(extras, extras2);
        } else {
            requestCameraPermission();
        }
        this.gestureDetector = new GestureDetector(this, new TapListener());
        this.scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtils.logInfo("BarcodeCaptureActivity","onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.option_barcode_scanner, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.cameraSourcePreview != null) {
            this.cameraSourcePreview.release();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        LogUtils.logInfo("BarcodeCaptureActivity","onOptionsItemSelected");
        int id = menuItem.getItemId();
        // The toolbar's up arrow closes the scanner without setting a result here.
        if (id == android.R.id.home) {
            finish();
            return true;
        }else if (id == R.id.action_flash) {
            // camera is null when no source was built or no Camera field could be read; hasFlash
            // returns false for null, which leads to the toast.
            Camera camera = this.cameraSource != null ? getCamera(this.cameraSource) : null;
            if (hasFlash(camera)) {
                Camera.Parameters parameters = camera.getParameters();
                LogUtils.logInfo("BarcodeCaptureActivity", "mCameraSource.getFlashMode() => " + parameters.getFlashMode());
                // hasFlash has ruled out a null mode, so equals is safe here; 'off' becomes
                // 'torch' and any other mode, such as 'torch', becomes 'off'.
                if (parameters.getFlashMode().equals("off")) {
                    parameters.setFlashMode("torch");
                    camera.setParameters(parameters);
                } else {
                    parameters.setFlashMode("off");
                    camera.setParameters(parameters);
                }
            } else {
                Toast.makeText(this, "Gagal menyalakan senter atau handphone tidak memiliki lampu senter", Toast.LENGTH_LONG).show();
            }
            // Makes onPrepareOptionsMenu run again so the icon follows the new mode; this happens
            // even when no flash was found.
            supportInvalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.cameraSourcePreview != null) {
            this.cameraSourcePreview.stop();
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        LogUtils.logInfo("BarcodeCaptureActivity","onPrepareOptionsMenu");
        if (this.cameraSource != null) {
            Camera camera = getCamera(this.cameraSource);
            if (hasFlash(camera)) {
                // With a flash present, 'off' shows ic_action_flash and any other mode shows
                // ic_action_flash_off; with no source or no flash the icon stays as inflated.
                if (camera.getParameters().getFlashMode().equals("off")) {
                    menu.findItem(R.id.action_flash).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_flash));
                } else {
                    menu.findItem(R.id.action_flash).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_action_flash_off));
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 2) {
            Log.d("BarcodeCaptureActivity", "Got unexpected permission result: " + requestCode);
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED; an empty result array, which the platform
        // delivers when the request is interrupted, counts as a denial.
        if (grantResults.length != 0 && grantResults[0] == 0) {
            Log.d("BarcodeCaptureActivity", "Camera permission granted - initialize the camera source");
            Intent intent = getIntent();
            // Building the source here is enough, because onResume runs after the permission
            // dialog closes and starts it.
            createCameraSource(intent.getBooleanExtra("AutoFocus", false), intent.getBooleanExtra("UseFlash", false));
            return;
        }
        // Logs the first result code or '(empty)', e.g. 'results len = 1 Result code = -1' for a
        // denial.
        Log.e("BarcodeCaptureActivity", "Permission not granted: results len = " + grantResults.length + " Result code = " + (grantResults.length > 0 ? Integer.valueOf(grantResults[0]) : "(empty)"));
        FinishOnClickListener finishOnClickListener = new FinishOnClickListener(this);
        // A denial leaves no way to scan, so the dialog's button finishes the activity through
        // FinishOnClickListener.
        new AlertDialog.Builder(this).setTitle("Multitracker sample").setMessage(R.string.no_camera_permission).setPositiveButton(R.string.ok, finishOnClickListener).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startCameraSource();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Both detectors are called before the results are combined, so the || cannot
        // short-circuit either one out of seeing the event; the superclass handles the event only
        // when neither consumed it.
        boolean onTouchEvent = this.scaleGestureDetector.onTouchEvent(motionEvent);
        boolean gestureHandled = this.gestureDetector.onTouchEvent(motionEvent);
        return onTouchEvent || gestureHandled || super.onTouchEvent(motionEvent);
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
        private ScaleListener() {
        }

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            // Returning false tells the detector the event was not handled, so it keeps
            // accumulating and the factor read in onScaleEnd spans the whole pinch since
            // onScaleBegin; e.g. fingers spreading from 200 px to 400 px apart give about 2.0.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            // The accumulated factor is applied once, when the gesture ends, if a camera source exists.
            if (BarcodeCaptureActivity.this.cameraSource != null) {
                BarcodeCaptureActivity.this.cameraSource.doZoom(scaleGestureDetector.getScaleFactor());
            }
        }
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        private TapListener() {
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // Raw screen coordinates are passed because handleTap subtracts the overlay's
            // on-screen position itself; when no barcode is picked the default handling applies.
            return BarcodeCaptureActivity.this.handleTap(motionEvent.getRawX(), motionEvent.getRawY()) || super.onSingleTapConfirmed(motionEvent);
        }
    }

    // The camera source keeps its Camera in a private field, so it is read by reflection
    public static Camera getCamera(CameraSource cameraSource) {
        // Only the first field of type Camera declared directly on CameraSource is examined. null
        // comes back when that field holds null, when access fails or when no such field exists,
        // so callers must check.
        Field[] declaredFields = CameraSource.class.getDeclaredFields();
        for (Field field : declaredFields) {
            if (field.getType() == Camera.class) {
                field.setAccessible(true);
                try {
                    Camera camera = (Camera) field.get(cameraSource);
                    if (camera != null) {
                        return camera;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }
        return null;
    }
    public boolean hasFlash(Camera camera) {
        // False for a null camera, a null current flash mode, no supported modes, or 'off' as the
        // only supported mode; e.g. supported modes [off, torch] give true.
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getFlashMode() == null) {
            return false;
        }
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes == null || supportedFlashModes.isEmpty() || (supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals("off"))) {
            return false;
        }
        return true;
    }
    // Returns the tapped barcode, or else the one nearest to the tap
    private boolean handleTap(float rawX, float rawY) {
        // Tap coordinates are brought into the detector's frame: subtract the overlay's screen
        // position, then divide by its scale factors. E.g. raw (540, 900) with the overlay at (0,
        // 200) and both factors 1.5 gives (360, 466.7).
        int[] location = new int[2];
        this.graphicOverlay.getLocationOnScreen(location);
        float x = (rawX - location[0]) / this.graphicOverlay.getWidthScaleFactor();
        float y = (rawY - location[1]) / this.graphicOverlay.getHeightScaleFactor();
        Barcode best = null;
        float bestDistance = Float.MAX_VALUE;
        for (BarcodeGraphic barcodeGraphic : this.graphicOverlay.getGraphics()) {
            Barcode barcode = barcodeGraphic.getBarcode();
            // A box containing the point wins at once. Otherwise the graphic whose box centre is
            // nearest is kept, comparing squared distances, since they order the same as true
            // distances without a square root.
            if (barcode.getBoundingBox().contains((int) x, (int) y)) {
                best = barcode;
                break;
            }
            float dx = x - barcode.getBoundingBox().centerX();
            float dy = y - barcode.getBoundingBox().centerY();
            float distance = (dx * dx) + (dy * dy);
            if (distance < bestDistance) {
                best = barcode;
                bestDistance = distance;
            }
        }
        if (best == null) {
            return false;
        }
        // Sends the whole Barcode under 'Barcode' with result code 0, whereas
        // BarcodeResultReturner sends displayValue under 'resi' with RESULT_OK, so a caller gets
        // different extras depending on which path ended the scan.
        Intent intent = new Intent();
        intent.putExtra("Barcode", best);
        setResult(0, intent);
        finish();
        return true;
    }
    @SuppressLint({"InlinedApi"})
    private void createCameraSource(boolean autoFocus, boolean useFlash) {
        Context applicationContext = getApplicationContext();
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(applicationContext).build();
        // The factory gives each new barcode its own tracker and graphic on the shared overlay,
        // all reporting to one BarcodeResultReturner for this activity.
        BarcodeTrackerFactory barcodeTrackerFactory = new BarcodeTrackerFactory(this.graphicOverlay, new BarcodeResultReturner(this));
        barcodeDetector.setProcessor(new MultiProcessor.Builder(barcodeTrackerFactory).build());
        if (!barcodeDetector.isOperational()) {
            Log.w("BarcodeCaptureActivity", "Detector dependencies are not yet available.");
            // Passing a null receiver only reads the sticky storage-low broadcast; a non-null
            // result means storage is low, and the user is told. The source is built either way.
            if (registerReceiver(null, new IntentFilter("android.intent.action.DEVICE_STORAGE_LOW")) != null) {
                Toast.makeText(this, R.string.low_storage_error, Toast.LENGTH_LONG).show();
                Log.w("BarcodeCaptureActivity", getString(R.string.low_storage_error));
            }
        }
        this.cameraSourceBuilder = new CameraSource.Builder(getApplicationContext(), barcodeDetector);
        this.cameraSourceBuilder.setFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
        this.cameraSourceBuilder.setRequestedPreviewSize(1024, 1600);
        this.cameraSourceBuilder.setRequestedFps(15.0f);
        if (Build.VERSION.SDK_INT >= 14) {
            String str = null;
            if (autoFocus) {
                str = "continuous-picture";
            }
            this.cameraSourceBuilder.setFocusMode(str);
        }
        // With UseFlash the torch is on from the first frame; the menu toggle can change it
        // afterwards.
        this.cameraSourceBuilder.setFlashMode(useFlash ? "torch" : "off");
        this.cameraSource = this.cameraSourceBuilder.build();
    }
    private void startCameraSource() throws SecurityException {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        // A non-zero status from the Play Services check shows the platform error dialog with
        // request code 9001, but the start is still attempted.
        if (resultCode != 0) {
            GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode, 9001).show();
        }
        if (this.cameraSource != null) {
            try {
                this.cameraSourcePreview.start(this.cameraSource, this.graphicOverlay);
            } catch (IOException e) {
                Log.e("BarcodeCaptureActivity", "Unable to start camera source.", e);
                // On an IOException the source is released and dropped, so later resumes start
                // nothing.
                this.cameraSource.release();
                this.cameraSource = null;
            }
        }
    }
}
