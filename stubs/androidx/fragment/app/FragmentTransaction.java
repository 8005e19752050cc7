// Stand-in for AndroidX FragmentTransaction: wraps the framework transaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction t;

    FragmentTransaction(android.app.FragmentTransaction t) {
        this.t = t;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        t.replace(containerId, fragment, tag);
        return this;
    }

    // Carried out at once so the fragment's view exists afterwards.
    public void commit() {
        // AndroidX's commit schedules it instead, returning an int.
        t.commitNow();
    }
}
