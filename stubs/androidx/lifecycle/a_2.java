// Stand-in for AndroidX AndroidViewModel (obfuscated `a_2`).
package androidx.lifecycle;

import android.app.Application;

public class a_2 {

    public a_2(Application application) {
    }
}
