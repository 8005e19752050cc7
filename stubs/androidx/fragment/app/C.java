// Stand-in for AndroidX FragmentTransaction (obfuscated `C`): wraps the framework transaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class C {
    private final FragmentTransaction t;

    C(FragmentTransaction t) {
        this.t = t;
    }

    // replace
    public C a(int containerId, Fragment fragment, String tag) {
        t.replace(containerId, fragment, tag);
        return this;
    }

    // commit, carried out at once so the fragment's view exists afterwards
    public void a() {
        t.commitNow();
    }
}
