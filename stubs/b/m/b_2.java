// Stand-in for AndroidX MultiDexApplication (obfuscated `b.m.b_2`): a plain Application.
package b.m;

import android.app.Application;

public class b_2 extends Application {
}
