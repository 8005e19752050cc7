// Stand-in for AndroidX FragmentManager (obfuscated `h`): wraps the framework FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public class h {
    public final FragmentManager manager;

    public h(FragmentManager manager) {
        this.manager = manager;
    }

    // beginTransaction
    public C a() {
        return new C(manager.beginTransaction());
    }
}
