// Stand-in for AndroidX FragmentTransaction: wraps the framework transaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction t;

    FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t;
    }

    // replace
    public FragmentTransaction a(int containerId, Fragment fragment, String tag) {
        t.replace(containerId, fragment, tag);
        return this;
    }

    // commit, carried out at once so the fragment's view exists afterwards
    public void a() {
        t.commitNow();
    }
}
