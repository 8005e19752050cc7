// Stand-in for AndroidX ActivityCompat: the framework Activity calls.
package androidx.core.app;

import android.app.Activity;

/**
 * No fallback below API 23, unlike AndroidX's version checks.
 */
public class ActivityCompat {

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
