// Stand-in for AndroidX ActivityCompat (obfuscated `b_2`): the framework Activity calls.
package androidx.core.app;

import android.app.Activity;

public class b_2 {

    // shouldShowRequestPermissionRationale
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    // requestPermissions
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
