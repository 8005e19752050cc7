/*
 * Exercises BarcodeCaptureActivity on Robolectric's camera. With CAMERA granted, the activity must
 * hold a previewing camera. A QR code rendered into an NV21 preview frame is fed through the
 * preview callback, and the activity must finish with the decoded text under the resi extra. Other
 * tests cover the permission request and its denial dialog, the rationale dialog shown after an
 * earlier denial, and the flash menu item switching the camera between off and torch. The camera
 * is reached through the private cameraSource field and BarcodeCaptureActivity.getCamera.
 */
package com.torverex.reader.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.android.gms.samples.vision.barcodereader.ui.camera.GraphicOverlay;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torverex.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

/** Scanning through the stand-in camera, permission denial, and the flash menu item. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureActivityTest {

    private static ActivityController<BarcodeCaptureActivity> startWithCameraPermission() {
        // The grant must come before setup. Without it, setup requests the permission and builds
        // no camera source, as the denial test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(BarcodeCaptureActivity.class).setup();
    }

    /** The camera the activity's camera source opened, read as the app reads it. */
    private static Camera cameraOf(BarcodeCaptureActivity activity) {
        return BarcodeCaptureActivity.getCamera(ReflectionHelpers.getField(activity, "cameraSource"));
    }

    /** A preview frame in NV21: the QR code as the Y plane, then a neutral (128) UV plane. */
    private static byte[] qrFrame(String text, int width, int height) throws Exception {
        // The matrix spans width by height, so each module pixel maps one to one onto the frame.
        // For example, a 640x480 preview gives a Y plane of 307200 bytes and a whole buffer of
        // 460800.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        // NV21 holds a full-size Y plane followed by interleaved V/U at quarter resolution, hence
        // 3/2 bytes per pixel. Filling everything with 128 first leaves the chroma neutral.
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Dark modules become luminance 0 and light ones 255. matrix.get takes x before y,
                // while the buffer is row-major.
                nv21[y * width + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    @Test
    public void firstBarcodeInAPreviewFrameIsReturnedAsResi() throws Exception {
        ActivityController<BarcodeCaptureActivity> controller = startWithCameraPermission();
        BarcodeCaptureActivity activity = controller.get();
        Camera camera = cameraOf(activity);
        assertNotNull(camera);
        assertTrue(shadowOf(camera).isPreviewing());
        // The frame is built at the camera's own preview size so that its length matches what the
        // preview callback is expected to deliver.
        Camera.Size size = camera.getParameters().getPreviewSize();

        // No looper pumping follows, so the result must already be set by the time the callback
        // returns.
        shadowOf(camera).invokePreviewCallback(qrFrame("RESI-0012345", size.width, size.height));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("RESI-0012345", shadowOf(activity).getResultIntent().getStringExtra("resi"));
        // The tracker drew the barcode on the overlay; closing the screen frees camera and graphics.
        GraphicOverlay<BarcodeGraphic> overlay = activity.findViewById(R.id.graphicOverlay);
        assertEquals("RESI-0012345", overlay.getGraphics().get(0).getBarcode().rawValue);
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
        assertTrue(overlay.getGraphics().isEmpty());
    }

    /** One finger of a two-finger touch, the fingers 2 * half px apart. */
    private static MotionEvent touch(int action, int fingers, float half) {
        // Pointer 0 sits at x = 400 - half and pointer 1 at 400 + half, both at y 400. For
        // example, half 100 gives 300 and 500, and half 300 gives 100 and 700, so the move widens
        // the gap from 200 to 600 px.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 400 + (i == 0 ? -half : half);
            coords[i].y = 400;
        }
        // Down and event time are 0, meta and button state are 0, both precisions are 1, and
        // device id, edge flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void deniedPermissionShowsDialogWhoseButtonFinishes() {
        BarcodeCaptureActivity activity = Robolectric.buildActivity(BarcodeCaptureActivity.class).setup().get();
        // Without a grant, setup requests the permission with request code 2 and leaves
        // cameraSource null.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertNull(ReflectionHelpers.getField(activity, "cameraSource"));
        // A pinch while the answer is pending, with no camera source yet, is ignored.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        activity.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 100));
        activity.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | second, 2, 100));
        activity.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 2, 300));
        activity.onTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | second, 2, 300));

        // The result repeats request code 2, and -1 is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog button click reaches its listener through a message on the main looper, so the
        // looper is idled before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAnEarlierDenialTheReasonIsShownAndItsButtonAsksAgain() {
        ActivityController<BarcodeCaptureActivity> controller = Robolectric.buildActivity(BarcodeCaptureActivity.class);
        BarcodeCaptureActivity activity = controller.get();
        // The rationale flag must be set before setup, because the choice between the dialog and a
        // direct request is made there. With the flag set, no request is made until the dialog's
        // button is pressed.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        controller.setup();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The request made from the dialog uses the same code 2 as the direct request.
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void flashMenuTogglesTorchAndOff() {
        // The camera's parameters are kept per camera id: make camera 0 one with a torch.
        Camera probe = Camera.open(0);
        // Releasing the probe lets the activity open camera 0 itself, with the flash modes set
        // here.
        shadowOf(probe.getParameters()).setSupportedFlashModes("off", "torch");
        probe.release();

        BarcodeCaptureActivity activity = startWithCameraPermission().get();
        Camera camera = cameraOf(activity);
        // The builder asked for "off" (UseFlash not set), which the camera supports.
        assertEquals("off", camera.getParameters().getFlashMode());

        // Each click flips the mode, so two clicks bring it back to off.
        shadowOf(activity).clickMenuItem(R.id.action_flash);
        assertEquals("torch", camera.getParameters().getFlashMode());
        shadowOf(activity).clickMenuItem(R.id.action_flash);
        assertEquals("off", camera.getParameters().getFlashMode());
    }
}
