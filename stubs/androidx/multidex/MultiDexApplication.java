// Stand-in for AndroidX MultiDexApplication: a plain Application.
package androidx.multidex;

import android.app.Application;

/**
 * Installs no secondary dex files, unlike AndroidX.
 */
public class MultiDexApplication extends Application {
}
